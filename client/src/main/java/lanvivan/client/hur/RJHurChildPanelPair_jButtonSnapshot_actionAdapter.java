/*
 * Keeps the pair panel it was built with and forwards each received action event, untouched, to
 * the snapshot handler there; it adds no checks or state.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonSnapshot actions to jButtonSnapshot_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonSnapshot_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonSnapshot_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonSnapshot_actionPerformed(e);
	}
}
