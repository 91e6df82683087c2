/*
 * Runnable that shows the panel's "Pattern Tree Menu" popup at the stored mouse event, reaching
 * the panel through the adapter's field.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.MouseEvent;

class RJDGDMainPanel$13
	implements Runnable
{

	
	RJDGDMainPanel$13(RJDGDMainPanel$12 rjdgdmainpanel$12, MouseEvent mouseevent) {
		super();
		this.mouseAdapter = rjdgdmainpanel$12;
		this.event = mouseevent;
	}

	public void run() {
		mouseAdapter.panel.showPopupMenu(event, "Pattern Tree Menu");
	}

	private final MouseEvent event;

	private final RJDGDMainPanel$12 mouseAdapter;

}
