/*
 * Does the same as the pair list drag adapter: each mouse drag calls tblHead_ValueChanged on the
 * display's DataCtrl with m_PairList. The drag event's position is ignored.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** スクロールバーレイアウト調整用MouseMotionListener */
class RJOMrcfDispMainPairListDragListener extends MouseMotionAdapter{
    RJOMrcfDispMain adaptee = null;
    RJOMrcfDispMainPairListDragListener(RJOMrcfDispMain adaptee){
        this.adaptee = adaptee;
    }
    /** スクロールバーのドラッグでスクロールバーレイアウトを調整 */
    public void mouseDragged(MouseEvent e) {
        adaptee.DataCtrl.tblHead_ValueChanged(adaptee.m_PairList);
    }
}
