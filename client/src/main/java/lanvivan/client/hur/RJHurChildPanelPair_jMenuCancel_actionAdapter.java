/*
 * An ActionListener bound to one pair panel at construction; every event goes unchanged to the
 * panel's menu cancel handler, with no work done here.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jMenuCancel actions to jMenuCancel_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jMenuCancel_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jMenuCancel_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuCancel_actionPerformed(e);
	}
}
