/*
 * Mouse listener for an attribute label that calls labelDoubleClicked on a left-button double
 * click.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class RJDGDMainPanel$42 extends MouseAdapter {

	
	RJDGDMainPanel$42(RJDGDMainPanel.AttributePanel.AttributeLabel attributelabel) {
		super();
		this.label = attributelabel;
	}

	public void mouseClicked(MouseEvent mouseevent) {
		// The click count must be exactly 2, so the third click of a triple click does not trigger
		// it a second time.
		if (SwingUtilities.isLeftMouseButton(mouseevent) && mouseevent.getClickCount() == 2) {
			label.labelDoubleClicked();
		}
	}

	private final RJDGDMainPanel.AttributePanel.AttributeLabel label;
}
