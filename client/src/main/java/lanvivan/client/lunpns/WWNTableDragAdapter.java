/*
 * Motion listener that asks the manager to recompute the WWN table header on every drag; the drag
 * event itself is not passed on.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class WWNTableDragAdapter extends MouseMotionAdapter {
    private final RJLunMngr mngr;

    WWNTableDragAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void mouseDragged(MouseEvent e) {
        mngr.WWNtblHeadValueChanged();
    }
}
