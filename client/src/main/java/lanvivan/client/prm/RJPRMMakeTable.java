package lanvivan.client.prm;

import javax.swing.JTable;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRmcpMakeTable;

/**
 * Table builder of the partition panels: the remote copy table builder, whose cells, colours
 * and right-click selection they share.
 */
public class RJPRMMakeTable extends RJRmcpMakeTable {

	/**
	 * The table laid out as the remote copy tables are, with the cells as the partition table data
	 * made them: their objects (the resource of the row, which Cut takes) and their colours (a
	 * changed row).
	 */
	public static void makeRmcpTable(String[][] content, String[] title, JTable table, RJComEETableModel tableModel, RJComTblCRenderer renderer, RJRCCellDatExt[][] cellContent, int[][] value, int[] width) {
		RJRCCellDatExt[][] given = new RJRCCellDatExt[cellContent.length][];
		for (int i = 0; i < given.length; i++) {
			given[i] = cellContent[i].clone();
		}
		RJRmcpMakeTable.makeRmcpTable(content, title, table, tableModel, renderer, cellContent, value, width);
		for (int i = 0; i < given.length; i++) {
			for (int j = 0; j < title.length; j++) {
				cellContent[i][j] = given[i][j];
				tableModel.setValueAt(given[i][j], i, j);
			}
		}
	}
}
