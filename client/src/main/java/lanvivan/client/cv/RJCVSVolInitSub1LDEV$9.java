/*
 * Mouse listener that passes each click on the NV table to NVTable_mouseClicked of the owning
 * RJCVSVolInitSub1LDEV.
 */
package lanvivan.client.cv;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJCVSVolInitSub1LDEV$9 extends MouseAdapter {

	private final RJCVSVolInitSub1LDEV ldev;

	RJCVSVolInitSub1LDEV$9(RJCVSVolInitSub1LDEV ldev) {
		this.ldev = ldev;
	}

	public void mouseClicked(MouseEvent e) {
		ldev.NVTable_mouseClicked(e);
	}

}
