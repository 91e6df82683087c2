/*
 * Passes each mouse click on the WWN table, with its original event, to the manager's click
 * handler.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WWNTableClickAdapter extends MouseAdapter {
    private final RJLunMngr mngr;

    WWNTableClickAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void mouseClicked(MouseEvent e) {
        mngr.WWNtbl_mouseClicked(e);
    }
}
