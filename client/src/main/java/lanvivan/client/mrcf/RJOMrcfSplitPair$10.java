/*
 * Passes each mouse click to the dialog's m_pVolList_mouseClicked handler; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfSplitPair$10 extends MouseAdapter {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$10(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void mouseClicked(MouseEvent e) {
        this$0.m_pVolList_mouseClicked(e);
    }
}
