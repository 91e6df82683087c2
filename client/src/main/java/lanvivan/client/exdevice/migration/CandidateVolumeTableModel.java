/*
 * Table model for the candidate secondary volume list, driven entirely by notifications passed to
 * updateData. An initialize status sets the two column names and clears all rows. A
 * selection-change status rebuilds the rows from the secondary volume list. A sort request
 * reorders the existing rows in place. Two parallel arrays are kept index-aligned: marrObjectArray
 * holds the display strings and marrRowObject holds the MigrationVolume behind each row, so
 * getValueFromRowAt returns the volume for the row the table shows. The last sorted column and the
 * next direction persist between sort requests, so repeated requests on one column alternate the
 * order.
 */
package lanvivan.client.exdevice.migration;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * 移行セカンダリボリュームデータモデル 移行セカンダリボリュームを管理する。
 * 
 */
public class CandidateVolumeTableModel
        extends AbstractTableModel
        implements DataChangeObserver
{
    /** セカンダリーボリューム列 */
    public static final int COLUMN_SECONDARYVOLUME = 0;
    /** 容量列 */
    public static final int COLUMN_CAPACITY = 1;
    /** 列数定数 */
    public static final int MAX_COLUMNINDEX = 2;
    
    /** 昇順ソート */
    private static final boolean ASCENDING_SORT = true;
    /** 降順ソート */
    private static final boolean DESCENDING_SORT = false;
    /** ソートなし */
    private static final int EMPTY_SORTED_COLUMN = -1;

    /** 列名配列 */
    private volatile String[] marrColumnNameArray = new String[0];
    /** データ配列 */
    private volatile Object[][] marrObjectArray = new Object[0][];
    /** データ行配列 */
    private volatile Object[] marrRowObject = new Object[0];
    /** 最後にソートされた列 */
    private volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
    /** 次のソート種別（昇順・降順） */
    private volatile boolean mbNextSortKind = ASCENDING_SORT;

    /**
     * コンストラクタ
     */
    public CandidateVolumeTableModel()
    {
        super();
    }

    /**
     * モデルデータを更新する。
     * 
     * @param subject 変化を通知したオブジェクト
     * @param arg 変化データ
     */
    public synchronized void updateData(DataChangeStable subject, Object arg)
    {
        // The guidance lookup is used only by the initialize branch; the other branches ignore it.
        GuidanceManager gm = GuidanceManager.getInstance();

        if (arg instanceof PairSettingDialogInitializeStatus)
        {
            //列名
            marrColumnNameArray = new String[MAX_COLUMNINDEX];
            // Names are placed by the COLUMN_* indices, so the column count reported by
            // getColumnCount becomes MAX_COLUMNINDEX (2) only after this branch has run.
            marrColumnNameArray[COLUMN_SECONDARYVOLUME] = gm.getFieldValue("STRING_LBL_SECONDARYVOLUME");
            marrColumnNameArray[COLUMN_CAPACITY] = gm.getFieldValue("STRING_LBL_CAPACITY");

            //データ
            marrObjectArray = new Object[0][];
            // Rows and sort state are cleared together; EMPTY_SORTED_COLUMN (-1) never equals a
            // real column index, so the next sort request on any column starts ascending.
            marrRowObject = new Object[0];
            miLastSortedColumn = EMPTY_SORTED_COLUMN;
            mbNextSortKind = ASCENDING_SORT;
            // A structure event rather than a data event is fired because the column count
            // changes, for example from 0 to 2 on the first initialization.
            fireTableStructureChanged();
        }
        else if (arg instanceof PairSettingSelectionChangeStatus)
        {
            //選択変更
            PairSettingSelectionChangeStatus ingroup = (PairSettingSelectionChangeStatus)arg;

            //セカンダリボリューム一覧を取得
            List strategyVolumes = ingroup.getSecondaryVolumeList();

            //データ配列再生成
            int size = strategyVolumes.size();
            // Both arrays are recreated at the list's size, so an empty list yields zero rows and
            // nothing for a later sort to reorder.
            marrObjectArray = new Object[size][MAX_COLUMNINDEX];
            marrRowObject = new Object[size];

            //テーブルデータを生成
            int iIndex = 0;
            for (Iterator itr = strategyVolumes.iterator(); itr.hasNext();)
            {
                MigrationVolume muigrationVolume = (MigrationVolume)itr.next();
                // The volume cell text is built from the CU number, the LDEV number and the
                // external and VVol flags; the capacity cell holds the converted capacity string.
                String strLDEV = MigrationUtilities.createCULDEVForDisplay(muigrationVolume.getCu(), muigrationVolume
                        .getLdev(), muigrationVolume.isExternal(), muigrationVolume.isVVol());
                String strCapacity = MigrationUtilities.convertToStringCapacity(muigrationVolume.getCapacity());
                marrObjectArray[iIndex][COLUMN_SECONDARYVOLUME] = strLDEV;
                marrObjectArray[iIndex][COLUMN_CAPACITY] = strCapacity;
                // Writing the volume at the same index as its display row is what keeps the two
                // arrays aligned.
                marrRowObject[iIndex] = muigrationVolume;
                    iIndex++;
                }
                // New data discards the previous sort direction, so a later request on the same
                // column sorts ascending rather than toggling.
                miLastSortedColumn = EMPTY_SORTED_COLUMN;
                mbNextSortKind = ASCENDING_SORT;
                fireTableDataChanged();
        }
        else if (arg instanceof SortRequestStatus)
        {
            SortRequestStatus sortRequestStatus = (SortRequestStatus)arg;

            //列をソートする
            createSortedViewData(sortRequestStatus);
            // A data event is enough here because the sort changes only row order, never the
            // columns.
            fireTableDataChanged();
        }
    }

    /**
     * 行数を返す。
     * 
     * @return int　行数
     */
    public synchronized int getRowCount()
    {
        // Both arrays always share this length, so it also bounds indices passed to
        // getValueFromRowAt.
        return marrObjectArray.length;
    }

    /**
     * 列数を返す。
     * 
     * @return int　列数
     */
    public synchronized int getColumnCount()
    {
        // This is 0 until the first initialize notification arrives.
        return marrColumnNameArray.length;
    }

    /**
     * 指定された行列のオブジェクトを返す。
     * 
     * @param rowIndex　行数
     * @param columnIndex　列数
     * @return Object 該当オブジェクト
     */
    public synchronized Object getValueAt(int rowIndex, int columnIndex)
    {
        // No range check is made; the indices come from the table and must lie within the current
        // arrays.
        return marrObjectArray[rowIndex][columnIndex];
    }

    /**
     * 指定された列の列名を返す。
     * 
     * @param column　列数
     * @return String　該当列の列名
     */
    public synchronized String getColumnName(int column)
    {
        String columnName = null;
        if (marrColumnNameArray != null)
        {
            columnName = marrColumnNameArray[column];
        }
        return columnName;
    }

    /**
     * 指定された行のデータオブジェクトを返す。
     * 
     * @param row 変動行
     * @return Object データオブジェクト
     */
    public Object getValueFromRowAt(int row)
    {
        // This method returns the MigrationVolume at a model row, reflecting any reordering done
        // by the latest sort.
        Object rowObject = null;
        if (marrRowObject != null)
        {
            rowObject = marrRowObject[row];
        }
        return rowObject;
    }

    /**
     * 列インデックスから適切なソート手段をもつDataSorterを生成する
     * 
     * @param columnIndex 列インデックス
     * @return 列インデックスに対応したDataSorter
     */
    private DataSorter createDataSorterFromColumnIndex(int columnIndex)
    {
        DataSorter dataSorter = null;
        switch (columnIndex)
        {
            // Only the capacity column gets NumericalDivisionDataSorter; every other index,
            // including the volume column, falls through to DefaultDataSorter.
            case COLUMN_CAPACITY:
                dataSorter = new NumericalDivisionDataSorter();
                break;
            default:
                dataSorter = new DefaultDataSorter();
                break;
        }
        return dataSorter;
    }

    /**
     * ソート用データモデルを作成する
     * 
     * @param sortRequestStatus ソートリクエストステータス
     */
    private void createSortedViewData(SortRequestStatus sortRequestStatus)
    {
        //ソートする列
        int sortReqColumnIndex = sortRequestStatus.getRequestColumnIndex();

        //ソート種別を決定
        if (sortReqColumnIndex == miLastSortedColumn)
        {
            // Direction trace: the first request on column 1 gives ascending, a second request on
            // column 1 gives descending, and a later request on column 0 resets to ascending.
            mbNextSortKind = !mbNextSortKind;
        }
        else
        {
            mbNextSortKind = ASCENDING_SORT;
        }

        miLastSortedColumn = sortReqColumnIndex;

        if (marrObjectArray != null)
        {
            //対応するデータソーターを生成
            DataSorter dataSorter = createDataSorterFromColumnIndex(miLastSortedColumn);

            //ソート比較値と行データをソーターに登録
            int iRows = marrObjectArray.length;
            for (int rowIndex = 0; rowIndex < iRows; rowIndex++)
            {
            	// The sort key is the displayed string in the requested column, not a field read
            	// from the MigrationVolume.
            	Object object = marrObjectArray[rowIndex][miLastSortedColumn];
            	// Each sorter entry pairs the display row with its volume so that both arrays are
            	// rewritten in the same order.
            	Object [] RowObject = new Object[]{marrObjectArray[rowIndex],marrRowObject[rowIndex]};
                dataSorter.add(object, RowObject);
            }

            //データのソート結果を得る
            List sortedDataList = dataSorter.getSortedDataList();
            
            //行をソートする
            DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);
            
            // Both branches overwrite the arrays in place from index 0 and leave the row count
            // unchanged; descending writes the same sorted list in reverse, for example keys A, B,
            // C become rows C, B, A.
            if (mbNextSortKind == ASCENDING_SORT)
            {
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
                int rowCount=0;
                for (Iterator iterator = sortedDataList.iterator(); iterator.hasNext();)
                {
                    Object[] sortedData = (Object[])iterator.next();
                    marrObjectArray[rowCount] = (Object[])sortedData[0];
                    marrRowObject[rowCount] = sortedData[1];
                    rowCount++;
                }
            }
            else
            {
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
                int rowCount = 0;
                // The list iterator is opened at the list's size so that hasPrevious and previous
                // walk from the last element back to the first.
                for (ListIterator iterator=sortedDataList.listIterator(sortedDataList.size());iterator.hasPrevious();)
                {
                    Object[] sortedData = (Object[])iterator.previous();
                    marrObjectArray[rowCount] = (Object[])sortedData[0];
                    marrRowObject[rowCount] = sortedData[1];
                    rowCount++;
                }
            }
        }
    }
}
