/*
 * Relays an action event to the panel's FTCThreadEnd, which finishes the transfer using the kind
 * stored by the last FTCStart.
 */
package lanvivan.client.spread;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FTCThreadEndListener implements ActionListener {
	private final RJSPDPanel panel;

	FTCThreadEndListener(RJSPDPanel panel) {
		this.panel = panel;
	}
	public void actionPerformed(ActionEvent e) {
		panel.FTCThreadEnd();
	}
}
