/*
 * Mouse listener that reports each button release to its RJLUSEPanel by calling selectedLdev with
 * code 1.
 */
package lanvivan.client.luse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJLUSEPanel$13 extends MouseAdapter
{

    private final RJLUSEPanel this$0;

    RJLUSEPanel$13(RJLUSEPanel rjlusepanel)
    {
        this.this$0 = rjlusepanel;
    }

    public void mouseReleased(MouseEvent e)
    {
        this$0.selectedLdev(e, 1);
    }
}
