/*
 * Keeps the rows of a table listing candidate alternate paths, and updates them when notifications
 * arrive through updateData. An initialization status sets the nine column headers. A selection
 * change rebuilds the rows from the selected device's candidate paths, and an alternate-path
 * change is routed through that same rebuild. A sort request reorders the rows in place. Two
 * arrays share one row index: marrObjectArray holds the display strings and marrRowObject holds
 * the ExternalLu behind each row. Every rebuild and every sort writes both arrays together so they
 * stay aligned.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * [交互代替パス情報の一覧]の表表示モデルクラスです。
 * 
 */
public class CandidatePathTableModel extends AbstractTableModel implements DataChangeObserver {

    /**
     * [Port]のカラムインデクス
     */
    public static final int COLUMN_PORT = 0;
    /**
     * [WWN]のカラムインデクス
     */
    public static final int COLUMN_WWN = 1;
    /**
     * [LUN]のカラムインデクス
     */
    public static final int COLUMN_LOGICALUNITNUMBER = 2;
    /**
     * [優先度]のカラムインデクス
     */
    public static final int COLUMN_PRIORITY = 3;
    /**
     * [状態]のカラムインデクス
     */
    public static final int COLUMN_STATUS = 4;
    /**
     * [IoTOV]のカラムインデクス
     */
    public static final int COLUMN_IOTOV = 5;
    /**
     * [QDepth]のカラムインデクス
     */
    public static final int COLUMN_QDEPTH = 6;
    /**
     * [LinkDown]のカラムインデクス
     */
    public static final int COLUMN_LINKDOWN = 7;
    /**
     * [経路モード]のカラムインデクス
     */
    public static final int COLUMN_MODE = 8;

    /**
     * 最大カラム数
     */
    public static final int MAX_COLUMNCOUNT = 9;
    
    /**
     * 昇順ソート
     */
    protected static final boolean ASCENDING_SORT = true;
    /**
     * 降順ソート
     */
    protected static final boolean DESCENDING_SORT = false;
    /**
     * ソート済みカラムがないことを示す値
     */
    protected static final int EMPTY_SORTED_COLUMN = -1;
    /**
     * カラム名を保持します。
     */
    protected volatile String marrColumnNameArray[] = new String[0];

    /**
     * オブジェクトを保持します。
     */
    protected volatile Object marrObjectArray[][] = new Object[0][];

    /**
     * モデル行と関連付くオブジェクトを保持します。
     */
    protected volatile Object marrRowObject[] = new Object[0];

    /**
     * 最後にソートしたカラムのインデクス値
     */
    protected volatile int miLastSortedColumn = -1;

    /**
     * 次にソートする種類のフラグ(true:昇順ソート、false:降順ソート)
     */
    protected volatile boolean mbNextSortKind = ASCENDING_SORT;

    /**
     * コンストラクタ。
     */
    public CandidatePathTableModel() {
        // 基底クラスのコンストラクタをコールする。
        super();
    }

