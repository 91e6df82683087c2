package lanvivan.client.monitor.com;

import java.awt.Component;

import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;

/**
 * Cell renderer of the monitor tables: an element is shown by its name, null as "-".
 */
public class RJHihTableCellRenderer extends RJHihDefaultTableCellRenderer implements RJHihDef
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value == null) {
			setText("-");
		}
		return this;
	}
}
