/*
 * Finds a row and a column inside one Swing table. setAnalysisComponent must be called first to
 * store the table; until then searchTableRow returns -1 and findColumn returns null. Rows are
 * matched by the text of the cell object in model column index 2, and columns by the text of their
 * identifier.
 */
package lanvivan.client.lunpns;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.TableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

public class RJLunWWNTableParser implements TableComponentParser {

    private static final String CLASSNAME = "RJLunWWNTableParser";
    private JTable m_tblAnalysisComponent;

    /**
     * Any other component is rejected before assignment, so a previously stored table stays in
     * use.
     */
    public void setAnalysisComponent(final Component argComponent) throws UnsupportedComponentException {
        if (!(argComponent instanceof JTable)) {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JTable' are not supported.");
        }
        this.m_tblAnalysisComponent = (JTable)argComponent;
    }

    /**
     * argParams[2] must hold an RJLunCell. The first matching row wins: with row texts A, B, B and
     * a parameter of B, the result is 1.
     */
    public int searchTableRow(final Object[] argParams) {
        int ret = -1;

        if (this.m_tblAnalysisComponent != null) {
            TableModel model = this.m_tblAnalysisComponent.getModel();
            String modelWwn = "";
            String paramWwn = "";
            RJLunCell paramCell = (RJLunCell)argParams[2];
            paramWwn = paramCell.getUserObject().toString();
            // テーブルの各行を検索（3列目のWWNで対象行を特定）
            int rows = model.getRowCount();
            for (int y = 0; y < rows; y++) {
                // Model index 2 is used rather than a view column, so reordering the displayed
                // columns does not change which value is compared.
                RJLunCell modelCell = (RJLunCell)model.getValueAt(y, 2);
                modelWwn = modelCell.getUserObject().toString();

                if (paramWwn.equals(modelWwn)) {
                    ret = y;
                    break;
                }
            }

        }

        return ret;
    }

    public TableColumn findColumn(final Object argIdentifier) {
        TableColumn ret = null;

        if (this.m_tblAnalysisComponent != null && argIdentifier != null) {
            TableColumnModel model = this.m_tblAnalysisComponent.getColumnModel();
            // 識別子で対象のTableColumnを特定
            int columns = model.getColumnCount();
            for (int x = 0; x < columns; x++) {
                TableColumn column = model.getColumn(x);
                // Identifiers are compared as strings, so an identifier of String "3" matches a
                // column whose identifier is Integer 3.
                if (argIdentifier.toString().equals(column.getIdentifier().toString())) {
                    ret = column;
                    break;
                }
            }
        }

        return ret;
    }

    @Override
    protected void finalize() throws Throwable {
        this.m_tblAnalysisComponent = null;
        super.finalize();
    }
}
