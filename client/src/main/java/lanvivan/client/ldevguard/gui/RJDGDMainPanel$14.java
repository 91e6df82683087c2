/*
 * Mouse listener for the device list that opens its popup menu on any popup trigger, deferred
 * through RJDGDMainPanel$15. Unlike RJDGDMainPanel$12, it does not require the clicked row to be
 * selected.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class RJDGDMainPanel$14 extends MouseAdapter {

	
	RJDGDMainPanel$14(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void mousePressed(MouseEvent mouseevent) {
		if (mouseevent.isPopupTrigger()) {
			SwingUtilities.invokeLater(new RJDGDMainPanel$15(this, mouseevent));
		}
	}

	public void mouseReleased(MouseEvent mouseevent) {
		if (mouseevent.isPopupTrigger()) {
			mousePressed(mouseevent);
		}
	}

	final RJDGDMainPanel panel;
}
