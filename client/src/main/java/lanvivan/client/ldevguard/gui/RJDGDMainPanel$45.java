/*
 * Panel with fixed insets of 4 pixels at top, bottom and right and 15 pixels on the left,
 * replacing whatever the base panel would return.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Insets;

class RJDGDMainPanel$45 extends RJDGDInsetsPanel {

	
	RJDGDMainPanel$45(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread) {
		super();
		this.thread = fileoperatorpollingthread;
	}

	public Insets getInsets() {
		return new Insets(4, 15, 4, 4);
	}

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
