package lanvivan.client.horc;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import javax.swing.JTable;

/**
 * Helpers of the pair table: copying its selected rows.
 */
public class RJHorcPairTableRend {

	/**
	 * Puts the shown text of the selected rows on the system clipboard, one line a row and the
	 * columns separated by tabs.
	 */
	public static void copyTableSelectedRow(JTable table) {
		int[] rows = table.getSelectedRows();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < table.getColumnCount(); j++) {
				if (j > 0) {
					sb.append('\t');
				}
				Object value = table.getValueAt(rows[i], j);
				sb.append(value == null ? "" : value.toString());
			}
			sb.append('\n');
		}
		StringSelection text = new StringSelection(sb.toString());
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(text, text);
	}
}
