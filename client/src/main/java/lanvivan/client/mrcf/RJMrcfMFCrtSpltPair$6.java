/*
 * Keeps a reference to the enclosing pair panel and passes each mouse click to its
 * m_sVolList_mouseClicked handler.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJMrcfMFCrtSpltPair$6 extends MouseAdapter
{
    private final RJMrcfMFCrtSpltPair this$0;
    
    RJMrcfMFCrtSpltPair$6(final RJMrcfMFCrtSpltPair pair) {
        this.this$0 = pair;
    }
    
    public void mouseClicked(final MouseEvent e) {
        this.this$0.m_sVolList_mouseClicked(e);
    }
}
