/*
 * Mouse listener that sends both the press and the release to the panel's table_mouseReleased, so
 * that handler runs twice for each click.
 */
package lanvivan.client.luse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJLUSEPanel$2 extends MouseAdapter
{

    private final RJLUSEPanel this$0;

    RJLUSEPanel$2(RJLUSEPanel rjlusepanel)
    {
        this.this$0 = rjlusepanel;
    }

    public void mousePressed(MouseEvent e)
    {
        this$0.table_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        this$0.table_mouseReleased(e);
    }
}
