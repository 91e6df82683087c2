/*
 * Keeps a reference to one pair panel and calls its next handler with the same event object for
 * every action it receives; nothing else happens here.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonNext actions to jButtonNext_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonNext_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonNext_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonNext_actionPerformed(e);
	}
}
