/*
 * On each mouse drag, calls DataCtrl.tblHead_ValueChanged for the dialog's m_pVolList table; the
 * drag event is not passed on.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class RJOMrcfSplitPair$11 extends MouseMotionAdapter {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$11(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void mouseDragged(MouseEvent e) {
        this$0.DataCtrl.tblHead_ValueChanged(this$0.m_pVolList);
    }
}
