package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * このクラスはパスの情報を表示するテーブルのカラムモデルクラスです。<br>
 * データモデルから受け取ったデータをもとにカラムのサイズを変更します。
 */
public class PathTableColumnModel extends DefaultTableColumnModel
    implements DataChangeObserver {

    //------コンポーネントとして持つ、情報に必要な変数-----
    //現在のカラム幅を保持する配列
    private volatile int[] miarCurrentWidths;

    //デフォルトのカラム幅
    private int[] miarColumsWidths;

    /**
     * PathTableColumnModelを構築します。
     */
    public PathTableColumnModel() {

        super();

        // Empty until the first selection change. A removeColumn before then cannot save the width
        // and only logs.
        miarCurrentWidths = new int[0];

        //各カラムの初期設定
        miarColumsWidths = new int[PathTableModel.MAX_COLUMNCOUNT];
        // The default widths total 710 (90 + 70 + 130 + 240 + 180).
        miarColumsWidths[PathTableModel.COLUMN_CULDEV] = 90;
        miarColumsWidths[PathTableModel.COLUMN_PATHS] = 70;
        miarColumsWidths[PathTableModel.COLUMN_EMULATIONTYPE] = 130;
        miarColumsWidths[PathTableModel.COLUMN_CAPACITY] = 240;
        miarColumsWidths[PathTableModel.COLUMN_STATUS] = 180;
    }

    // DataChangeObserver のメソッド定義

    public synchronized void updateData(DataChangeStable sendStable,
    Object changeStatus) {
        if (changeStatus instanceof LDEVInformationSelectionChangeStatus) {
            //LDEV 選択状態が変更になった場合
            //デフォルトのカラム幅をtableColumnに適用する
            miarCurrentWidths = miarColumsWidths;

            int columnCount = getColumnCount();
            for (int i = 0; i < columnCount; i++){
                TableColumn buf = getColumn(i);
                // Widths are looked up by model index, so each follows its column whatever its
                // view position.
                int index = buf.getModelIndex();
                buf.setPreferredWidth(miarCurrentWidths[index]);
            }
        }
    }

    //----- PathTableColumnModel のメソッド定義---

    /**
     *  Removes a <code>TableColumn</code> from this <code>TableColumnModel</code>.  Although
     * this method moves the columns in the table view, it
     * does not move the columns in the data
     * source model.  This method will cause a <code>COLUMN_REMOVED</code>
     * event to be fired.
     *
     * @param column the <code>TableColumn</code> to be removed
     */
    public synchronized void removeColumn(TableColumn column) {
        int modelIndex = column.getModelIndex();
        try {
            // The width is stored under the model index before removal, so it can be applied again
            // to that column.
            int width = column.getPreferredWidth();
            miarCurrentWidths[modelIndex] = width;
        } catch (ArrayIndexOutOfBoundsException ex) {
            DebugUtilities.printStackTrace("column width save failed.");
        }
        super.removeColumn(column);
    }
}