    /**
     * データ変更通知を受け取り、ステータスに応じて表示データを更新します。
     * 
     * @param subject
     *            データ変更通知サブジェクト
     * @param status
     *            通知されたステータス
     */
    public synchronized void updateData(DataChangeStable subject, Object status) {
        // Until this status arrives, the header array is empty, so the table reports zero columns.
        if (status instanceof PathSettingDialogInitializeStatus) {
            GuidanceManager guidanceManager = GuidanceManager.getInstance();

            // カラム名を初期化
            marrColumnNameArray = new String[MAX_COLUMNCOUNT];
            marrColumnNameArray[COLUMN_PORT] = guidanceManager.getFieldValue("STRING_LBL_PORTNAME");
            marrColumnNameArray[COLUMN_WWN] = guidanceManager.getFieldValue("STRING_LBL_WWN");
            marrColumnNameArray[COLUMN_LOGICALUNITNUMBER] = guidanceManager
                    .getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
            marrColumnNameArray[COLUMN_PRIORITY] = guidanceManager.getFieldValue("STRING_TAH_PRIORITY");
            marrColumnNameArray[COLUMN_STATUS] = guidanceManager.getFieldValue("STRING_LBL_STATUS");
            marrColumnNameArray[COLUMN_IOTOV] = guidanceManager.getFieldValue("STRING_LBL_IOTOV");
            marrColumnNameArray[COLUMN_QDEPTH] = guidanceManager.getFieldValue("STRING_LBL_QDEPTH");
            marrColumnNameArray[COLUMN_LINKDOWN] = guidanceManager.getFieldValue("STRING_TAH_LINKDOWN");
            marrColumnNameArray[COLUMN_MODE] = guidanceManager.getFieldValue("STRING_LBL_MODE");

            // ソート情報を初期化
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            mbNextSortKind = ASCENDING_SORT;

            // A structure change is fired rather than a data change because the column count goes
            // from 0 to MAX_COLUMNCOUNT, and the table must rebuild its columns.
            fireTableStructureChanged();
        } else if (status instanceof PathSettingDialogPriorityChangeStatus) {
            PathSettingDialogPriorityChangeStatus s = (PathSettingDialogPriorityChangeStatus) status;

            // A priority change is only logged here; no table data is touched and no event is
            // fired.
            DebugUtilities.debugPrintln("catch [" + s + "].");
        } else if (status instanceof PathSettingDialogAlternatePathChangeStatus) {
            // The method calls itself with a selection status that wraps the same device, so the
            // rows are rebuilt from its current candidate paths. Because the method is
            // synchronized and Java monitors are reentrant, this nested call does not block.
            ExternalDevice device = (ExternalDevice) ((PathSettingDialogAlternatePathChangeStatus) status).getObject();
            updateData(subject, new PathSettingDialogSelectionChangeStatus(device));
        } else if (status instanceof PathSettingDialogSelectionChangeStatus) {
            GuidanceManager guidanceManager = GuidanceManager.getInstance();

            ExternalDevice device = (ExternalDevice) ((PathSettingDialogSelectionChangeStatus) status).getObject();
            // A null device leaves the table with zero rows.
            if (device != null) {
                Collection luCollection = device.getAltPathInfo().getCandidatePaths();

                // One row is built per candidate path, in the order the collection iterates; both
                // arrays get the same length so index i refers to the same path in each.
                int iLUCount = luCollection.size();
                marrObjectArray = new Object[iLUCount][MAX_COLUMNCOUNT];
                marrRowObject = new Object[iLUCount];

                int index = 0;
                for (Iterator iterator = luCollection.iterator(); iterator.hasNext(); index++) {
                    ExternalLu lu = (ExternalLu) iterator.next();
                    ExternalDeviceWWN wwn = lu.getWwnInfo();
                    WwnAttribute attribute = wwn.getArrtibute();

                    // 各データ項目を取得する
                    String strPort = lu.getPortName(); // [Port]の値を取得
                    String strWWN = wwn.toString();
                    String strLUN = LUOperationUtilities.createLUNForDisplay(lu.getLun());
                    // Every row gets the same guidance placeholder text in the priority column; no
                    // per-path priority is read in this method.
                    String strPriority = guidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT"); // [優先度]
                    String strIOTOV = String.valueOf(attribute.getIoTov()); // [IoTOV]の値を取得
                    String strQDepth = String.valueOf(attribute.getQDepth()); // [QDepth]の値を取得
                    String strLinkDown = String.valueOf(attribute.getLinkDown()); // [LinkDown]の値を取得
                    String strMode = LUOperationUtilities.convertToStringWWNMode(attribute.getAltPathMode()); // [経路モード]の値を取得
                    String strStatus = LUOperationUtilities.convertToStringPathStatus(lu.getDetailStatus()); // [状態]の値を取得
                    
                    // テーブルモデル内部へ各データを格納する
                    marrObjectArray[index][COLUMN_PORT] = strPort;
                    marrObjectArray[index][COLUMN_WWN] = strWWN;
                    marrObjectArray[index][COLUMN_LOGICALUNITNUMBER] = strLUN;
                    marrObjectArray[index][COLUMN_PRIORITY] = strPriority;
                    marrObjectArray[index][COLUMN_STATUS] = strStatus;
                    marrObjectArray[index][COLUMN_IOTOV] = strIOTOV;
                    marrObjectArray[index][COLUMN_QDEPTH] = strQDepth;
                    marrObjectArray[index][COLUMN_LINKDOWN] = strLinkDown;
                    marrObjectArray[index][COLUMN_MODE] = strMode;
                    // The path object is stored at the same index as its strings, so
                    // getValueFromRowAt returns the path shown in that row.
                    marrRowObject[index] = lu;
 
                }
            } else {
                marrObjectArray = new Object[0][0];
                marrRowObject = new Object[0];
            }

            // ソート情報を初期化
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            mbNextSortKind = ASCENDING_SORT;

            fireTableDataChanged();
        } else if (status instanceof SortRequestStatus) {
            // The rows are reordered in place and the row count does not change, so a data-changed
            // event is enough.
            createSortedViewData((SortRequestStatus) status);
            fireTableDataChanged();
        } else {
            // For any other status, a stack trace is printed through the debug utility and the
            // model is left as it was.
            DebugUtilities.printStackTrace("未定義のステータスが指定されました。");
        }
    }

    /**
     * 行数を取得します。
     *
     * @return 行数
     */
    public synchronized int getRowCount() {
        int iCount = 0;

        if (marrObjectArray != null) {
            // Before the first selection this returns 0, because the array starts out empty.
            iCount = marrObjectArray.length;
        }

        return iCount;
    }

