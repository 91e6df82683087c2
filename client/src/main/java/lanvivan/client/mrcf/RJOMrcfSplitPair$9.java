/*
 * On each adjustment event, calls DataCtrl.tblHead_ValueChanged for the dialog's m_pVolList table;
 * the event's own value is ignored.
 */
package lanvivan.client.mrcf;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class RJOMrcfSplitPair$9 implements AdjustmentListener {

    private final RJOMrcfSplitPair this$0;

    RJOMrcfSplitPair$9(RJOMrcfSplitPair outer) {
        this$0 = outer;
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        this$0.DataCtrl.tblHead_ValueChanged(this$0.m_pVolList);
    }
}
