package lanvivan.client.hur.dialog.com;

import javax.swing.JPanel;

/**
 * Transparent panel that the HUR dialogs build their layouts of.
 */
public class RJHurBasePanel extends JPanel {

	public RJHurBasePanel() {
		super();
		setOpaque(false);
	}
}
