/*
 * Wraps the header's default renderer so that the column named by the last TableSortedEvent gets
 * the look and feel's ascending or descending sort icon. tableSorted stores the column and kind
 * and repaints, and the renderer reads both fields on each paint, so the header shows icons only
 * once it receives those events.
 */
package lanvivan.client.openldevguard.gui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.openldevguard.com.TableSortedEvent;
import lanvivan.client.openldevguard.com.TableSortedListener;

/**
 * A table header that marks the column its model is sorted by with the kind of the sort:
 * ascending (kind 0) or descending (kind 1).
 */
public class SortKindTableHeader extends JTableHeader implements TableSortedListener
{
	/**
	 * -1 in both fields marks no column; a kind other than 0 or 1 shows no icon either.
	 */
	private int miSortingIndex = -1;

	private int miSortKind = -1;

	public SortKindTableHeader()
	{
		super();
		// Taken before setDefaultRenderer replaces it, so the wrapper delegates to the original
		// renderer and keeps its look.
		final TableCellRenderer renderer = getDefaultRenderer();
		setDefaultRenderer(new TableCellRenderer()
		{
			public Component getTableCellRendererComponent(final JTable table, final Object value,
				final boolean isSelected, final boolean hasFocus, final int row, final int column)
			{
				final Component comp = renderer.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);
				if (comp instanceof JLabel)
				{
					// Stays null for unmarked columns, so setIcon clears an icon that a reused
					// label kept from an earlier column.
					Icon icon = null;
					// The view column is converted to the model index before the comparison, so
					// the icon follows the sorted column when the user reorders columns.
					if (table != null && table.convertColumnIndexToModel(column) == miSortingIndex)
					{
						if (miSortKind == 0)
						{
							icon = UIManager.getIcon("Table.ascendingSortIcon");
						}
						else if (miSortKind == 1)
						{
							icon = UIManager.getIcon("Table.descendingSortIcon");
						}
					}
					((JLabel) comp).setIcon(icon);
					((JLabel) comp).setHorizontalTextPosition(JLabel.LEADING);
				}
				return comp;
			}
		});
	}

	public void tableSorted(final TableSortedEvent event)
	{
		this.miSortingIndex = event.getSortingIndex();
		this.miSortKind = event.getSortKind();
		repaint();
	}
}
