/*
 * Holds the pair panel from its constructor and relays each action event as is to the detail menu
 * handler there; all behavior lives in that panel.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jMenuDetail actions to jMenuDetail_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jMenuDetail_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jMenuDetail_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuDetail_actionPerformed(e);
	}
}
