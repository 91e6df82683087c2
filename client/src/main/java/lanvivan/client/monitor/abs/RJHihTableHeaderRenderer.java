package lanvivan.client.monitor.abs;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Header cell of an RJHihTableColumn: the column name centred, lines split at '\n', with the
 * icon of an RJHihContainIcon name. Under a special header the name keeps to the bottom.
 */
public class RJHihTableHeaderRenderer extends DefaultTableCellRenderer {

	public RJHihTableHeaderRenderer() {
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}
		String text = (value == null) ? "" : value.toString();
		if (text.indexOf('\n') >= 0) {
			text = "<html><center>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</center></html>";
		}
		setText(text);
		setIcon((value instanceof RJHihContainIcon) ? ((RJHihContainIcon)value).getIcon() : null);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		setHorizontalAlignment(CENTER);
		setVerticalAlignment(SwingConstants.BOTTOM);
		return this;
	}
}
