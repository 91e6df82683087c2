package lanvivan.client.hur.dialog.pair;

import javax.swing.JComboBox;

import lanvivan.client.com.RJComFont;

/**
 * Combo box of the pair dialogs, in the item font.
 */
public class RJHurComboBox extends JComboBox {

	public RJHurComboBox() {
		super();
		setFont(RJComFont.itemFont);
	}
}
