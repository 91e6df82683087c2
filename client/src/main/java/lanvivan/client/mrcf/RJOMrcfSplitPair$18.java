/*
 * Holds a reference to the split-pair dialog but does nothing when a mouse click arrives.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfSplitPair$18 extends MouseAdapter {

	private final RJOMrcfSplitPair this$0;

	RJOMrcfSplitPair$18(RJOMrcfSplitPair outer) {
		this$0 = outer;
	}

	public void mouseClicked(MouseEvent e) {
	}
}
