/*
 * Table model in which no cell is editable, the array constructor adds one column per element, and
 * removeAll deletes every row.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.table.DefaultTableModel;

/**
 * DefaultTableModelを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTableModel extends DefaultTableModel {
    /**
     * RJECopyBaseTableModelクラスのコンストラクタ<br>
     * 
     */
    public RJECopyBaseTableModel() {
        super();
    }

    /**
     * RJECopyBaseTableModelクラスのコンストラクタ<br>
     * 
     */
    public RJECopyBaseTableModel(Object clsColumnInfo[]) {
        super();

        // A null array leaves the model with no columns, like the no-argument constructor.
        if (clsColumnInfo == null)
            return;

        for (int i = 0; i < clsColumnInfo.length; i++) {
            addColumn(clsColumnInfo[i]);
        }
        return;
    }

    /**
     * 【オーバーライド】セルの情報編集<br/>
     * ここのテーブルは編集させないようにする
     * 
     * @return 編集可否
     */
    public boolean isCellEditable(int nRow, int nColumn) {
        return false;
    }

    /**
     * すべての要素を削除
     * 
     */
    public void removeAll() {
        int i;

        // Rows are removed from last to first, so no removal shifts the index of a row still
        // waiting; with 3 rows it removes 2, then 1, then 0.
        for (i = getRowCount() - 1; i >= 0; i--) {
            /** 行ごとの削除 */
            removeRow(i);
        }
        return;
    }
}
