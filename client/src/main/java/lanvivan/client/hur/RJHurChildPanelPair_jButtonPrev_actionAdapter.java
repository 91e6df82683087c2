/*
 * Stores the pair panel from its constructor; each action event is passed on unchanged to that
 * panel's prev handler, which holds all the logic.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonPrev actions to jButtonPrev_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonPrev_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonPrev_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonPrev_actionPerformed(e);
	}
}
