/*
 * Lets the restore-view machinery locate rows and columns inside one JTable. setAnalysisComponent
 * stores the table, searchTableRow matches rows by the text of column 0's cell user object, and
 * findColumn matches columns by identifier text. Until a table has been set, the searches return
 * -1 and null.
 */
package lanvivan.client.portondemand;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.restoreview.TableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

public class RJPortOnDemandRestoreView implements TableComponentParser {

	private static final String CLASSNAME = "OriginalTableParser";
	private JTable m_tblAnalysisComponent;

	public RJPortOnDemandRestoreView() {
	}
	
	public void setAnalysisComponent(Component analComponent)
		throws UnsupportedComponentException {

		// Anything other than a JTable, including null, is refused with
		// UnsupportedComponentException and leaves the stored table as it was.
		if (analComponent instanceof JTable == false) {
			throw new UnsupportedComponentException(
			"Any components other than 'javax.swing.JTable' are not supported.");
		}

		this.m_tblAnalysisComponent = (JTable) analComponent;
	}

	public int searchTableRow(Object[] rowData) {
		int iFindRow = -1;

		if (m_tblAnalysisComponent != null) {
			TableModel modModel = m_tblAnalysisComponent.getModel();
			Object obValue = new Object();
			String strValue = "";

			String strIdendifier = "";

			// rowData[0] must be an RJComCellDat; the text of its user object is the search key,
			// and no other element of rowData is read.
			strValue = ((RJComCellDat)rowData[0]).getUserObject().toString();

			int iRowCount = modModel.getRowCount();

			for (int iRow = 0;iRow < iRowCount;iRow++) {
				obValue = ((RJComCellDat)modModel.getValueAt(iRow,0)).getUserObject();
				// Column 0 of every row is expected to hold an RJComCellDat whose user object is a
				// String; the first equal row wins.
				if (strValue.equals((String)obValue)) {
					iFindRow = iRow;
					
					break;
				}
			}
		}

		return iFindRow;
	}

	public TableColumn findColumn(Object colIdendifier) {
		TableColumn tcolFind = null;

		if (m_tblAnalysisComponent != null && colIdendifier != null) {

			TableColumnModel colModel = m_tblAnalysisComponent.getColumnModel();
			int iColumnCount = colModel.getColumnCount();
			TableColumn tcolSearch = null;

			for (int iCol = 0;iCol < iColumnCount;iCol++) {
				tcolSearch = colModel.getColumn(iCol);

				// Identifiers are compared as text, so an Integer identifier 3 matches a column
				// whose identifier is the string 3.
				if (colIdendifier.toString().equals(
					tcolSearch.getIdentifier().toString() )) {

					tcolFind = tcolSearch;
					break;
				}
			}
		}

		return tcolFind;
	}

	protected void finalize() throws Throwable {

		this.m_tblAnalysisComponent = (JTable) null;

		super.finalize();
	}
}
