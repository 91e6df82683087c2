/*
 * Sends both presses and releases to the panel's tree_mouseReleased, so that handler runs twice
 * per click, once for each event.
 */
package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSPanelTreeMouseListener extends MouseAdapter {
    private final RJCVSPanel panel;

    RJCVSPanelTreeMouseListener(RJCVSPanel panel) {
        super();
        this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
        this.panel.tree_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e) {
        this.panel.tree_mouseReleased(e);
    }
}
