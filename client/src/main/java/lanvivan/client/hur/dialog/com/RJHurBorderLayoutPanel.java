package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;

/**
 * Transparent panel with a BorderLayout.
 */
public class RJHurBorderLayoutPanel extends RJHurBasePanel {

	public RJHurBorderLayoutPanel() {
		super();
		setLayout(new BorderLayout());
	}
}
