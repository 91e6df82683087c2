/*
 * Mouse listener for the pattern tree that opens its popup menu and defers the display to the
 * event dispatch thread through RJDGDMainPanel$13.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class RJDGDMainPanel$12 extends MouseAdapter {

	
	RJDGDMainPanel$12(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void mousePressed(MouseEvent mouseevent) {
		int row = panel.m_clsKeyTree.getRowForLocation(mouseevent.getX(), mouseevent.getY());
		// Only offer the menu when the clicked row is already selected
		if (panel.m_clsKeyTree.isRowSelected(row) && mouseevent.isPopupTrigger()) {
			SwingUtilities.invokeLater(new RJDGDMainPanel$13(this, mouseevent));
		}
	}

	/**
	 * Popup triggers come on press on some platforms and on release on others, so a release is
	 * routed through the same row check.
	 */
	public void mouseReleased(MouseEvent mouseevent) {
		if (mouseevent.isPopupTrigger()) {
			mousePressed(mouseevent);
		}
	}

	final RJDGDMainPanel panel;
}
