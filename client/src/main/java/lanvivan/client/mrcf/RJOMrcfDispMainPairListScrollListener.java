/*
 * On every adjustment of the scroll bar it is attached to, calls tblHead_ValueChanged on the
 * display's DataCtrl with m_PairList, whatever the new scroll value is.
 */
package lanvivan.client.mrcf;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/** Pairリスト用ScrollBarListener */
class RJOMrcfDispMainPairListScrollListener implements AdjustmentListener{
    private RJOMrcfDispMain adaptee;
    RJOMrcfDispMainPairListScrollListener(RJOMrcfDispMain adaptee){
        this.adaptee = adaptee;
    }
    public void adjustmentValueChanged(AdjustmentEvent e) {
        adaptee.DataCtrl.tblHead_ValueChanged(adaptee.m_PairList);
    }
}
