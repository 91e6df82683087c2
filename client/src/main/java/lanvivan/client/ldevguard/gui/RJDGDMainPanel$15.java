/*
 * Runnable that shows the panel's "Device List Menu" popup at the stored mouse event, reaching the
 * panel through the adapter's field.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.MouseEvent;

class RJDGDMainPanel$15
	implements Runnable
{

	
	RJDGDMainPanel$15(RJDGDMainPanel$14 rjdgdmainpanel$14, MouseEvent mouseevent) {
		super();
		this.mouseAdapter = rjdgdmainpanel$14;
		this.event = mouseevent;
	}

	public void run() {
		mouseAdapter.panel.showPopupMenu(event, "Device List Menu");
	}

	private final MouseEvent event;

	private final RJDGDMainPanel$14 mouseAdapter;

}
