/*
 * Column model for the volume detail table that sets preferred widths when it receives the
 * initialize status and saves a column's width when that column is removed. Widths are kept per
 * model column index, starting from an initial array whose single entry is 90.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * ボリューム詳細テーブルのカラムモデルクラスです。<BR>
 */
public class VolumeDetailTableColumnModel extends DefaultTableColumnModel implements DataChangeObserver {

    // 現在の列幅と初期の列幅です。
    private volatile int[] miarCurrentWidths = new int[0];
    private int[] miarColumsWidths = new int[] {90};

    /***************************************************************************
     * コンストラクタです。
     *
     */
    public VolumeDetailTableColumnModel() {
        super();
    }

    /***************************************************************************
     * 幅の合わせこみを行います。
     *
     */
    public synchronized void updateData(DataChangeStable stable, Object status) {

        if (status instanceof VolumeDetailDialogInitializeStatus) {

            // 列幅を読み込みます。
            miarCurrentWidths = miarColumsWidths;

            // 現在の列数を取得
            final int colimnCount = getColumnCount();

            for (int i = 0; i < colimnCount; i++) {
                final TableColumn column = this.getColumn(i);

                // モデルカラムインデックスから列幅を再設定します。
                final int modelCol = column.getModelIndex();

                // Indexed by model index, not view position; model column 0 gets 90.
                column.setPreferredWidth(miarCurrentWidths[modelCol]);
            } // for
        } // if status instance of...
    } // method

    /***************************************************************************
     * 列幅を保存してから、指定されたTableColumnを削除します。<BR>
     *
     */
    public synchronized void removeColumn(TableColumn column) {

        // モデルカラムインデックス番号を取得します。
        final int modelCol = column.getModelIndex();
        // Before the first initialize notice the current array is empty, so any save lands in the
        // catch and only prints, while the removal still goes ahead.
        try {
            // 列幅を更新します。
            miarCurrentWidths[modelCol] = column.getPreferredWidth();
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            DebugUtilities.printStackTrace("column width save failed.");
        } // try

        // 親クラスのremoveColumnを使用します。
        super.removeColumn(column);

    } // method
}
