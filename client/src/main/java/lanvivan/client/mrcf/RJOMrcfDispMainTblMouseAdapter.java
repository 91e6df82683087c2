/*
 * Forwards each mouse click it receives to tbl_mouseClicked on the RJOMrcfDispMain supplied at
 * construction, passing the event through unchanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainTblMouseAdapter extends MouseAdapter {
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainTblMouseAdapter(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.tbl_mouseClicked(e);
    }
}
