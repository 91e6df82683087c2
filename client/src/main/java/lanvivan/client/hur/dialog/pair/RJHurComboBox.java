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

	/**
	 * An item that the list does not hold (a value not chosen yet) selects the list's first item.
	 */
	public void setSelectedItem(Object item) {
		boolean held = item == null;
		for (int i = 0; i < getItemCount() && !held; i++) {
			held = item.equals(getItemAt(i));
		}
		super.setSelectedItem(held || getItemCount() == 0 ? item : getItemAt(0));
	}
}
