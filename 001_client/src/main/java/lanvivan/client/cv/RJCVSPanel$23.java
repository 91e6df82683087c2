package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSPanel$23 extends MouseAdapter {
    private final RJCVSPanel this$0;

    RJCVSPanel$23(RJCVSPanel panel) {
        super();
        this.this$0 = panel;
    }

    /**
     * A press and a release both go to tree_mouseReleased, so the handler runs on either event.
     */
    public void mousePressed(MouseEvent e) {
        this.this$0.tree_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e) {
        this.this$0.tree_mouseReleased(e);
    }
}
