/*
 * Mouse listener for the LDEV table that passes both press and release events, unchanged, to the
 * manager's one release handler.
 */
package lanvivan.client.lunpns;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LDEVTableMouseAdapter extends MouseAdapter {
    private final RJLunMngr mngr;

    LDEVTableMouseAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void mousePressed(MouseEvent e) {
        mngr.m_LDEVTable_mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e) {
        mngr.m_LDEVTable_mouseReleased(e);           
    }
}
