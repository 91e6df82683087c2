package lanvivan.client.virtualcv.com;

import java.awt.Component;

import javax.swing.JTable;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComTblCRenderer;

/**
 * Renderer of the CU:LDEV map: each cell is painted in the colour whose index the cell's status
 * holds (7 white: free, 14 gray: not usable, 1 blue: assigned), and in the selection colour when
 * selected.
 */
public class RJVirtualCVTblCellRenderer extends RJComTblCRenderer {

	public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected,
			boolean hasFocus, int row, int column) {
		Component comp = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
		if (obj != null && !isSelected) {
			comp.setBackground(setColor(((RJComCellDat)obj).getStatus()));
		}
		return comp;
	}
}
