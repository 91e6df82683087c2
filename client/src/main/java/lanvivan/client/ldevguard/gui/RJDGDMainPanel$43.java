/*
 * Label that keeps the base label's preferred width but asks for the font's line height plus 3
 * pixels. For example, with a 15 pixel font height it asks for 18 pixels.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;

class RJDGDMainPanel$43 extends RJDGDBaseLabel {

	
	RJDGDMainPanel$43(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread, String s) {
		super(s);
		this.thread = fileoperatorpollingthread;
	}

	public Dimension getPreferredSize() {
		Dimension dimension = super.getPreferredSize();
		FontMetrics fontmetrics = getFontMetrics(getFont());
		return new Dimension(dimension.width, fontmetrics.getHeight() + 3);
	}

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
