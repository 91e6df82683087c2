/*
 * A relay with no state besides its adaptee: each action event reaches the pair panel's filter
 * handler as is, so the filtering logic stays in that panel.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonFilter actions to jButtonFilter_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonFilter_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonFilter_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonFilter_actionPerformed(e);
	}
}
