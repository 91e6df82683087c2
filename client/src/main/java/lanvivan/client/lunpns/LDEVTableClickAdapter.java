/*
 * Passes each mouse click on the LDEV table, with its original event, to the manager's click
 * handler.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LDEVTableClickAdapter extends MouseAdapter {
    private final RJLunMngr mngr;

    LDEVTableClickAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void mouseClicked(MouseEvent e) {
        mngr.LDEVtbl_mouseClicked(e);
    }
}
