package lanvivan.client.hur;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards jTreeVolume mouse clicks to jTreeVolume_mouseClicked on the pair panel.
 */
class RJHurChildPanelPair_jTreeVolume_mouseAdapter extends MouseAdapter {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jTreeVolume_mouseAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jTreeVolume_mouseClicked(e);
	}
}
