package lanvivan.client.ldevguard.gui;

import javax.swing.JTable;

/**
 * The scroll pane of an LDEV Guard table: it keeps the table header as wide as the table while
 * the table scrolls.
 */
public class RJDGDTableScrollPane extends RJDGDBaseScrollPane
{
	public RJDGDTableScrollPane(RJDGDBaseTable table)
	{
		super((JTable)table);
	}
}
