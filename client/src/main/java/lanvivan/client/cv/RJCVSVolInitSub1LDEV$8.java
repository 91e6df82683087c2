/*
 * Mouse listener that sends both press and release events to table_mouseReleased of the owning
 * RJCVSVolInitSub1LDEV.
 */
package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSVolInitSub1LDEV$8 extends MouseAdapter {
	private final RJCVSVolInitSub1LDEV ldev;

	RJCVSVolInitSub1LDEV$8(RJCVSVolInitSub1LDEV ldev) {
		this.ldev = ldev;
	}

	/**
	 * A press is routed to the release handler as well, so that handler runs twice for each click.
	 */
	public void mousePressed(MouseEvent e) {
		ldev.table_mouseReleased(e);
	}

	public void mouseReleased(MouseEvent e) {
		ldev.table_mouseReleased(e);
	}
}
