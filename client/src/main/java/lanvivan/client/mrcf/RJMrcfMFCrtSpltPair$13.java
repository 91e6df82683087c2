/*
 * Holds the enclosing pair panel and sends each mouse click to that panel's tblHd_mouseClicked
 * handler.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJMrcfMFCrtSpltPair$13 extends MouseAdapter
{
    private final RJMrcfMFCrtSpltPair this$0;
    
    RJMrcfMFCrtSpltPair$13(final RJMrcfMFCrtSpltPair pair) {
        this.this$0 = pair;
    }
    
    public void mouseClicked(final MouseEvent e) {
        this.this$0.tblHd_mouseClicked(e);
    }
}
