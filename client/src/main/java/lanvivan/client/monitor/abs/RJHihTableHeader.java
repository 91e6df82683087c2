package lanvivan.client.monitor.abs;

import java.awt.Rectangle;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Header of an RJHihTable. It uses the table's columns, and shows the special header of a column
 * as a label across the top of that column and the columns it spans.
 */
public class RJHihTableHeader extends JTableHeader {

	public RJHihTableHeader() {
		super();
		setLayout(null);
	}

	public void setTable(JTable table) {
		super.setTable(table);
		if (table != null) {
			setColumnModel(table.getColumnModel());
		}
	}

	public void resizeAndRepaint() {
		removeAll();
		if (columnModel != null) {
			Enumeration columns = columnModel.getColumns();
			for (int index = 0; columns.hasMoreElements(); index++) {
				TableColumn column = (TableColumn)columns.nextElement();
				if (!(column instanceof RJHihTableColumn)) continue;
				RJHihTableColumn tc = (RJHihTableColumn)column;
				JLabel label = tc.getSpecialHeader();
				if (label == null) continue;
				Rectangle r = getHeaderRect(index);
				int left = r.x;
				int width = r.width;
				for (int i = 1; i < tc.getSpan() && columns.hasMoreElements(); i++) {
					width += getHeaderRect(++index).width;
					columns.nextElement();
				}
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setOpaque(true);
				label.setBackground(getBackground());
				label.setForeground(getForeground());
				label.setFont(getFont());
				label.setBorder(BorderFactory.createCompoundBorder(UIManager.getBorder("TableHeader.cellBorder"),
						BorderFactory.createEmptyBorder()));
				label.setBounds(left, 0, width, 20);
				add(label);
			}
		}
		super.resizeAndRepaint();
	}
}
