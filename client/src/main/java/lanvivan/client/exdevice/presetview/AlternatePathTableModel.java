/*
 * Builds the rows of a Swing table that compares the original and modified alternate paths of an
 * ExternalAltPath, driven entirely by events passed to updateData. An initialize event loads the
 * localized titles for the nine columns and fires a structure change. A data event pairs original
 * and modified ExternalLu entries by map key into AlternatePathOperationHistory objects, orders
 * them by their own sort key, and copies each one into a cell array and a parallel row-object
 * array. A sort event reorders both arrays together by the clicked column. The two arrays must
 * keep the same length and row order, because getValueFromRowAt reads marrRowObject with a table
 * row index.
 */
package lanvivan.client.exdevice.presetview;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * 代替パスプリセット詳細情報View用のTableModelです。
 *
 */
class AlternatePathTableModel
    extends     AbstractTableModel
    implements  DataChangeObserver {
    /** PORT列を識別する列インデックスです。 */
    public  static final int    COLUMN_PORT                         = 0;
    /** WWN列を識別する列インデックスです。 */
    public  static final int    COLUMN_WWN                          = 1;
    /** LOGICAL UNIT NUMBER列を識別する列インデックスです。 */
    public  static final int    COLUMN_LOGICALUNITNUMBER            = 2;
    /** PRIORITY列を識別する列インデックスです。 */
    public  static final int    COLUMN_PRIORITY                     = 3;
    /** IO T.O.V.列を識別する列インデックスです。 */
    public  static final int    COLUMN_IOTOV                        = 4;
    /** Q-DEPTH列を識別する列インデックスです。 */
    public  static final int    COLUMN_QDEPTH                       = 5;
    /** LINK DOWN列を識別する列インデックスです。 */
    public  static final int    COLUMN_LINKDOWN                     = 6;
    /** MODE列を識別する列インデックスです。 */
    public  static final int    COLUMN_MODE                         = 7;
    /** 変更処理情報列を識別する列インデックスです。 */
    public  static final int    COLUMN_STATUS                       = 8;
    /** TableModelの最大カラム数です。 */
    public  static final int    MAX_COLUMNCOUNT                     = 9;
    /** オブジェクトのカラム名情報を保持する変数です。 */
    protected volatile String   []  marrColumnNameArray     = new String[0];

    /** オブジェクト配列です。 */
    protected volatile Object   [][]    marrObjectArray     = new Object[0][];
    /** Rowに対応したDataオブジェクトの配列です。 */
    protected volatile Object   []      marrRowObject   = new Object[0];
    /** 最後にSortをかけた列Indexを保持する変数です。 */
    protected volatile int      miLastSortedColumn  = AlternatePathTableModel.EMPTY_SORTED_COLUMN;
    /** 最後にSortをかけた列Indexを元に、次にSortするKindを表す変数です。 */
    protected volatile boolean  mbNextSortKind      = AlternatePathTableModel.ASCENDING_SORT;
    /** 昇順のSort処理です。 */
    protected static final boolean  ASCENDING_SORT      = true;
    /** 降順のSort処理です。 */
    protected static final boolean  DESCENDING_SORT     = false;
    /** Sortされていない状態のindexです。 */
    protected static final int      EMPTY_SORTED_COLUMN = -1;


    /**
     * DataChangeObserverインタフェースメソッドです。<BR>
     * 変更イベントを受け取った時の動作を記述します。<BR>
     *
     * @param <CODE>stable</CODE> イベントソース
     * @param <CODE>object</CODE> DataChangeStableのstatus値
     */
    public synchronized void updateData(DataChangeStable stable , Object object) {
        /*View構築時に渡されるイベントです。TableModelの構造をViewに意識させます。*/
        if(object instanceof PresetDetailViewInitializeStatus) {
            /*グイダンスから各ラベルの文字列を取得します。*/
            GuidanceManager gm = GuidanceManager.getInstance();
            /*カラム名の表示文字列です。*/
            marrColumnNameArray = new String[MAX_COLUMNCOUNT];
            // Until an initialize event arrives, the name array is empty, so getColumnCount
            // reports 0 and the table has no columns; after it, the array holds MAX_COLUMNCOUNT
            // (9) titles.
            marrColumnNameArray[COLUMN_PORT]                = gm.getFieldValue("STRING_LBL_PORTNAME");
            marrColumnNameArray[COLUMN_WWN]                 = gm.getFieldValue("STRING_LBL_WWN");
            marrColumnNameArray[COLUMN_LOGICALUNITNUMBER]   = gm.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
            marrColumnNameArray[COLUMN_PRIORITY]            = gm.getFieldValue("STRING_TAH_PRIORITY");
            marrColumnNameArray[COLUMN_IOTOV]               = gm.getFieldValue("STRING_LBL_IOTOV");
            marrColumnNameArray[COLUMN_QDEPTH]              = gm.getFieldValue("STRING_LBL_QDEPTH");
            marrColumnNameArray[COLUMN_LINKDOWN]            = gm.getFieldValue("STRING_TAH_LINKDOWN");
            marrColumnNameArray[COLUMN_MODE]                = gm.getFieldValue("STRING_LBL_MODE");
            marrColumnNameArray[COLUMN_STATUS]              = gm.getFieldValue("STRING_LBL_STATUS");
            /*インデックスをクリアします。*/
            miLastSortedColumn = AlternatePathTableModel.EMPTY_SORTED_COLUMN;
            // Clearing the sort state means the next column click always sorts ascending, because
            // no real column index equals EMPTY_SORTED_COLUMN (-1).
            mbNextSortKind  = AlternatePathTableModel.ASCENDING_SORT;

            /*table自体を更新します。*/
            fireTableStructureChanged();
        }
        /*データが発生した場合*/
        else if(object instanceof PresetDetailViewDataChangeStatus) {
            /*グイダンスのインスタンスを取得します。*/
            GuidanceManager gm = GuidanceManager.getInstance();

            /*必要なデータ情報を取得します。*/
            ExternalAltPath viewData = (ExternalAltPath)((PresetDetailViewDataChangeStatus)object).getViewData();

            /*元情報のローカルキー情報を格納する変数です。*/
            ExternalLu orgFindData;
            /*Table用の表示オブジェクト情報を管理する変数です。*/
            AlternatePathOperationHistory historyData;
            /*最終的にSortして表示するオブジェクトのIterator情報を取得します。*/
            Iterator dataIterator;

            /*まずは、元のデータ情報を取得します。*/
            Iterator allContentsIterator = viewData.getOrgAltPaths().iterator();

            /*Table用の表示オブジェクトを検索キーごとに保存する変数です。*/
            Map                             opHistoryCollection = new HashMap();

            /*元データの保存順を取得するカウンタです。*/
            int                             counter = 0;
            /*元データの情報からオブジェクトを作成します。*/
            while(allContentsIterator.hasNext()) {
                /*必要な情報を取り出します。*/
                orgFindData = (ExternalLu)allContentsIterator.next();
                /*保存順を更新します。*/
                counter++;

                /*Table用の表示オブジェクトを作成します。*/
                historyData = new AlternatePathOperationHistory();
                // The counter starts at 1, so the third original path is recorded with position 3.
                // Because the map is keyed by the ExternalLu itself, an equal original that
                // appears twice replaces the earlier history at the put below, which leaves one
                // row.
                historyData.setOriginalData(orgFindData , counter);

                /*検索Mapに情報を設定します。*/
                opHistoryCollection.put(orgFindData , historyData);
            }


            /*変更後のデータ情報を取得します。*/
            allContentsIterator = viewData.getAltPaths().iterator();
            /*変更後のデータ情報からオブジェクトを作成します。*/
            counter = 0;

            // Modified entries are matched to originals by ExternalLu key equality, so a path
            // present in both lists yields one row holding both sides. The counter restarts at 1,
            // so positions count within the modified list only.
            while(allContentsIterator.hasNext()) {
                /*必要な情報を取り出します。*/
                orgFindData = (ExternalLu)allContentsIterator.next();
                /*保存順を更新します。*/
                counter++;


                /*元データのキーを含む場合、テンポラリーの情報を含むTable用の表示オブジェクトを取り出します。*/
                if(opHistoryCollection.containsKey(orgFindData)) {
                    // This reuses the object already created for the equal original, so
                    // setModifiedData adds the modified side to that row.
                    historyData = (AlternatePathOperationHistory)opHistoryCollection.get(orgFindData);
                }
                /*元データのキーを含まない場合、新しいTable用の表示オブジェクトを作成します。*/
                else {
                    // A path with no equal original gets a history on which only setModifiedData
                    // is called.
                    historyData = new AlternatePathOperationHistory();
                    // Storing it in the map lets a later equal entry in the modified list reuse
                    // this same object instead of adding a second row.
                    opHistoryCollection.put(orgFindData , historyData);
                }
                /*変更後の情報を設定します。*/
                historyData.setModifiedData(orgFindData , counter);
            }

            /*表示対象のDataをSortします。*/
            Iterator opIterator = opHistoryCollection.values().iterator();
            // HashMap values come back in no defined order, so the row order is set by each
            // history's createSortKey as ordered by this sorter, not by either input list.
            DataSorter dataSorter = ApplicationUtilities.createDataSorter();

            while(opIterator.hasNext()) {
                historyData = (AlternatePathOperationHistory)opIterator.next();
                dataSorter.add(historyData.createSortKey() , historyData);
            }

            /*表示情報を一括で更新します。*/
            int         rowCount;
            int         currRow;
            // The row count equals the number of distinct keys across both lists. If both lists
            // are empty, the arrays become zero-length and the table shows no rows.
            List        viewDataList = dataSorter.getSortedDataList();


            /*表示に必要な情報をDataListから取得します。*/
            dataIterator = viewDataList.iterator();
            /*行数を設定します。*/
            rowCount     = viewDataList.size();
            /*現在どの行を表示しているのか保存する変数です。*/
            currRow      = 0;

            /*まずは表示領域を作成します。*/
            marrObjectArray = new Object[rowCount][AlternatePathTableModel.MAX_COLUMNCOUNT];
            // Both arrays are allocated with the same rowCount, so index i in each refers to the
            // same history.
            marrRowObject   = new Object[rowCount];

            /*Table用の表示用オブジェクトを取り出し、表示用データに設定します。*/
            while(dataIterator.hasNext()) {
                /*Table用の表示用オブジェクトを取り出します。*/
                historyData = (AlternatePathOperationHistory)dataIterator.next();

                /*表示オブジェクト配列にデータを設定します。*/
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_PORT                ]   = historyData.getPortName();
                // The cells hold the raw objects returned by the history getters, and column
                // sorting later compares these same objects.
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_WWN                 ]   = historyData.getWWNName();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_LOGICALUNITNUMBER   ]   = historyData.getLUNNumber();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_PRIORITY            ]   = historyData.getPriority();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_IOTOV               ]   = historyData.getIOTOV();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_QDEPTH              ]   = historyData.getQDepth();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_LINKDOWN            ]   = historyData.getLinkDown();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_MODE                ]   = historyData.getMode();
                marrObjectArray[currRow][AlternatePathTableModel.COLUMN_STATUS              ]   = historyData.getStatus();

                /*Rowのデータオブジェクトを設定します。*/
                marrRowObject[currRow] = historyData;


                /*カウンタを進めます。*/
                currRow = currRow + 1;
            }

            /*インデックスをクリアします。*/
            miLastSortedColumn  = AlternatePathTableModel.EMPTY_SORTED_COLUMN;
            // The new rows follow sort-key order rather than any column, so the sort state is
            // cleared and the next click starts ascending.
            mbNextSortKind      = AlternatePathTableModel.ASCENDING_SORT;

            /*table自体を更新します。*/
            fireTableDataChanged();

        }
        /*ソート要求が発生した場合*/
        else if(object instanceof SortRequestStatus) {
            /*ソートがかかったビューを作成します。*/
            createSortedViewData((SortRequestStatus)object);

            /*table自体を更新します。*/
            fireTableDataChanged();
        }
        /*未定義のイベントが発生した場合。*/
        else {
            // An unrecognized event empties the rows but keeps the column titles, so the headers
            // stay visible over an empty table.
            DebugUtilities.debugPrintln("Unknown status [" +object + "]");

            /*表示データを更新します。*/
            marrObjectArray = new Object[0][0];
            marrRowObject   = new Object[0];

            /*table自体を更新します。*/
            fireTableDataChanged();
        }
    }
    /**
     * AbstractTableModelインタフェースメソッドです。<BR>
     * データの行数を取得します。<BR>
     * @return <CODE>int</CODE> データの行数
     */
    public synchronized int getRowCount() {
        // The row count is 0 until a data event fills the cell array.
        return marrObjectArray.length;
    }
    /**
     * AbstractTableModelインタフェースメソッドです。<BR>
     * データの列数を取得します。<BR>
     * @return <CODE>int</CODE> データの列数
     */
    public synchronized int getColumnCount() {
        // This returns 0 before the initialize event and 9 after it.
        return marrColumnNameArray.length;
    }
    /**
     * AbstractTableModelインタフェースメソッドです。<BR>
     * 指定した行&列のデータ情報を取得します。<BR>
     * @param <CODE>rIndex</CODE> rowIndex
     * @param <CODE>cIndex</CODE> columnIndex
     * @return <CODE>Object</CODE> データオブジェクト
     */
    public synchronized Object getValueAt(int rIndex , int cIndex) {
        // This reads the array directly, so an index outside getRowCount or getColumnCount throws
        // ArrayIndexOutOfBoundsException.
        return marrObjectArray[rIndex][cIndex];
    }
    /**
     * AbstractTableModelインタフェースメソッドです。<BR>
     * 指定した列のカラム名を取得します。<BR>
     * <BR>
     * @param <CODE>columnIndex</CODE> columnIndex
     * @return <CODE>String</CODE> 指定した列のカラム名
     */
    public synchronized String getColumnName(int columnIndex) {
        String retVal = null;

        if(marrColumnNameArray != null) {
            // This is indexed without a range check, so it throws for any index at or beyond the
            // loaded title count, including every index before initialization.
            retVal = marrColumnNameArray[columnIndex];
        }

        return retVal;
    }
    /**
     * 扱っているRowDataを獲得します。<BR>
     *
     * @param <CODE>rowIndex</CODE> 行index
     * @return <CODE>Object</CODE> 扱っているRowData
     */
    public Object getValueFromRowAt(int rowIndex) {
        // This returns the history object shown in that row. Sorting moves it together with its
        // cells, so the result follows the current display order.
        Object  retVal = null;
        if(marrRowObject != null) {
            retVal = marrRowObject[rowIndex];
        }
        return retVal;
    }

    /**
     * 指定したカラムIndexから、DataSorterを作成します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {
        DataSorter retSorter = null;

        // The PRIORITY, IOTOV, QDEPTH and LINKDOWN columns get NumericalDivisionDataSorter. PORT,
        // WWN, LOGICAL UNIT NUMBER, MODE, STATUS and any other index fall to DefaultDataSorter.
        switch(columnIndex) {
            case COLUMN_PRIORITY :
            case COLUMN_IOTOV :
            case COLUMN_QDEPTH :
            case COLUMN_LINKDOWN : {
                retSorter = new NumericalDivisionDataSorter();
                break;
            }
            default : {
                retSorter = new DefaultDataSorter();
                break;
            }
        }

        return  retSorter;
    }

    /**
     * Sortをかけるための下準備&実処理を行います。
     *
     * <B>権限：</B>なし<BR>
     */
    protected void createSortedViewData(SortRequestStatus requestData) {
        /*クリックされたColumnIndexを取得します。*/
        int requestColumnIndex = requestData.getRequestColumnIndex();

        /*ソート操作を決めます。*/
        if(requestColumnIndex == miLastSortedColumn) {
            /*昇順⇔降順を切り替えます。*/
            mbNextSortKind = !mbNextSortKind;
        }
        else {
            /*昇順を選択します。*/
            mbNextSortKind = AlternatePathTableModel.ASCENDING_SORT;
        }

        /*今回、ソートしているカラムIndexを保存します。*/
        miLastSortedColumn = requestColumnIndex;

        // The direction is decided before the rows are read. For example, starting from a cleared
        // state, clicking WWN sorts ascending, clicking WWN again sorts descending, and clicking
        // PORT next sorts ascending again. When rows exist, the requested index must be from 0 to
        // 8, or reading the cell below throws.
        if(marrObjectArray != null) {
            /*DataSorterを作成します。*/
            DataSorter dataSorter = createDataSorterFromColumnIndex(miLastSortedColumn);

            /*すべての対象をSortにかけます。*/
            int objectCount = marrObjectArray.length;
            // Each row's cell array is paired with its history object in a two-element array,
            // keyed by the clicked column's cell. This keeps marrObjectArray and marrRowObject
            // aligned after reordering.
            for(int i = 0 ; i < objectCount ; i ++) {
                /*ソート値は、選択されたカラムのデータです。*/
                /*以下の配列は、ソートされ後の正しい順序でのRowView用オブジェクトを格納します。*/
                dataSorter.add(marrObjectArray[i][miLastSortedColumn] , new Object[]{marrObjectArray[i] , marrRowObject[i]});
            }

            /*表示に必要な情報をDataListから取得します。*/
            List dataList = dataSorter.getSortedDataList();

            // Logs the column index used for this sort.
            DebugUtilities.debugPrintln("ColumnIndex = " +miLastSortedColumn);


            /*昇順でSortします。*/
            if(mbNextSortKind == AlternatePathTableModel.ASCENDING_SORT) {
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");

                // Ascending order writes the sorter's list back over the existing arrays from row
                // 0 upward.
                int i = 0;
                Iterator iter = dataList.iterator();
                while(iter.hasNext()) {
                    /*オブジェクトを取り出します。*/
                    Object  tempData[] = (Object[])iter.next();

                    marrObjectArray[i] = (Object[])tempData[0];
                    marrRowObject[i] = tempData[1];

                    /*カウンタを進めます。*/
                    i ++;
                }
            }
            /*降順でSortします。*/
            else {
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");

                int i = 0;
                // Descending order walks the same sorted list from its end. For a list ordered a,
                // b, c, the rows become c, b, a, so no second sorter is needed.
                ListIterator iter = dataList.listIterator(dataList.size());
                while(iter.hasPrevious()) {
                    /*オブジェクトを取り出します。*/
                    Object  tempData[] = (Object[])iter.previous();

                    marrObjectArray[i] = (Object[])tempData[0];
                    marrRowObject[i] = tempData[1];

                    /*カウンタを進めます。*/
                    i ++;
                }
            }
        }
    }

}
