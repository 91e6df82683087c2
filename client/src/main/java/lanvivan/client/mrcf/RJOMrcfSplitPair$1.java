/*
 * Forwards each action event unchanged from the split-pair dialog's listener to its
 * m_Reserve_actionPerformed handler.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RJOMrcfSplitPair$1 implements ActionListener {

	private final RJOMrcfSplitPair this$0;

	RJOMrcfSplitPair$1(RJOMrcfSplitPair outer) {
		this$0 = outer;
	}

	public void actionPerformed(ActionEvent e) {
		this$0.m_Reserve_actionPerformed(e);
	}
}
