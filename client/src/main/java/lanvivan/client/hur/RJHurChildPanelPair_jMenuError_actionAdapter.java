/*
 * An ActionListener registered on jMenuError that hands each event, unchanged, to
 * jMenuError_actionPerformed of the panel given at construction, keeping no state of its own.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jMenuError actions to jMenuError_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jMenuError_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jMenuError_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuError_actionPerformed(e);
	}
}
