/*
 * Forwards each mouse click to pre_mouseClicked on the RJOMrcfDispMain supplied at construction;
 * its behaviour matches the pre mouse adapter exactly.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfDispMainPreClickMouseAdapter extends MouseAdapter{
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainPreClickMouseAdapter(RJOMrcfDispMain adaptee) {
        this.adaptee = adaptee;
    }

    /** マウスクリック時の挙動 */
    public void mouseClicked(MouseEvent e) {
        adaptee.pre_mouseClicked(e);
    }
}
