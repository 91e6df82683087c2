/*
 * Sets the preferred widths of the table's columns from a fixed per-model-column width table when
 * a MigrationInitializeStatus notification arrives, and records a column's preferred width
 * whenever it is removed. Widths are looked up by each column's model index, so they follow the
 * data regardless of view order.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * このクラスは{@link MigrationScreen MigrationScreen}のテーブル内の
 * カラム表示に関するモデルです。
 *
 */
public class PresetTableColumnModel
  extends DefaultTableColumnModel implements DataChangeObserver {

  /**
   * 保存したカラム幅です。<br>
   * インデックスはモデルのカラムインデックスに対応します。
   */
  private volatile int[] miarCurrentWidths;
  
  /**
   * 初期カラム幅です。<br>
   * インデックスはモデルのカラムインデックスに対応します。
   */
  private int[] miarColumsWidths;
  
  /**
   * このクラスのコンストラクタです。
   */
  public PresetTableColumnModel() {
    super();
    // Empty until initialization, so a removal before then cannot store its width and only logs.
    miarCurrentWidths = new int[0];
    miarColumsWidths = new int[5];
    miarColumsWidths[0] = 90;
    miarColumsWidths[1] = 90;
    miarColumsWidths[2] = 130;
    miarColumsWidths[3] = 240;
    miarColumsWidths[4] = 120;
    
  }
  
  /**
   * 表示しているカラム幅をリセットします。
   * 
   * @param stable 通知元のDataChangeStable
   * @param parameter 変更通知Object 
   */
  public synchronized void updateData(DataChangeStable stable, Object parameter) {
    if (parameter instanceof MigrationInitializeStatus) {
      // The saved-width field is pointed at the initial width array itself, so widths recorded by
      // later removals are written into that same array.
      miarCurrentWidths = miarColumsWidths;
      int count = this.getColumnCount();
      for (int i = 0; i < count; i++) {
        TableColumn column = this.getColumn(i);
        int modelColumn = column.getModelIndex();
        column.setPreferredWidth(miarCurrentWidths[modelColumn]);
      }
    }
  }
  
  /* (非 Javadoc)
   * @see javax.swing.table.DefaultTableColumnModel#removeColumn(javax.swing.table.TableColumn)
   */
  public synchronized void removeColumn(TableColumn column) {
    int index = column.getModelIndex();
    try {
      // A model index of 5 or more, or any index before initialization, lands in the catch; the
      // column is removed either way.
      miarCurrentWidths[index] = column.getPreferredWidth();
    }
    catch (ArrayIndexOutOfBoundsException e) {
      DebugUtilities.printStackTrace("column width save failed.");
    }
    super.removeColumn(column);
  }
}
