package lanvivan.client.hur;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards jTableHeader mouse clicks to jTableHeader_mouseClicked on the pair panel.
 */
class RJHurChildPanelPair_jTableHeader_mouseAdapter extends MouseAdapter {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jTableHeader_mouseAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jTableHeader_mouseClicked(e);
	}
}
