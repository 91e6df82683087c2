/*
 * Renders the VMA information table's cells, building a fresh JLabel on each call. The text comes
 * from the cell value's toString. The first model column adds a LUN icon and left alignment. The
 * fifth model column fetches the row's ExternalLu from VMAInformationTableModel to decide its
 * alignment and tooltip from the retention term. Cells in selected rows use the selection colours.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.VmaInfo;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

public class VMAInformationTableCellRenderer implements TableCellRenderer {
	public final Component getTableCellRendererComponent(JTable jtTable, Object objCell, 
			boolean bSelected, boolean bHasFocus, int idRow, int idColumn) {

		// A null cell value returns this label empty, with no text, icon or tooltip.
		JLabel 		labMedium = new JLabel();

		if(objCell != null) {
			Icon	iconCell = null;
			String	strCell = objCell.toString();
			int		idAlignment = SwingConstants.CENTER;
			
			// The column tests use the model index, so they stay tied to the data column whatever
			// the view order.
			int		idColumnToModel = jtTable.convertColumnIndexToModel(idColumn);
			Font 	fnCell = FontManager.getInstance().getNormalFont(); 
			//Volume column
			if(idColumnToModel == 0) {
				Icon icn = IconManager.getInstance().getIcon("LUN.gif");
				iconCell = icn;
				idAlignment = SwingConstants.LEFT;
			}

			ColorManager mgColor = ColorManager.getInstance();
			Color 	coFore = mgColor.getDefaultCharacterColor();
			Color	coBack = Color.white;
			// Unselected cells stay transparent, so the white background set below is not painted.
			boolean	bOpaque = false;
			
			if(bSelected == true) {
				coFore = mgColor.getSelectedLineForeground();
				coBack = mgColor.getSelectedLineBackground();
				bOpaque = true;
			}

			// The cast requires the table's model to be a VMAInformationTableModel.
			VMAInformationTableModel hdmDiskModel = (VMAInformationTableModel) jtTable.getModel();
			//Retention term column
			if(idColumnToModel == 4) {

				Object[] rows = hdmDiskModel.getRowObject();
				ExternalLu lu 	= (ExternalLu) rows[idRow];
				VmaInfo vma = lu.getDeviceInfo().getVmaInfo();

				byte guardStatus = vma.getGuardStatus();
				int retentiontime = vma.getRetentionTerm();

				// Right alignment applies only when ViewUtilities accepts the guard status and
				// term and the term is zero or more; otherwise the cell keeps centre alignment.
				if (ViewUtilities.getTermUsefulRangeValid(guardStatus,retentiontime) && 0 <= retentiontime) {
					idAlignment = SwingConstants.RIGHT;
				}

				String toolTip = ViewUtilities.convertToDisplayTermYears(guardStatus,retentiontime);
				
				// An empty string from convertToDisplayTermYears leaves the cell without a
				// tooltip.
				if (!toolTip.equals("")) {
					labMedium.setToolTipText(toolTip);
				}
			}

			labMedium.setText(strCell);
			labMedium.setForeground(coFore);
			labMedium.setBackground(coBack);
			labMedium.setFont(fnCell);
			labMedium.setIcon(iconCell);
			labMedium.setOpaque(bOpaque);
			labMedium.setHorizontalAlignment(idAlignment);
		}

		return labMedium;
	}
}
