/*
 * Holds the pair panel given to its constructor and passes every action event straight to the
 * panel's cancel handler, adding no logic of its own.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonCancel actions to jButtonCancel_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonCancel_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonCancel_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
