/*
 * Table model that holds the volume detail rows and updates them from the statuses it is notified
 * of. An initialize status sets the single column's title from guidance and resets sorting; a
 * data-change status rebuilds the rows from its list of Ldev objects; a sort request reorders the
 * existing rows. Two parallel arrays hold the display strings and the Ldev behind each row, and
 * sorting moves both together so row i in one still matches row i in the other. The model has zero
 * columns until the first initialize status and zero rows until data arrives.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

public class VolumeDetailTableModel extends AbstractTableModel implements DataChangeObserver {

    // ボリューム一覧の列の番号一覧です
    public static final int COLUMN_CULDEV = 0;

    // ボリューム一覧テーブルに必要な列数です。<br>
    public static final int MAX_COLUMNCOUNT = 1;


    // 定数
    protected static final boolean ASCENDING_SORT  = true;
    protected static final boolean DESCENDING_SORT = false;
    /**
     * Marks that no column has been sorted since the last reset, so the next sort request on any
     * column starts ascending.
     */
    protected static final int EMPTY_SORTED_COLUMN = -1;


    //===========================================================//
    // テーブル Column 文字列
    protected volatile String[] marrColumnNameArray = new String[0];
    // テーブル Row 文字列
    protected volatile Object[][] marrObjectArray = new Object[0][];
    //Volumeオブジェクトの配列
    protected volatile Object[] marrRowObject = new Object[0];

    // テーブル Column ソート状態
    protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
    /**
     * Sort direction to apply to the next request; createSortedViewData flips it or resets it.
     */
    protected volatile boolean mbNextSortKind = ASCENDING_SORT;

    /***************************************************************************
     * データ通知を受けたときの処理です。
     *
     */
    public synchronized void updateData(DataChangeStable stable, Object status) {

        if (status instanceof VolumeDetailDialogInitializeStatus) {

            final GuidanceManager guidance = GuidanceManager.getInstance();

            final String CULDEV = guidance.getFieldValue("STRING_LBL_CULDEV");

            final int columnCount = VolumeDetailTableModel.MAX_COLUMNCOUNT;

            // Column Header を作成
            marrColumnNameArray = new String[columnCount];

            // 列名を保存します
            marrColumnNameArray[COLUMN_CULDEV] = CULDEV;

            // Status初期化
            miLastSortedColumn = VolumeDetailTableModel.EMPTY_SORTED_COLUMN;
            mbNextSortKind = VolumeDetailTableModel.ASCENDING_SORT;

            // This fires a structure change rather than a data change because the column count
            // goes from zero to one and the header text is new.
            fireTableStructureChanged();

        } else if (status instanceof VolumeDetailDialogDataChangeStatus) {

            // Each element is cast to Ldev, so the list must hold only Ldev objects; an empty list
            // gives zero rows.
            final List vList =
                ((VolumeDetailDialogDataChangeStatus)status).getLUSEList();

            // ボリューム数を取得
            final int luNum = vList.size();

            final int columnCount = VolumeDetailTableModel.MAX_COLUMNCOUNT;

            // Row Data Object を作成
            marrObjectArray = new Object[luNum][columnCount];

            marrRowObject = new Object[luNum];
            int currentRow = 0;

            for (Iterator it = vList.iterator(); it.hasNext();) {
                // LDEVオブジェクトを1つ取得
                Ldev ldev = (Ldev)it.next();
                // ディスプレイ用文字列に変更
                final String culdev =
                    LUOperationUtilities.createCULDEVForDisplay(
                        ldev.getCu(), ldev.getLdev());
    
                // The CU and LDEV numbers are combined into one display string, which is the only
                // value the table shows and the sort key for column 0.
                marrObjectArray[currentRow][COLUMN_CULDEV] = culdev;
                marrRowObject[currentRow] = ldev;
                currentRow = currentRow + 1;
            }

            // Status初期化
            miLastSortedColumn = VolumeDetailTableModel.EMPTY_SORTED_COLUMN;
            mbNextSortKind = VolumeDetailTableModel.ASCENDING_SORT;

            fireTableDataChanged();

        } else if (status instanceof SortRequestStatus) {

            createSortedViewData((SortRequestStatus)status);

            fireTableDataChanged();

        } else {
            // Statuses of any other type are only logged and leave the table unchanged.
            DebugUtilities.debugPrintln("unknown status [" + status + "]");
        }
    }

    /***************************************************************************
     * 行数を返します。<BR>
     *
     */
    public synchronized int getRowCount() {
        // The row count comes from the display array; the parallel Ldev array has the same length.
        return marrObjectArray.length;
    }

    /***************************************************************************
     * 列数を返します。<BR>
     *
     */
    public synchronized int getColumnCount() {
        return marrColumnNameArray.length;
    }

    /***************************************************************************
     * 指定された位置の値を返します。<BR>
     *
     */
    public synchronized Object getValueAt(int row, int col) {
        return marrObjectArray[row][col];
    }

    /***************************************************************************
     * 指定された列の名前を返します。<BR>
     *
     */
    public synchronized String getColumnName(int col) {
        String columnName = null;

        if (marrColumnNameArray != null) {
            columnName = marrColumnNameArray[col];
        }

        return columnName;
    }

    /***************************************************************************
     * 指定された行数のオブジェクトを返します。<BR>
     *
     */
    public Object getValueFromRowAt(int row) {
        
        Object value = null;
        
        if (marrRowObject != null) {
            // Returns the Ldev for a row index in the model's current order, which after a sort is
            // the sorted order.
            value = marrRowObject[row];
        }
        
        return value;
    }

    /***************************************************************************
     * DataSorterを取得します。<BR>
     *
     */
    protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {

        // Every column uses DefaultDataSorter, since the switch has only a default branch.
        switch (columnIndex) {
            default:

                // ここでは、当該カラムは数値、文字列のみのため
                // デフォルトのソート処理を使用します。
                return new DefaultDataSorter();
        }
    }

    /***************************************************************************
     * ソートリクエストステータス情報が渡された場合の以下の処理を行います。
     * - リクエストカラムが現在ソート済みカラムであれば、ソート順を反転します。
     * - miLastSortedColumn を更新し、現在のデータをソートします。
     * - ソート結果をテーブルデータに転記します。
     *
     */
    protected void createSortedViewData(SortRequestStatus request) {

        final int requestColumnIndex = request.getRequestColumnIndex();

        // 前回のソートカラムと同じカラムが選択されていたときは、逆ソートを行います。
        // 初回かリクエストカラムが変わったのであれば、ソートします。
        if (requestColumnIndex == miLastSortedColumn) {
            mbNextSortKind = !mbNextSortKind;
        } else {
            mbNextSortKind = ASCENDING_SORT;
        }

        miLastSortedColumn = requestColumnIndex;

        if (marrObjectArray != null) {
            final DataSorter sorter =
                createDataSorterFromColumnIndex(miLastSortedColumn);

            final int rowCount = marrObjectArray.length;
            // ソートデータ列 ( 転記される表示用データとオブジェクトの配列 ) を作成します。
            for (int row = 0; row < rowCount; row++) {
                // The sort key is the row's display value in the requested column; the payload
                // pairs the whole display row with its Ldev, so both arrays can be rewritten in
                // sorted order.
                sorter.add(marrObjectArray[row][miLastSortedColumn],
                           new Object[]{marrObjectArray[row],
                           marrRowObject[row]});
            }

            // The list's elements are the two-element payloads added above, and the casts below
            // rely on that.
            List sortedList = sorter.getSortedDataList();

            DebugUtilities.debugPrintln("ColumnIndex = "
                                        + miLastSortedColumn);

            // 昇順に転記します。
            if (mbNextSortKind == ASCENDING_SORT) {
                DebugUtilities.debugPrintln("SortType = "
                                            + "ASCENDING_SORT");

                int row = 0;
                // Rows are written back in place from index 0 in sorted order.
                for (Iterator it = sortedList.iterator(); it.hasNext();) {
                    Object[] rowList = (Object[]) it.next();
                    marrObjectArray[row] = (Object[]) rowList[0];
                    marrRowObject[row] = rowList[1];
                    row++;
                }

            } // 降順に転記します。
            else {
                DebugUtilities.debugPrintln("SortType = "
                                            + "DESCENDING_SORT");

                // 逆順に転記します。
                int row = 0;
                // Descending walks the same ascending list from its end, so the last entry becomes
                // row 0.
                for (ListIterator it = sortedList.listIterator(
                    sortedList.size()); it.hasPrevious();) {
                    Object[] rowList = (Object[]) it.previous();
                    marrObjectArray[row] = (Object[]) rowList[0];
                    marrRowObject[row] = rowList[1];
                    row++;
                }
            }
        } // if marrObjectArray != null
    }
}
