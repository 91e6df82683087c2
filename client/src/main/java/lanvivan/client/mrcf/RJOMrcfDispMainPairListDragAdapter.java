/*
 * On every mouse drag, passes m_PairList to tblHead_ValueChanged on the display's DataCtrl; the
 * drag event itself is not used, and DataCtrl is read only when the event arrives.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** PairListTable用MouseMotionAdapter */
class RJOMrcfDispMainPairListDragAdapter extends MouseMotionAdapter{
	RJOMrcfDispMain adaptee = null;
	RJOMrcfDispMainPairListDragAdapter(RJOMrcfDispMain adaptee){
		this.adaptee = adaptee;
	}
	
	/** スクロール時（ドラッグ時）の挙動 */
	public void mouseDragged(MouseEvent e) {
		adaptee.DataCtrl.tblHead_ValueChanged(adaptee.m_PairList);
	}
}
