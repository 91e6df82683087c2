/*
 * Restores a table selection by finding the first model row whose first-column text equals the
 * text of the first saved value. The search runs over the analysed JTable's model in model row
 * order and returns that row index, or -1 when the table or the saved array is null or no row
 * matches.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

/**
 * このクラスは{@link lanvivan.client.com.restoreview.DefaultTableComponentParser 
 * DefaultTableComponentParser } スーパークラスで定義されている、テーブルコンポーネントを
 * 操作するためのメソッドを、オーバーライドして使用します。
 * 
 */

public class PresetTableComponentParser extends DefaultTableComponentParser {

  /**
   * デフォルトコンストラクタです。
   */
 public PresetTableComponentParser(){
   super();
 }
 /**
  * コンストラクタです。
  * 
  * @param analysisTable 解析するJTableインスタンス
  * @exception lanvivan.client.com.restoreview.UnsupportedComponentException 
  *            解析対象のコンポーネントがテーブルでない場合にスローされる例外です。<br>  
  */
 public PresetTableComponentParser(JTable analysisTable) 
   throws UnsupportedComponentException {
   super(analysisTable);
 }
  
  /**
   * 保存されたテーブルの選択状態を復元します。
   * 
   * @param selection 選択行を保存する配列
   * @return 復元された行のインデックス。見つからない場合は-1
   */
  public int searchTableRow(Object[] selection) {
    int restored = -1;
    JTable targetTable = (JTable) getAnalysisComponent();
    if (targetTable != null && selection != null) {
      TableModel model = targetTable.getModel();
      StringBuffer buffer = new StringBuffer();
      // Only selection[0] is compared, so the array must have at least one element and that
      // element must not be null; cells in column 0 must not be null either.
      buffer.append(selection[0].toString());
      String current = new String(buffer);
      int modelRowCount = model.getRowCount();
      model.getColumnCount();
      for (int i = 0; i < modelRowCount; i++) {
        buffer = new StringBuffer();
          buffer.append(model.getValueAt(i, 0).toString());
        String value = new String(buffer);
        if (current.equals(value)) {
          restored = i;
          break;
        }
      }
    }
    return restored;
  }
}
