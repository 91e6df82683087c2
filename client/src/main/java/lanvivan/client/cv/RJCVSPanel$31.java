/*
 * Forwards each mouse click to table_mouseClicked on the RJCVSPanel passed in; other mouse events
 * fall through to MouseAdapter's empty defaults.
 */
package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSPanel$31 extends MouseAdapter {
    private final RJCVSPanel this$0;

    RJCVSPanel$31(RJCVSPanel panel) {
        super();
        this.this$0 = panel;
    }

    public void mouseClicked(MouseEvent e) {
        this.this$0.table_mouseClicked(e);
    }
}
