/*
 * Lets the default renderer set up the label, then sets its font, text, icon and colors for the
 * cell; the one component serves every cell, so each call resets what the previous cell left.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.font.FontManager;

/**
 * Draws the {@link TableDataItem} cells of the panels' tables: text and icon, changed values
 * in their own color, selected lines in the selection colors.
 */
class LDEVAndExtentTableCellRenderer extends DefaultTableCellRenderer {

	private final OpenLDEVGuardDataControlWrapper mdcwWrapper;

	LDEVAndExtentTableCellRenderer(OpenLDEVGuardDataControlWrapper wrapper) {
		mdcwWrapper = wrapper;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		ColorManager colorManager = ColorManager.getInstance();
		setFont(FontManager.getInstance().getNormalFont());
		// Cleared first so that a plain value does not keep the icon of the previous item.
		setIcon(null);
		Color foreground = colorManager.getDefaultCharacterColor();
		if (value instanceof TableDataItem) {
			TableDataItem item = (TableDataItem) value;
			setText(item.getText());
			setIcon(item.getIcon());
			// The item may replace the default character color, as for changed values.
			foreground = item.getForeground(foreground);
		}
		// Selection colors are used when the table has focus or unfocused painting isn't
		// supported; otherwise a selected row takes the table's selection background with the
		// item's color.
		if (isSelected && (table.hasFocus() || !ViewDefine.isSupportUnforcusedLinePaint())) {
			setBackground(colorManager.getSelectedLineBackground());
			setForeground(colorManager.getSelectedLineForeground());
		}
		else {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setForeground(foreground);
		}
		return this;
	}
}
