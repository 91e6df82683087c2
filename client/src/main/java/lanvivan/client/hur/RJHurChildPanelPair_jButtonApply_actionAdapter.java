/*
 * An ActionListener that keeps the pair panel passed at construction and hands each event,
 * unchanged, to that panel's apply handler; it holds no other state.
 */
package lanvivan.client.hur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButtonApply actions to jButtonApply_actionPerformed on the pair panel.
 */
class RJHurChildPanelPair_jButtonApply_actionAdapter implements ActionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jButtonApply_actionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonApply_actionPerformed(e);
	}
}
