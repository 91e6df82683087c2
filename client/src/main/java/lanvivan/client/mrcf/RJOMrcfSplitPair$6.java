/*
 * Forwards each action event unchanged to m_selPortCmb_actionPerformed, the same handler that the
 * listener in RJOMrcfSplitPair$5 calls.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$6 implements ActionListener {

	private final RJOMrcfSplitPair this$0;

	RJOMrcfSplitPair$6(RJOMrcfSplitPair outer) {
		this$0 = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this$0.m_selPortCmb_actionPerformed(e);
	}
}
