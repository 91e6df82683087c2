/*
 * Split pane that starts with an even resize weight and, after any property change, adopts the
 * divider's current share of the visible width as its new weight.
 */
package lanvivan.client.account.com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import lanvivan.client.pool.com.RJQsConst;

/**
 * リサイズは初期状態では左右とも半分ずつになるようにサイズを変更します。<br>
 * ユーザがディバイダーの位置を調整した場合は、調整後の位置を元にして
 * 左と右のペインの比率を変更します。
 */
public class RJcSplitPane extends JSplitPane implements RJQsConst
{

	private static final double RESIZE_WEIGHT = 0.5;
	
	public RJcSplitPane() { this(JSplitPane.HORIZONTAL_SPLIT); }
	public RJcSplitPane(int orientation) {
		super(orientation, true);
		setBorder(BorderFactory.createEmptyBorder());
		setDividerSize(2);
		setResizeWeight(RESIZE_WEIGHT);
		setOpaque(false);
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent pce) {
				adjustDividerLocation();
			}
		});
	}

	private void adjustDividerLocation() {
		int width = getVisibleRect().width;
		// A divider at 300 in a pane 1000 pixels wide gives 0.3; a zero width gives infinity or
		// NaN, which the check below rejects, as it does a divider at either edge.
		double weight = getDividerLocation()/(double)width;
		if (0 < weight && weight < 1) {
			setResizeWeight(weight);
		}
	}
}
