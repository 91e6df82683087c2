package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

/**
 * Framed group of inputs with a BorderLayout, as the dialogs place their settings.
 */
public class RJHurBaseStaticPanel extends RJHurBasePanel {

	public RJHurBaseStaticPanel() {
		super();
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
	}
}
