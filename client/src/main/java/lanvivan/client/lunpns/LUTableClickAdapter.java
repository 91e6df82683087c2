/*
 * Passes each mouse click on the LU table, with its original event, to the manager's click
 * handler.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LUTableClickAdapter extends MouseAdapter {
    private final RJLunMngr mngr;

    LUTableClickAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void mouseClicked(MouseEvent e) {
        mngr.LUtbl_mouseClicked(e);
    }
}
