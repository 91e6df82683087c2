/*
 * Finds rows and columns in a JTable for the restoreview framework. setAnalysisComponent must be
 * called first; until then, row search returns -1 and column search returns null. Rows are matched
 * by the string form of the user object in column 0, and columns by the string form of their
 * identifiers.
 */
package lanvivan.client.luse;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.TableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

public class RJLUSETableParser implements TableComponentParser {

	private static final String CLASSNAME = "RJLUSETableParser";
	private JTable m_tblAnalysisComponent;

	/*
	 * @see lanvivan.client.com.restoreview.TableComponentParser#setAnalysisComponent(java.awt.Component)
	 */
	public void setAnalysisComponent(Component comp)
			throws UnsupportedComponentException {

		// Accepting only JTable instances lets the cast below and the later model and column
		// lookups assume a table.
		if(!(comp instanceof JTable)) {
			throw new UnsupportedComponentException("Any components other than 'javax.swing.JTable' are not supported.");
		}

		m_tblAnalysisComponent = (JTable)comp;
	}

	/*
	 * @see lanvivan.client.com.restoreview.TableComponentParser#searchTableRow(java.lang.Object[])
	 */
	public int searchTableRow(Object[] cmpObj) {

		int row = -1;
		if(m_tblAnalysisComponent == null) return row;

		TableModel tm = m_tblAnalysisComponent.getModel();
		String s;
		String s2;
		s2 = "";
		s = "";
		// Only the first element of cmpObj is compared. That element and every column-0 value must
		// be RJLUSECell, or the casts throw ClassCastException.
		s2 = ((RJLUSECell)cmpObj[0]).getUserObject().toString();

		int nMaxRow = tm.getRowCount();
		for(int i = 0;i < nMaxRow;i ++ ) {
			s = ((RJLUSECell)tm.getValueAt(i, 0)).getUserObject().toString();
			if(s2.equals(s)) {
				// The first match wins, so duplicate keys resolve to the lowest row index.
				row = i;
				break;
			}
		}

		return row;
	}

	/*
	 * @see lanvivan.client.com.restoreview.TableComponentParser#findColumn(java.lang.Object)
	 */
	public TableColumn findColumn(Object id) {

		TableColumn col = null;
		if(m_tblAnalysisComponent == null || id == null) return col;

		TableColumnModel tcm = m_tblAnalysisComponent.getColumnModel();
		int nMaxCol = tcm.getColumnCount();
		for(int i = 0;i < nMaxCol;i ++) {
			col = tcm.getColumn(i);
			if(id.toString().equals(col.getIdentifier().toString())) {
				break;
			}
			// Cleared on each miss, so a search with no match returns null instead of the last
			// column examined.
			col = null;
		}
		return col;
	}

	/**
	 * 解析対象テーブルへの参照を解放する。
	 * 
	 * @throws Throwable
	 */
	protected void finalize() throws Throwable {

		m_tblAnalysisComponent = null;
		super.finalize();
	}
}
