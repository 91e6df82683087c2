/*
 * Plain JLabel whose text is drawn in the shared item font.
 */
package lanvivan.client.hur.dialog.com;

import javax.swing.JLabel;

import lanvivan.client.com.RJComFont;

/**
 * Label in the item font.
 */
public class RJHurSmallLabel extends JLabel {

	public RJHurSmallLabel(String text) {
		super(text);
		setFont(RJComFont.itemFont);
	}
}
