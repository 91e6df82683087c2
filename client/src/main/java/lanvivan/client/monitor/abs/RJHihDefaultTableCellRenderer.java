package lanvivan.client.monitor.abs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default cell of an RJHihTable: the text of the value, with its icon (unless hidden by
 * setVisibleIcon), colour and font style where the value holds them.
 */
public class RJHihDefaultTableCellRenderer extends DefaultTableCellRenderer {

	private boolean visibleIcon = true;

	private boolean colourSet = false;

	public RJHihDefaultTableCellRenderer() {
		super();
	}

	public void setVisibleIcon(boolean visible) {
		visibleIcon = visible;
	}

	public boolean isVisibleIcon() {
		return visibleIcon;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (colourSet) {
			setForeground(null);
			colourSet = false;
		}
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		Icon icon = null;
		if (visibleIcon && value instanceof RJHihContainIcon) {
			icon = ((RJHihContainIcon)value).getIcon();
		}
		setIcon(icon);
		if (!isSelected && value instanceof RJHihContainColor) {
			Color color = ((RJHihContainColor)value).getForeground();
			setForeground(color != null ? color : table.getForeground());
			colourSet = true;
		}
		Font font = table.getFont();
		if (value instanceof RJHihContainFont) {
			Integer style = ((RJHihContainFont)value).getFontStyle();
			if (style != null) font = font.deriveFont(style.intValue());
		}
		setFont(font);
		return this;
	}
}
