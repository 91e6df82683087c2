/*
 * Forwards each mouse click to tbl_mouseClicked on the RJOMrcfDispMain supplied at construction;
 * its behaviour matches the table mouse adapter exactly.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainTblRowMouseAdapter extends MouseAdapter {
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainTblRowMouseAdapter(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.tbl_mouseClicked(e);
    }
}
