/*
 * Mouse listener that forwards a table's mouse events to the panel passed in.
 */
package lanvivan.client.monitor.ppc.setport;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJPPCPortPriorityWWNPortTreePanel$5 extends MouseAdapter {
    private final RJPPCPortPriorityWWNPortTreePanel this$0;

    RJPPCPortPriorityWWNPortTreePanel$5(RJPPCPortPriorityWWNPortTreePanel panel) {
        this.this$0 = panel;
    }

    /**
     * Press and release are both routed to table_mouseReleased.
     */
    public void mousePressed(MouseEvent e) {
        this$0.table_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e) {
        this$0.table_mouseReleased(e);
    }

    /**
     * Clicks go to the separate click handler.
     */
    public void mouseClicked(MouseEvent e) {
        this$0.table_mouseClicked(e);
    }
}
