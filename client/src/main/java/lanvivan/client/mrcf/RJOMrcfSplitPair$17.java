/*
 * Passes each mouse click unchanged to the dialog's tblHd_mouseClicked handler; other mouse events
 * are left at defaults.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJOMrcfSplitPair$17 extends MouseAdapter {

	private final RJOMrcfSplitPair this$0;

	RJOMrcfSplitPair$17(RJOMrcfSplitPair outer) {
		this$0 = outer;
	}

	public void mouseClicked(MouseEvent e) {
		this$0.tblHd_mouseClicked(e);
	}
}
