package lanvivan.client.exdevice.luoperation;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * This Class defines parsing of Alternate Path Table to save Object status.
 */

public class AlternatePathTableComponentParser extends DefaultTableComponentParser {

  public AlternatePathTableComponentParser() {
  }

  public AlternatePathTableComponentParser(JTable table)
      throws UnsupportedComponentException {
    super(table);
  }

  /**
   * This method searches and specifies row number of related table.
   * 
   * @return row number of related table.
   */
  public int searchTableRow(Object[] baseValue) {
    // The result is -1 when nothing matches, and also when there is no table or baseValue is null.
    int result = -1;

    JTable sourceTable = (JTable) this.getAnalysisComponent();
    if (sourceTable == null || baseValue == null) {
      return result;
    }

    TableModel tableModel = sourceTable.getModel();
    // column index excluded from comparison.
    final int wwnCloumnIndex = 3;
    final StringBuffer baseBuffer = new StringBuffer();

    for (int col = 0; col < baseValue.length; col++) {
      Object obj = baseValue[col];
      if (obj == null) {
        continue;
      }

      // skip excluded column
      if (col != wwnCloumnIndex) {
        baseBuffer.append(obj.toString());
      }
    }

    String baseStr = new String(baseBuffer);

    Object obj = null;
    int rowCount = tableModel.getRowCount();
    int colCount = tableModel.getColumnCount();

    for (int row = 0; row < rowCount; row++) {
      StringBuffer tempBuffer = new StringBuffer();

      for (int col = 0; col < colCount; col++) {
        obj = tableModel.getValueAt(row, col);
        if (obj == null) {
          continue;
        }

        // skip excluded column
        if (col != wwnCloumnIndex) {
          tempBuffer.append(obj.toString());
        }
      }

      // Rows are compared as joined text, so different splits can match: "ab"+"c" and "a"+"bc"
      // both give "abc". Null cells are skipped, so a null and an empty string compare the same.
      if (baseStr.equals(new String(tempBuffer))) {
        result = row;
        // The first matching row wins.
        break;
      }
    }

    return result;
  }
}
