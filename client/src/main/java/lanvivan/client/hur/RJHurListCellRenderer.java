package lanvivan.client.hur;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import lanvivan.client.com.RJComFont;

/**
 * Renders the items of the journal dialogs' combo boxes (RJRCCellDatExtCombo) by their text, in
 * the item font.
 */
public class RJHurListCellRenderer extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		setFont(RJComFont.itemFont);
		if (value == null || value.toString() == null || value.toString().length() == 0) {
			setText(" ");
		}
		return c;
	}
}
