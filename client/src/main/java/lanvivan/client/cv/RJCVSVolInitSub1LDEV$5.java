/*
 * Mouse listener that passes each click on the LDEV table to LDEVTable_mouseClicked of the owning
 * RJCVSVolInitSub1LDEV.
 */
package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSVolInitSub1LDEV$5 extends MouseAdapter {
	/**
	 * LDEVTableへのMouseListener
	 */

	private final RJCVSVolInitSub1LDEV ldev;

	RJCVSVolInitSub1LDEV$5(RJCVSVolInitSub1LDEV ldev) {
		this.ldev = ldev;
	}

	public void mouseClicked(MouseEvent e) {
		ldev.LDEVTable_mouseClicked(e);
	}
}
