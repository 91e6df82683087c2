/*
 * Table model for the path table. On an LDEV selection change it builds a row of five display
 * strings for each Ldev of the selected external device, and keeps the Ldev itself in a parallel
 * array at the same index. Validation changes rewrite only the status column of the affected rows,
 * and sort requests reorder both arrays together in place. The renderer reads rows through
 * getValueAt and getValueFromRowAt, so the index pairing between marrObjectArray and marrRowObject
 * must hold after every change.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * 選択されたLDEVに関するパスの情報を表示するテーブルのモデルクラスです。<br>
 */
public class PathTableModel extends AbstractTableModel
    implements DataChangeObserver {

    /**
     * CULDEVのカラムNo.です。
     */
    public static final int COLUMN_CULDEV       = 0;

    /**
     * PATHSのカラムNo.です。
     */
    public static final int COLUMN_PATHS        = 1;

    /**
     * EMULATIONTYPEのカラムNo.です。
     */
    public static final int COLUMN_EMULATIONTYPE = 2;

    /**
     * CAPACITYのカラムNo.です。
     */
    public static final int COLUMN_CAPACITY     = 3;

    /**
     * STATUSのカラムNo.です。
     */
    public static final int COLUMN_STATUS       = 4;

    /**
     * 最大カラム数です。
     */
    public static final int MAX_COLUMNCOUNT     = 5;

    //------コンポーネントに必要なモデルの変数-----
    /**
     * column名を格納する1次元文字の変数配列です。
     */
    protected volatile String[] marrColumnNameArray = new String[0];

    /**
     * 各LDEVに関するパスそれぞれの情報を格納する2次元配列です。
     */
    protected volatile Object[][] marrObjectArray = new Object[0][];

    /**
     * 各行（LDEV）に対する情報を保持する配列
     */
    protected volatile Object[] marrRowObject = new Object[0];

    //------ソーティングに必要な変数-----
    protected volatile int miLastSortedColumn   = -1;
    /**
     * True means the next sort of miLastSortedColumn is ascending; together with that field it
     * decides whether a repeated request flips the order.
     */
    protected volatile boolean mbNextSortKind    = true;
    protected static final boolean ASCENDING_SORT = true; //昇順
    protected static final boolean DESCENDING_SORT = false; //降順

    /**
     * Marks that no column has been sorted yet, so the first request on any column sorts
     * ascending.
     */
    protected static final int EMPTY_SORTED_COLUMN = -1;

    /**
     * パステーブルモデルを初期化してインスタンスを構築します。<br>
     */
    public PathTableModel() {
        super();
    }

    // DataChangeObserver 実装

    public synchronized void updateData(DataChangeStable sendStable,
                                        Object changeStatus) {

        // A selection change rebuilds the column names, the rows and the sort state from scratch,
        // then fires a structure change so listeners re-read the columns.
        if (changeStatus instanceof LDEVInformationSelectionChangeStatus) {

            GuidanceManager gm = GuidanceManager.getInstance();
            //カラム名を取得
            marrColumnNameArray = new String[MAX_COLUMNCOUNT];
            marrColumnNameArray[COLUMN_CULDEV]        = gm.getFieldValue("STRING_LBL_CULDEV");
            marrColumnNameArray[COLUMN_PATHS]         = gm.getFieldValue("STRING_TAH_PATHS");
            marrColumnNameArray[COLUMN_EMULATIONTYPE] = gm.getFieldValue("STRING_LBL_EMULATIONTYPE");
            marrColumnNameArray[COLUMN_CAPACITY]      = gm.getFieldValue("STRING_LBL_CAPACITY");
            marrColumnNameArray[COLUMN_STATUS]        = gm.getFieldValue("STRING_LBL_STATUS");

            //変更内容(LDEVの選択)を保持しているオブジェクトを取得
            LDEVInformationSelectionChangeStatus status
                = (LDEVInformationSelectionChangeStatus)changeStatus;
            // The modified view of the device is shown, so edited values appear. A null status
            // object takes the else branch below and leaves the table empty.
            ExternalDevice externalDeviceObj = status.getObject() == null ? null : (ExternalDevice)((ExternalDevice)status.getObject()).getModified();

            // LDEVが選択されていた場合のみ実行
            if(externalDeviceObj != null) {
                // 変更およびLUSEを表す記号を取得
                String modify_symbol   = gm.getFieldValue("STRING_DAT_MODIFYSYMBOL");
                String luse_symbol     = gm.getFieldValue("STRING_DAT_LUSESYMBOL");

                // 選択された表示ビューを取得
                String selectedViewStr = status.getViewType();

                // LogicalUnitの集合を表すCollectionオブジェクト
                Collection ldevList = null;

                // 選択された表示ビューに対応するCollectionオブジェクトを設定
                if(selectedViewStr.equals("Show all volumes")){
                    // 全てLDEVを表示する場合
                    ldevList = externalDeviceObj.getLdevs();
                } else if(selectedViewStr.equals("Show edited volumes") ){
                    // LUSEを含めたLDEVを表示する場合
                    ldevList = externalDeviceObj.getLdevsWithLuse();
                } else {
                    // その他のビューでは空にする
                    ldevList = new ArrayList<Ldev>();
                }

                // Rows are sized from the chosen collection. For any view other than the two
                // literal names the list is empty, so the table has zero rows but still five
                // columns.
                int rowInt = ldevList.size();
                marrObjectArray = new Object[rowInt][MAX_COLUMNCOUNT];
                marrRowObject = new Object[rowInt];

                // ldevList から Ldev オブジェクトの集合を取得
                Iterator ldevIter = ldevList.iterator();

                Ldev itemLdev = null;
                // indexInt counts rows in iteration order, so row i of both arrays comes from the
                // i-th Ldev of the collection.
                int indexInt = 0;

                String culdevStr = null;
                String pathsStr = null;
                StringBuffer emulationTypeSB = null;
                String emulationTypeStr = null;
                String capacityStr = null;
                String statusStr = null;

                while (ldevIter.hasNext()) {

                    // CULDEVの文字列を生成
                    itemLdev = (Ldev) ldevIter.next();
                    culdevStr = LUOperationUtilities.createCULDEVForDisplay(itemLdev.getCu(), itemLdev.getLdev());

                    // Pathsの文字列を生成
                    pathsStr = String.valueOf(itemLdev.getHostPathCnt());

                    // EmulationTypeの文字列を生成
                    emulationTypeSB = new StringBuffer();
                    emulationTypeSB.append(itemLdev.getEmulationType());

                    // The LUSE suffix is added only in the edited view and only for more than one
                    // LDEV. For example, emulation type E with three LDEVs becomes E, then the
                    // LUSE symbol, then 3. In this view each Ldev's LUSE list must be non-null.
                    if(selectedViewStr.equals("Show edited volumes")){
	                    int luseSize = itemLdev.getLuseList().size();
	                    String useLdevSizeStr = String.valueOf(luseSize);
	                    if(luseSize > 1){
	                        emulationTypeSB.append(luse_symbol);
	                        emulationTypeSB.append(useLdevSizeStr);
	                    }
                    }
                    emulationTypeStr = new String(emulationTypeSB);

                    // Capacityの文字列を生成
                    capacityStr = LUOperationUtilities.convertToStringCapacity(itemLdev);

                    // 状態の文字列を生成
                    int orgstatus = itemLdev.getOrgStatus();
                    int status000 = itemLdev.getStatus();

                    // Status shows a single value when it is unchanged. Otherwise it shows
                    // original, modify symbol, then current: original A edited to B displays A,
                    // the symbol, then B.
                    if(orgstatus == status000){
                        statusStr = LUOperationUtilities.convertToStringStatus(orgstatus);
                    } else {
                        statusStr = (LUOperationUtilities.convertToStringStatus(orgstatus)
                                     + modify_symbol + LUOperationUtilities.convertToStringStatus(status000));
                    }

                    // marrObjectArrayに格納
                    marrObjectArray[indexInt][COLUMN_CULDEV] = culdevStr;
                    marrObjectArray[indexInt][COLUMN_PATHS] = pathsStr;
                    marrObjectArray[indexInt][COLUMN_EMULATIONTYPE] = emulationTypeStr;
                    marrObjectArray[indexInt][COLUMN_CAPACITY] = capacityStr;
                    // The Ldev stored at the same index just below is what the renderer and the
                    // sort read back for this row.
                    marrObjectArray[indexInt][COLUMN_STATUS] = statusStr;

                    // marrRowObjectに格納
                    marrRowObject[indexInt] = itemLdev;

                    // コレクションのインデックス値を加算
                    indexInt++;
                }
            } else {
                //選択されていない場合テーブルデータを空にする
                marrObjectArray = new Object[0][0];
                marrRowObject = new Object[0];
            }

            //ソーティング状態の記憶
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            // Resetting to no sorted column makes the next sort request ascending, whatever column
            // it names.
            mbNextSortKind = true;

            // テーブルのイベントを発生
            fireTableStructureChanged();
        } else if (changeStatus instanceof LDEVInformationValidationChangeStatus) {
			//検証済みの LDEV の状態文字列を更新する
            String modify_symbol   = GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL");
            // A validation change carries a list of PresetData. Each entry's original Ldev is
            // looked up among the current rows by equals, so it must be one of them, and only that
            // row's status cell is recomputed.
            LDEVInformationValidationChangeStatus status = (LDEVInformationValidationChangeStatus)changeStatus;
            // Arrays.asList is a view over marrRowObject, so indexOf sees the current row order,
            // including any sort.
            List dataList              = Arrays.asList(marrRowObject);
            List presetDataList        = (List) status.getObject();
            int startIndexInt = 0;
            int endIndexInt = dataList.size();
            for (Iterator itr = presetDataList.iterator(); itr.hasNext();){
                PresetData item = (PresetData) itr.next();
                int indexInt = dataList.indexOf(item.getOriginal());
                // startIndexInt ends as the highest matched row and endIndexInt as the lowest,
                // which is why the update event passes endIndexInt first. For example, rows 5 and
                // 2 give start 5, end 2 and an update of rows 2 to 5.
                if(indexInt > startIndexInt){
                    startIndexInt = indexInt;
                }
                if(indexInt < endIndexInt){
                    endIndexInt = indexInt;
                }
                Ldev ldev = (Ldev)marrRowObject[indexInt];
                int orgstatus = ldev.getOrgStatus();
                int status000 = ldev.getStatus();
                String statusStr;
                // This uses the same rule as when rows are built, so a revalidated row reads the
                // same as a freshly built one.
                if(orgstatus == status000){
                    statusStr = LUOperationUtilities.convertToStringStatus(orgstatus);
                } else {
                    statusStr = (LUOperationUtilities.convertToStringStatus(orgstatus)
                                 + modify_symbol
                                 + LUOperationUtilities.convertToStringStatus(status000));
                }
                marrObjectArray[indexInt][COLUMN_STATUS] = statusStr;
            }
            // テーブルのイベントを発生
            fireTableRowsUpdated(endIndexInt, startIndexInt);
        } else if (changeStatus instanceof SortRequestStatus) {
            //ソーティング状態の記憶
            SortRequestStatus requestObj = (SortRequestStatus)changeStatus;
            // createSortedViewData reorders both arrays in place; fireTableDataChanged then
            // repaints in the new order while the columns stay as they are.
            createSortedViewData(requestObj);

            //テーブルイベント発生
            fireTableDataChanged();
        }
    }

    // --- AbstractTableModel Extend ---------------------------
    public synchronized int getRowCount() {
        // The row and column counts follow the last built arrays, and both are zero before the
        // first selection event.
        return marrObjectArray.length;
    }

    public synchronized int getColumnCount() {
        return marrColumnNameArray.length;
    }

    public synchronized Object getValueAt(int rowIndex, int columnIndex) {
        // Indexes go straight into the array, so one outside the built rows or columns throws
        // ArrayIndexOutOfBoundsException.
        return marrObjectArray[rowIndex][columnIndex];
    }

    public synchronized String getColumnName(int columnIndex) {
        String name = null;
        if (marrColumnNameArray != null) {
            name = marrColumnNameArray[columnIndex];
        }
        return name;
    }

   /**
     * 指定した行のオブジェクト情報を取得します。
     * @param rowIndex 行
     * @return オブジェクト情報
     * @throws ArrayIndexOutOfBoundsException 無効な行を指定しました
     */
    public Object getValueFromRowAt(int rowIndex){
        // Returns the object built at the same index as the display row, which is an Ldev after a
        // selection change.
        Object subject = null;
        if(marrRowObject != null){
       	    subject = marrRowObject[rowIndex];
        }
        return subject;
    }

    /**
     * 選択されたカラムに対するデータソータを生成して返します。
     * @param columnIndex カラムのインデックス
     * @return データソータ
     */
    protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {
        DataSorter sorter = null;
        // PATHS, EMULATIONTYPE and CAPACITY get a NumericalDivisionDataSorter; CULDEV, STATUS and
        // any other index use DefaultDataSorter.
        switch (columnIndex) {
            case COLUMN_PATHS:
            case COLUMN_EMULATIONTYPE:
            case COLUMN_CAPACITY: {
                sorter = (DataSorter)new NumericalDivisionDataSorter();
                break;
            }
            default: {
                sorter = new DefaultDataSorter();
                break;
            }
        }
        return sorter;
    }

    /**
     * 現在のテーブルデータをソーティングします。
     */
    protected void createSortedViewData(SortRequestStatus requestObj) {

        // リクエストされたカラムインデックスからソート種別を決定
        int sortedColumn = requestObj.getRequestColumnIndex();
        // Requesting the same column again flips the direction, while a new column starts
        // ascending. For example, column 3, then 3 again, then 1 gives ascending, descending,
        // ascending.
        if (sortedColumn == miLastSortedColumn) {
            mbNextSortKind = !mbNextSortKind;
        } else {
            mbNextSortKind = ASCENDING_SORT;
        }
        miLastSortedColumn = sortedColumn;

        if (this.marrObjectArray != null) {
            // カラムに対する DataSorter の生成
            DataSorter sorter = createDataSorterFromColumnIndex(miLastSortedColumn);

            //各行をsorterに追加
            int rowCount = marrObjectArray.length;
            for (int i = 0; i < rowCount; i++) {
                // The sort key is the display string of the requested column. The payload pairs
                // the whole display row with its Ldev so that both arrays move together.
                Object useData = marrObjectArray[i][miLastSortedColumn];
                Object viewItems     = marrObjectArray[i];
                Object modelItem     = marrRowObject[i];
                //
                // ソートのときに比較対象になるのが各行のソートにより指定されたカラムの文字列であることが明瞭
                // 例えばprot iddataなら [0:"FC", 1:"ff12", 2:0x02]みたいな配列が行で、
                // そのインデックス2のデータがソートの基準になり、結果ほしいのはffが表示されているviewItemすなわち2次元配列
                Object[] items = new Object[] {viewItems ,modelItem};
                sorter.add(useData, items);
            }

            // ソート終了 -> 結果の取得
            List sortedList = sorter.getSortedDataList();

              DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);

            // Ascending copies the sorted list front to back into row 0 onward. Descending walks
            // it from the end, so one sorted list serves both directions.
            if (mbNextSortKind) {
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
                //昇順
                Object[] items;
                int count = 0;

                Iterator dataList = sortedList.iterator();
                while (dataList.hasNext()) {
                    items = (Object[])dataList.next();
                    marrObjectArray[count] = (Object[])items[0];
                    marrRowObject[count] = items[1];
                    count++;
                }
            } else {
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
                //降順
                int count = 0;
                Object[] items;
                // listIterator at size starts after the last element, so previous yields the
                // entries from last to first.
                ListIterator dataList = sortedList.listIterator(sortedList.size());
                while (dataList.hasPrevious()) {
                    items = (Object[])dataList.previous();
                    marrObjectArray[count] = (Object[])items[0];
                    marrRowObject[count] = items[1];
                    count++;
                }
            }
        }
    }

}
