package lanvivan.client.hur.dialog.com;

import javax.swing.JRadioButton;

import lanvivan.client.com.RJComFont;

/**
 * Transparent radio button in the item font.
 */
public class RJHurBaseRadioButton extends JRadioButton {

	public RJHurBaseRadioButton(String text) {
		super(text);
		setFont(RJComFont.itemFont);
		setOpaque(false);
	}
}
