/*
 * Shows text the user cannot edit, in one label that fills a lowered bevel frame with 4-pixel side
 * padding; setText and getText both reach that label.
 */
package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;

/**
 * Read-only value shown in a sunken frame.
 */
public class RJHurStaticItemPanel extends RJHurBasePanel {

	private JLabel label;

	public RJHurStaticItemPanel(String text) {
		super();
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
				BorderFactory.createEmptyBorder(0, 4, 0, 4)));
		// Kept in a field so that setText can change the shown value later.
		label = new JLabel(text);
		label.setFont(RJComFont.itemFont);
		add(label, BorderLayout.CENTER);
	}

	public void setText(String text) {
		label.setText(text);
	}

	public String getText() {
		return label.getText();
	}
}
