/*
 * Forwards each mouse click it receives to pre_mouseClicked on the RJOMrcfDispMain supplied at
 * construction, passing the event through unchanged.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainPreMouseAdapter extends MouseAdapter {
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainPreMouseAdapter(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.pre_mouseClicked(e);
    }
}
