package lanvivan.client.hur;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards jTableVolume mouse clicks to jTableVolume_mouseClicked on the pair panel.
 */
class RJHurChildPanelPair_jTableVolume_mouseAdapter extends MouseAdapter {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jTableVolume_mouseAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jTableVolume_mouseClicked(e);
	}
}
