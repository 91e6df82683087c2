package lanvivan.client.hur;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards jTablePreset mouse clicks to jTablePreset_mouseClicked on the pair panel.
 */
class RJHurChildPanelPair_jTablePreset_mouseAdapter extends MouseAdapter {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jTablePreset_mouseAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jTablePreset_mouseClicked(e);
	}
}
