/*
 * An ActionListener registered on jMenuModify that hands each event, unchanged, to
 * jMenuModify_actionPerformed of the panel given at construction, keeping no state of its own.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jMenuModify actions to jMenuModify_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jMenuModify_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jMenuModify_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuModify_actionPerformed(e);
	}
}
