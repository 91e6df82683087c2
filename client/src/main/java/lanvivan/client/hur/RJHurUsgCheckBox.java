package lanvivan.client.hur;

import javax.swing.JCheckBox;

import lanvivan.client.com.RJComFont;

/**
 * Check box of one usage monitor item, with the item's kind and attribute (RJHurUsgMacro.ItemKind).
 */
public class RJHurUsgCheckBox extends JCheckBox {

	/** kind of the item's value: count, transfer, time or percent */
	public int iKind;

	/** where the item can be monitored */
	public int iAtrb;

	public RJHurUsgCheckBox() {
		super();
		setFont(RJComFont.itemFont);
		setOpaque(false);
	}
}
