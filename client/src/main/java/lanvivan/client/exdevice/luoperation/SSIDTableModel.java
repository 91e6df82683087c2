/*
 * Holds the rows of the SSID specification table as two parallel arrays, one of display strings
 * per cell and one of the SsidInfo behind each row, plus the column titles and the sort state.
 * Everything arrives through updateData as status objects. An initialise status sets the titles. A
 * selection change rebuilds the rows from a list of SsidInfo. A set-SSID request rewrites one
 * row's SSID text. A sort request reorders both arrays together, and any other value empties the
 * rows. The renderer reads a row's SsidInfo through getValueFromRowAt.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

//
// 概要: SSID指定ダイアログのテーブルに表示するデータを提供する。
//
public class SSIDTableModel
    extends AbstractTableModel
    implements DataChangeObserver
{
    //
    // 概要: 列インデックス定義。
    //

    // CULDEV
    public static final int COLUMN_CULDEV = 0;

    // SSID
    public static final int COLUMN_SSID = 1;

    //
    // 概要: 最大カラム数。
    //
    public static final int MAX_COLUMNCOUNT = 2;

    //
    // 概要: 列の並べ替えの方法（昇順/降順）を指定する値を示す。
    //      （昇順) （降順）
    //
    protected static final boolean ASCENDING_SORT = true;
    protected static final boolean DESCENDING_SORT = false;

    //
    // 概要: 最初ソート表示時の選択列。（無効値）
    //
    protected static final int EMPTY_SORTED_COLUMN = -1;

    //
    // 概要: 表の列タイトル名。
    //
    protected volatile String[] marrColumnNameArray;

    //
    // 概要: 表のセルに設定する表示オブジェクト。
    //
    protected volatile Object[][] marrObjectArray;

    //
    // 概要: 表の行に対応するモデルオブジェクト。
    //
    protected volatile Object[] marrRowObject;

    //
    // 概要: 最後のソート対象項目インデックス。
    //
    protected volatile int miLastSortedColumn;

    //
    // 概要: 次に行われるソートの種類（昇順・降順）。
    //
    protected volatile boolean mbNextSortKind;

    //
    // 概要: コンストラクタ。
    //
    // 引数:
    //     なし
    //
    // 例外:
    //     なし
    //
    public SSIDTableModel()
    {
        super();

        // All arrays start empty, so until an initialise status arrives the table reports no
        // columns and no rows.
        marrColumnNameArray = new String[0];
        marrObjectArray = new Object[0][];
        marrRowObject = new Object[0];
        // -1 matches no column index, so the first sort request always starts ascending.
        miLastSortedColumn = EMPTY_SORTED_COLUMN;
        mbNextSortKind = ASCENDING_SORT;

        return;
    }

    //
    // 概要: データ更新の通知を処理する。
    //
    // 引数:
    //     udsObservable  更新対象オブジェクト
    //     objValue       更新後の値
    //
    // 例外:
    //     なし
    //
    public synchronized void updateData(DataChangeStable udsObservable,
                                        Object objValue)
    {
        // SSID指定でのダイアログデータの初期化要求用。
        if(objValue instanceof SSIDSettingDialogInitializeStatus){
            GuidanceManager gm = GuidanceManager.getInstance();
            // Only the titles are replaced here and existing rows stay; a structure change is
            // fired because the column count can change, from zero to two on the first
            // initialisation.
            marrColumnNameArray = new String[MAX_COLUMNCOUNT];
            marrColumnNameArray[COLUMN_CULDEV]
                = gm.getFieldValue("STRING_LBL_CULDEV");
             marrColumnNameArray[COLUMN_SSID]
                = gm.getFieldValue("STRING_TTL_SSID");
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            mbNextSortKind = ASCENDING_SORT;
            fireTableStructureChanged();
        }
        // SSID指定ダイアログでの選択変更通知用。
        // データモデルを表示する可視データに変換する。
        else if(objValue instanceof SSIDSettingDialogSelectionChangeStatus){
            SSIDSettingDialogSelectionChangeStatus snsStatus
                = (SSIDSettingDialogSelectionChangeStatus)objValue;
            Object objFound = snsStatus.getObject();
            // A payload that is not a List empties the table instead of throwing.
            if(objFound instanceof List){
                GuidanceManager gm = GuidanceManager.getInstance();
                String strDefault = gm.getFieldValue("STRING_DAT_NONEDATA");
                List lstSSIDInfo = (List)objFound;
                int cuItems = lstSSIDInfo.size();
                // Both arrays are sized to the list so cells and row objects share row indices;
                // every element must be an SsidInfo or the cast throws.
                marrObjectArray = new Object[cuItems][MAX_COLUMNCOUNT];
                marrRowObject = new Object[cuItems];

                Iterator itrModel = lstSSIDInfo.iterator();
                int iIndex = 0;
                while(itrModel.hasNext()){
                    SsidInfo sifNow = (SsidInfo)itrModel.next();
                    int iCU = sifNow.getCu();
                    int iStartLDEV = sifNow.getStartLdev();
                    int iEndLDEV = sifNow.getEndLdev();

                    // ＣＵ－ＬＤＥＶカラムの作成
                    StringBuffer csbCULDEVBuf = new StringBuffer();
                    // The CU-LDEV text joins the formatted CU and start LDEV to the formatted end
                    // LDEV number with a hyphen.
                    String strFirstLDEV
                        = LUOperationUtilities.createCULDEVForDisplay
                        (iCU, iStartLDEV);
                    csbCULDEVBuf.append(strFirstLDEV);
                    csbCULDEVBuf.append("-");
                    String strEndNumber
                        = LUOperationUtilities.createLDEVNumberForDisplay
                        (iEndLDEV);
                    csbCULDEVBuf.append(strEndNumber);

                    String strCULDEVColumn = csbCULDEVBuf.toString();

                    // ＳＳＩＤカラムの作成
                    String strSSIDColumn;
                    // The SSID cell is empty while a modify request is pending, shows the
                    // STRING_DAT_NONEDATA guidance text when the SSID is -1, and shows the
                    // formatted SSID otherwise.
                    if(sifNow.hasModifyRequest() == false){
                        int cuSSID = sifNow.getSsid();
                        if(cuSSID == -1){
                            // 未定義
                            strSSIDColumn = strDefault;
                        }
                        else{
                            strSSIDColumn
                                = LUOperationUtilities.createSSIDForDisplay
                                (cuSSID);
                            }
                    }
                    else{
                        strSSIDColumn = "";
                    }

                    marrObjectArray[iIndex][COLUMN_CULDEV] = strCULDEVColumn;
                    marrObjectArray[iIndex][COLUMN_SSID] = strSSIDColumn;
                    marrRowObject[iIndex] = sifNow;
                    iIndex++;
                }
            }
            else{
                marrObjectArray = new Object[0][0];
                marrRowObject = new Object[0];
            }
            // ソートの状態を最初の状態にリセット。
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            mbNextSortKind = ASCENDING_SORT;
            fireTableDataChanged();
        }
        // 変更要求に対する変化データ。
        else if(objValue instanceof SetSSIDRequestStatus){
            SetSSIDRequestStatus ssdStatus
                = (SetSSIDRequestStatus)objValue;
            SsidInfo sifTarget = ssdStatus.getTargetSSIDInformation();
            int iFoundIndex = -1;
            for(int iIndex = 0; iIndex < marrRowObject.length; iIndex++){
                // The target is matched by equals against the stored row objects, and only the
                // first match changes. Its stored object is replaced by the target, so later reads
                // of that row see the updated SsidInfo.
                if(sifTarget.equals(marrRowObject[iIndex])){
                    // 一致したものを探して変更する。
                    String strSSIDColumn
                        = LUOperationUtilities.createSSIDForDisplay
                        (sifTarget.getSsid());
                    marrObjectArray[iIndex][COLUMN_SSID]
                        = strSSIDColumn;
                    marrRowObject[iIndex] = sifTarget;
                    iFoundIndex = iIndex;
                    break;
                }
            }

            // 必要なら更新を通知。
            if(iFoundIndex != -1){
                // No event fires when no row matches.
                fireTableRowsUpdated(iFoundIndex, iFoundIndex);
            }
        }
        // 列ソート。
        else if(objValue instanceof SortRequestStatus){
            // ソートする。
            createSortedViewData((SortRequestStatus)objValue);
            // The whole table is reported changed because any row may have moved.
            fireTableDataChanged();
        }
        else{
            // Any other status clears the rows but keeps the titles and the sort state.
            marrObjectArray = new Object[0][0];
            marrRowObject = new Object[0];
            fireTableDataChanged();
        }

        return;
    }

    //
    // javax.swing.table.TableModelに対する実装。
    //
    // 概要: データ行数を取得する。
    //
    // 戻り値:
    //     int データ行数
    //
    // 例外:
    //     なし
    //
    public synchronized int getRowCount()
    {
        // Every branch of updateData sets the cell array and the row-object array to the same
        // length, so this count also bounds getValueFromRowAt.
        return marrObjectArray.length;
    }

    //
    // javax.swing.table.TableModelに対する実装。
    //
    // 概要: データ列数を取得する。
    //
    // 戻り値:
    //     int データ列数
    //
    // 例外:
    //     なし
    //
    public synchronized int getColumnCount()
    {
        return marrColumnNameArray.length;
    }

    //
    // javax.swing.table.TableModelに対する実装。
    //
    // 概要: 指定位置のデータを取得する。
    //
    // 引数:
    //     iRowIndex  データの行番号
    //     iColumnIndex データの列番号
    //
    // 戻り値:
    //     Object データ行列の指定した位置のオブジェクト
    //
    // 例外:
    //     なし
    //
    public synchronized Object getValueAt(int iRowIndex, int iColumnIndex)
    {
        // No bounds check: indices must lie within the current row count and the two columns.
        return marrObjectArray[iRowIndex][iColumnIndex];
    }

    //
    // javax.swing.table.AbstractTableModelに対する実装。
    //
    // 概要: 指定列に対する列タイトルを取得する。
    //
    // 引数:
    //     iColumn   データの列番号
    //
    // 戻り値:
    //     String    列タイトル
    //
    // 例外:
    //     なし
    //
    public synchronized String getColumnName(int iColumn)
    {
        String strName = null;
        if(marrColumnNameArray != null){
            strName = marrColumnNameArray[iColumn];
        }

        return strName;
    }

    //
    // 概要: 指定行に含まれるモデルオブジェクトを取得する。
    //
    // 引数:
    //     iRow   行を指定するインデックス
    //
    // 戻り値:
    //     Object 指定した行に含まれるモデルオブジェクト
    //
    // 例外:
    //     なし
    //
    public Object getValueFromRowAt(int iRow)
    {
        Object objNow = null;
        if(marrRowObject != null){
            objNow = marrRowObject[iRow];
        }

        return objNow;
    }

    //
    // 概要: 指定した列に適切なデータソータを作成する。
    //
    // 引数:
    //     iSortColumnID 並べ替え対象のソートＩＤ
    //
    // 戻り値:
    //     DataSorter    対象項目の並び替えを担当するデータソータオブジェクト
    //
    // 例外:
    //     なし
    //
    protected DataSorter createDataSorterFromColumnIndex(int iSortColumnID)
    {
        DataSorter dtsNow = null;
        // Every column currently gets a DefaultDataSorter, because the switch has only a default
        // case.
        switch(iSortColumnID){
        default:
            dtsNow = new DefaultDataSorter();
            break;
        }

        return dtsNow;
    }

    //
    // 概要: ソート指定に沿ってデータ行列を作り変える。
    //
    // 引数:
    //     srsRequest 列ソートの詳細事項を記述したオブジェクト
    //
    // 例外:
    //     なし
    //
    protected void createSortedViewData(SortRequestStatus srsRequest)
    {
        // ソート条件をまず計算。
        int iRequestID = srsRequest.getRequestColumnIndex();
        // Requesting the same column again flips the direction; a different column always starts
        // ascending. Starting from -1: column 1 gives ascending, column 1 again gives descending,
        // then column 0 gives ascending.
        if(iRequestID == miLastSortedColumn){
            // 逆転させる。
            mbNextSortKind = !mbNextSortKind;
        }
        else{
            // 必ず昇順となる。
            mbNextSortKind = ASCENDING_SORT;
        }

        miLastSortedColumn = iRequestID;

        // データ表を並び替えて置き換える。
        if(marrObjectArray != null){
            DataSorter dtsNow
                = createDataSorterFromColumnIndex(miLastSortedColumn);
            int cuRows = marrObjectArray.length;
            for(int iIndex = 0; iIndex < cuRows; iIndex++){
                // Each row travels as a pair of its cell array and its SsidInfo, so the two
                // parallel arrays stay aligned after sorting.
                Object[] rarrValue = new Object[2];
                rarrValue[0] = marrObjectArray[iIndex];
                rarrValue[1] = marrRowObject[iIndex];
                // The key is the row's display string in the requested column, whose index is used
                // directly as a cell index, so it must be 0 or 1.
                Object objKey = marrObjectArray[iIndex][miLastSortedColumn];
                dtsNow.add(objKey, rarrValue);
            }

            // The sorted pairs are written back over the existing arrays in place, one pair per
            // row index starting at 0.
            List lstSorted = dtsNow.getSortedDataList();

            DebugUtilities.debugPrintln
                ("ColumnIndex = " + miLastSortedColumn);
            if(mbNextSortKind == ASCENDING_SORT){
                // 昇順
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
                Iterator itr = lstSorted.iterator();
                int iIndex = 0;
                while(itr.hasNext()){
                    Object[] rarrNow = (Object[])itr.next();
                    marrObjectArray[iIndex] = (Object[])rarrNow[0];
                    marrRowObject[iIndex] = rarrNow[1];
                    iIndex++;
                }
            }
            else{
                // 降順
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
                int iIndex = 0;
                // Descending order reuses the ascending sorter output by walking it from the end.
                ListIterator litr = lstSorted.listIterator(lstSorted.size());
                while(litr.hasPrevious()){
                    Object[] rarrNow = (Object[])litr.previous();
                    marrObjectArray[iIndex] = (Object[])rarrNow[0];
                    marrRowObject[iIndex] = rarrNow[1];
                    iIndex++;
                }
            }
        }

        return;
    }
}