    public synchronized int getColumnCount() {
        int iCount = 0;

        if (marrColumnNameArray != null) {
            // This returns 0 until the initialization status has filled in the headers.
            iCount = marrColumnNameArray.length;
        }

        return iCount;
    }

    public synchronized Object getValueAt(int rowIndex, int columnIndex) {
        // Indexes are not checked here; a row or column outside the current counts throws
        // ArrayIndexOutOfBoundsException.
        return marrObjectArray[rowIndex][columnIndex];
    }

    public synchronized String getColumnName(int columnIndex) {
        String strHeader = null;

        if (marrColumnNameArray != null) {
            strHeader = marrColumnNameArray[columnIndex];
        }
        return strHeader;
    }

    /**
     * 指定された行インデクスに関連付くオブジェクトを取得します。
     *
     * @param iRowIndex
     *            行インデクス
     *
     * @return 行に関連付くオブジェクト（保持していない場合はnullを返す。）
     */
    public Object getValueFromRowAt(int iRowIndex) {
        Object ele = null;
  
        if (marrRowObject != null) {
            // Unlike the other readers, this method is not synchronized; it reads the volatile
            // array reference directly, and an out-of-range index throws.
            ele = marrRowObject[iRowIndex];
        }

        return ele;
    }

    /**
     * 各カラム番号に対する適切なソートを行うオブジェクトを生成して返します。
     * 
     * @param iColumnIndex
     *            カラムインデクス
     * 
     * @return ソートを行うオブジェクト
     */
    protected DataSorter createDataSorterFromColumnIndex(int iColumnIndex) {
        DataSorter sorter = null;

        switch (iColumnIndex) {
        // The priority, IoTOV, QDepth and LinkDown columns use the numerical sorter. Port, WWN,
        // LUN, status and mode fall through to the default sorter.
        case COLUMN_PRIORITY:
        case COLUMN_IOTOV:
        case COLUMN_QDEPTH:
        case COLUMN_LINKDOWN:
            sorter = new NumericalDivisionDataSorter();
            break;
        default:
            sorter = new DefaultDataSorter();
            break;
        }
        return sorter;
    }

    /**
     * ステータスに従ってソートして表示します。
     * 
     * @param status
     *            ソートのリクエスト情報
     */
    protected void createSortedViewData(SortRequestStatus status) {
        // Example of the toggle: a first request on column 5 sorts ascending, a second request on
        // column 5 sorts descending, and a following request on column 2 sorts ascending again.
        int iTargetColumnIndex = status.getRequestColumnIndex();

        // ソートの種類を変更
        if (iTargetColumnIndex == miLastSortedColumn) {
            
            // 前回と同じカラムの場合
            mbNextSortKind = !mbNextSortKind;
        } else {
            // 前回と異なるカラムの場合は昇順
            mbNextSortKind = ASCENDING_SORT;
        }

        // 最終的にソートを行ったカラムを保存
        miLastSortedColumn = iTargetColumnIndex;

        // This method takes no lock of its own; in this code it is reached only from the
        // synchronized updateData.
        if (marrObjectArray != null) {
            DataSorter sorter = null;

            // 要ソート
            sorter = createDataSorterFromColumnIndex(miLastSortedColumn);

            // ソートするためにデータをソータに登録
            {
                int iLength = marrObjectArray.length;
                for (int i = 0; i < iLength; i++) {
                    // The key is the cell in the chosen column, and the payload is a pair of the
                    // whole row array and its path object. Sorting these pairs moves both arrays'
                    // entries together.
                    sorter.add(marrObjectArray[i][miLastSortedColumn], new Object[] { marrObjectArray[i], marrRowObject[i] });
                }
            }
            // The code treats this list as ascending order by key; descending order is produced
            // below by reading the list backwards.
            List list = sorter.getSortedDataList();

            // デバッグ
            DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);

            if (mbNextSortKind == ASCENDING_SORT) {

                // 昇順ソート
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");

                // 入れ替え。
                int iIndex = 0;
                for (Iterator iterator = list.iterator(); iterator.hasNext(); iIndex++) {
                    Object arrData[] = (Object[]) iterator.next();
                    
                    // The sorted pairs are written back into the existing arrays from index 0
                    // upward, replacing the old row order.
                    marrObjectArray[iIndex] = (Object[]) arrData[0];
                    marrRowObject[iIndex] = arrData[1];
                }
            } else {

                // 降順ソート
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");

                // 入れ替え。
                int iIndex = 0;
                // Iteration starts past the last element and walks backward. For example, a sorted
                // list a, b, c is written back as c, b, a.
                for (ListIterator iterator = list.listIterator(list.size()); iterator.hasPrevious(); iIndex++) {
                    Object arrData[] = (Object[]) iterator.previous();

                    marrObjectArray[iIndex] = (Object[]) arrData[0];
                    marrRowObject[iIndex] = arrData[1];
                }
            }
        }
    }
}
