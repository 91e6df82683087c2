/*
 * Shows a dialog title as one label in the title font, held at the left edge, with a wider gap
 * below it than on the other sides.
 */
package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;

/**
 * Title line at the top of a dialog.
 */
public class RJHurBaseTitlePanel extends RJHurBasePanel {

	public RJHurBaseTitlePanel(String title) {
		super();
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(4, 4, 8, 4));
		JLabel label = new JLabel(title);
		label.setFont(RJComFont.dlgTitleFont);
		add(label, BorderLayout.WEST);
	}
}
