package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jMenuEdit actions to jMenuEdit_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jMenuEdit_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jMenuEdit_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuEdit_actionPerformed(e);
	}
}
