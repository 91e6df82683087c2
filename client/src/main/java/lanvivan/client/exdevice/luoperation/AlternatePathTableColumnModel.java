/*
 * Holds preferred widths for the alternate-path table per model column index. A
 * PathSettingDialogInitializeStatus applies the nine default widths to every current column.
 * removeColumn records a column's width before removing it. Until the first initialize status the
 * width array is empty, so any removal only logs a failed save.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * This class processes alternate path table columns.
 */
public class AlternatePathTableColumnModel extends DefaultTableColumnModel implements DataChangeObserver {

  // field(s)
  private volatile int[] miarCurrentWidths;
  /**
   * Default preferred widths in pixels, indexed by model column, 0 to 8.
   */
  private int[] miarColumsWidths;

  // constructor(s)
  public AlternatePathTableColumnModel() {
    super();
    miarCurrentWidths = new int[0];
    miarColumsWidths = new int[9];
    miarColumsWidths[0] = 140;
    miarColumsWidths[1] = 240;
    miarColumsWidths[2] = 80;
    miarColumsWidths[3] = 70;
    miarColumsWidths[4] = 210;
    miarColumsWidths[5] = 80;
    miarColumsWidths[6] = 80;
    miarColumsWidths[7] = 90;
    miarColumsWidths[8] = 70;
  }

  /**
   * Any status other than PathSettingDialogInitializeStatus is ignored.
   */
  public synchronized void updateData(DataChangeStable sender, Object status) {
    if (status instanceof PathSettingDialogInitializeStatus) {
      // use default column widths.

      miarCurrentWidths = miarColumsWidths;

      // restore columns.
      TableColumn column = null;
      final int cnt = getColumnCount();
      for (int i = 0; i < cnt; i++) {
        column = getColumn(i);
        final int idx = column.getModelIndex();
        // Every column's model index must be below 9, since this lookup is not guarded.
        column.setPreferredWidth(miarCurrentWidths[idx]);
      }
    }
  }

  public synchronized void removeColumn(TableColumn column) {
    // save column setting.
    final int idx = column.getModelIndex();
    try {
      // Fails before the first initialize status, while the current array is still empty.
      miarCurrentWidths[idx] = column.getPreferredWidth();
    } catch (ArrayIndexOutOfBoundsException exception) {
      // out of bounds.
      // its occured when table generated first time.
      DebugUtilities.printStackTrace("column width save failed.");
    }

    super.removeColumn(column);
  }
}
