/*
 * Keeps a table of alternate paths for one external device and rebuilds it when it is notified of
 * dialog status changes. An initialize status sets the nine column names. A selection, priority or
 * alternate-path change reloads the rows from the device's alternate paths. A sort request
 * reorders the rows. The display rows in marrObjectArray and the ExternalLu objects in
 * marrRowObject are kept at matching indexes, so a sorted row still maps to its path. The
 * initialize status must come first, because until then the model reports zero columns.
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
 * 代替パス情報のテーブルモデルを提供する
 */
public class AlternatePathTableModel extends AbstractTableModel implements DataChangeObserver {
	/**
	 * Each column constant is both the table column number and the index into every row array and
	 * into marrColumnNameArray.
	 */
	public static final int COLUMN_PORT               = 0; // ポート
	public static final int COLUMN_WWN                = 1; // WWN
	public static final int COLUMN_LOGICALUNITNUMBER  = 2; // Logical Unit Number
	public static final int COLUMN_PRIORITY           = 3; // Priority
	public static final int COLUMN_STATUS             = 4; // Status
	public static final int COLUMN_IOTOV              = 5; // TOV
	public static final int COLUMN_QDEPTH             = 6; // Max QDepth
	public static final int COLUMN_LINKDOWN           = 7; // Link Down
	public static final int COLUMN_MODE               = 8; // mode

	/**
	 * Row arrays and the name array are sized to this count, so it must stay one more than the
	 * highest column constant (8 + 1 = 9).
	 */
	public static final int MAX_COLUMNCOUNT           = 9;

	protected static final boolean ASCENDING_SORT  = true;
	protected static final boolean DESCENDING_SORT = !ASCENDING_SORT;
	/**
	 * Because -1 never matches a requested column index, the first sort request on any column
	 * counts as a new column and sorts ascending.
	 */
	protected static final int EMPTY_SORTED_COLUMN = -1; // まだソートされていないことを通知するための無効な列番号


	/**
	 * These start as empty arrays, so the model reports 0 rows and 0 columns until the first
	 * initialize and selection statuses arrive.
	 */
	protected volatile String[] marrColumnNameArray = new String[0];
	protected volatile Object[][] marrObjectArray   = new Object[0][];
	/**
	 * Holds the ExternalLu behind each display row, at the same index as its row in
	 * marrObjectArray.
	 */
	protected volatile Object[] marrRowObject       = new Object[0];

	/**
	 * Together with mbNextSortKind, records which column was last sorted and in which direction,
	 * so a repeated request on the same column reverses the order.
	 */
	protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
	protected volatile boolean mbNextSortKind = ASCENDING_SORT;


	/**
	 * 	<p>通知されたステータスに応じて、列名・テーブルデータを更新する</p>
	 *	<p>テーブルデータ(配列のインスタンス)は、PathSettingDialogSelectionChangeStatusの通知を受けて作成される</p>
	 */
	public synchronized void updateData(DataChangeStable isInfo, Object iostStatus) {
		// Only here do the column names get built; the structure-changed event makes the table
		// read the new column count and names.
		if (iostStatus instanceof PathSettingDialogInitializeStatus) {
			GuidanceManager egfGuidance = GuidanceManager.getInstance();

			marrColumnNameArray = new String[MAX_COLUMNCOUNT];
			marrColumnNameArray[COLUMN_PORT]              = egfGuidance.getFieldValue("STRING_LBL_PORTNAME");
			marrColumnNameArray[COLUMN_WWN]               = egfGuidance.getFieldValue("STRING_LBL_WWN");
			marrColumnNameArray[COLUMN_LOGICALUNITNUMBER] = egfGuidance.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
			marrColumnNameArray[COLUMN_PRIORITY]          = egfGuidance.getFieldValue("STRING_TAH_PRIORITY");
			marrColumnNameArray[COLUMN_STATUS]            = egfGuidance.getFieldValue("STRING_LBL_STATUS");
			marrColumnNameArray[COLUMN_IOTOV]             = egfGuidance.getFieldValue("STRING_LBL_IOTOV");
			marrColumnNameArray[COLUMN_QDEPTH]            = egfGuidance.getFieldValue("STRING_LBL_QDEPTH");
			marrColumnNameArray[COLUMN_LINKDOWN]          = egfGuidance.getFieldValue("STRING_TAH_LINKDOWN");
			marrColumnNameArray[COLUMN_MODE]              = egfGuidance.getFieldValue("STRING_LBL_MODE");

			// Resetting the sort state here means a sort request after re-initialization starts
			// ascending again.
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			mbNextSortKind = ASCENDING_SORT;

			fireTableStructureChanged();

		} else if (iostStatus instanceof PathSettingDialogPriorityChangeStatus) {
			// A priority change is turned into a selection change for the same device, so the rows
			// are rebuilt from its current path order. The nested call takes the same monitor
			// again, which Java allows.
			ExternalDevice eddTarget = (ExternalDevice)((PathSettingDialogPriorityChangeStatus)iostStatus).getObject();
			updateData(isInfo, new PathSettingDialogSelectionChangeStatus(eddTarget));

		} else if (iostStatus instanceof PathSettingDialogAlternatePathChangeStatus) {
			// An alternate-path change is handled the same way: the table is rebuilt for the
			// device it carries.
			ExternalDevice eddTarget = (ExternalDevice)((PathSettingDialogAlternatePathChangeStatus)iostStatus).getObject();
			updateData(isInfo, new PathSettingDialogSelectionChangeStatus(eddTarget));

		} else if (iostStatus instanceof PathSettingDialogSelectionChangeStatus) {
			GuidanceManager egfGuidance = GuidanceManager.getInstance();

			ExternalDevice eddTarget = (ExternalDevice)((PathSettingDialogStatus)iostStatus).getObject();
			// A null device empties the table instead of leaving the previous device's rows in
			// place.
			if (eddTarget != null) {
				Collection clcAltPaths = eddTarget.getAltPathInfo().getAltPaths();
				int iRowCount = clcAltPaths.size();
				// A device with no alternate paths gives zero-length arrays, so the table shows no
				// rows.
				marrObjectArray = new Object[iRowCount][MAX_COLUMNCOUNT];
				marrRowObject   = new Object[iRowCount];

				String strPortName;
				String strWWN;
				String strLun;
				String strPathPriority;
				int iCount = 0;

				// iCount advances in the loop header, so it always equals the row being filled.
				for (Iterator itrLoop = clcAltPaths.iterator(); itrLoop.hasNext(); iCount++) {
					ExternalLu eluLoop  = (ExternalLu)itrLoop.next();
					ExternalDeviceWWN edwAltPath = eluLoop.getWwnInfo();

					// AltPathListの中からarrtributeを取得
					WwnAttribute arrtibute = edwAltPath.getArrtibute();
					strPortName	     			                            = eluLoop.getPortName();
					strWWN                                                  = edwAltPath.toString();
					strLun                                                  = LUOperationUtilities.createLUNForDisplay(eluLoop.getLun());
					// Priority is the path's position in the collection plus one, not a stored
					// field; the third path shown gets "3".
					strPathPriority                                         = String.valueOf(iCount + 1);
					// The numeric attributes are stored as strings, so the columns that hold them
					// rely on the numeric sorter chosen in createDataSorterFromColumnIndex.
					String strIoTov                                         = String.valueOf(arrtibute.getIoTov());
					String strQdepth                                        = String.valueOf(arrtibute.getQDepth());
					String strLinklDown                                     = String.valueOf(arrtibute.getLinkDown());
					String strMode                                          = LUOperationUtilities.convertToStringWWNMode(arrtibute.getAltPathMode());
					String strDetailStatus                                  = LUOperationUtilities.convertToStringPathStatus(eluLoop.getDetailStatus());

					marrObjectArray[iCount][COLUMN_PORT]                    = strPortName;
					marrObjectArray[iCount][COLUMN_WWN]						= strWWN;
					marrObjectArray[iCount][COLUMN_LOGICALUNITNUMBER]		= strLun;
					marrObjectArray[iCount][COLUMN_PRIORITY]		        = strPathPriority;
					marrObjectArray[iCount][COLUMN_STATUS]			        = strDetailStatus;
					marrObjectArray[iCount][COLUMN_IOTOV]	 		        = strIoTov;
					marrObjectArray[iCount][COLUMN_QDEPTH]                  = strQdepth;
					marrObjectArray[iCount][COLUMN_LINKDOWN]                = strLinklDown;
					marrObjectArray[iCount][COLUMN_MODE]                    = strMode;
					// Stores the path itself so getValueFromRowAt can return it even after the
					// display rows are reordered.
					marrRowObject[iCount]                                   = eluLoop;
				}
			} else {
				marrObjectArray = new Object[0][0];
				marrRowObject   = new Object[0];
			}
			// New data discards any earlier sort, so the next request on any column sorts
			// ascending.
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			mbNextSortKind = ASCENDING_SORT;
			fireTableDataChanged();

		} else if (iostStatus instanceof SortRequestStatus) {
			// The rows are reordered in place, and then the data-changed event makes the table
			// repaint them.
			SortRequestStatus srsRequest = (SortRequestStatus)iostStatus;
			createSortedViewData(srsRequest);
			fireTableDataChanged();

		} else {
			// 未定義のステータスが指定された場合は想定外なので、エラーを表示する
			DebugUtilities.printStackTrace("\u672a\u5b9a\u7fa9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002");
		}
	}

	/**
	 * Returns the length of the current row array; it is 0 before any selection status.
	 */
	public synchronized int getRowCount(){
		int iRet = 0;
		if (marrObjectArray != null) {
			iRet = marrObjectArray.length;
		}
		return iRet;
	}

	public synchronized int getColumnCount(){
		int iRet = 0;
		if (marrColumnNameArray != null){
			iRet = marrColumnNameArray.length;
		}
		return iRet;
	}

	/**
	* JTableコンポーネントで内部的に行列の位置を基に値を取得します。
	*
	* @param	rowIndex 行インデックス番号
	* @param	columnIndex 列インデックス番号
	* @return	内部情報配列の対応する値
	*/
	public synchronized Object getValueAt(int rowIndex, int columnIndex){
        // The value is read straight from the array with no bounds check, so the indexes must lie
        // within getRowCount and getColumnCount.
        return marrObjectArray[rowIndex][columnIndex];
    }

	public synchronized String getColumnName(int columnIndex){
		String strRet = null;
		if (marrColumnNameArray != null){
			strRet =  marrColumnNameArray[columnIndex];
		}
		return strRet;
	}

	/**
	* 画面上の行のインデックス番号から、内部で保持しているデータ配列から対応する値を返します。<br>
	* ソート機能により、内部配列の各行の順序が変わることがありますので、内部配列のインデックス番号と表示順が合致しているとは限りません。<br>
	*
	* @param	rowIndex 画面上の行インデックス番号
	* @return	画面上の行に表示されている内容に対応する内部配列の値
	*/
	public Object getValueFromRowAt(int rowIndex){
		// This method is not synchronized. It reads the volatile marrRowObject reference, so it
		// sees the latest array that has been assigned, and it returns the row's ExternalLu in its
		// current display order.
		Object objRet = null;
		if (marrRowObject != null){
			objRet =  marrRowObject[rowIndex];
		}
		return objRet;
	}

	// 列に対応するソータを作成する
	protected DataSorter createDataSorterFromColumnIndex(int iColumnIndex) {
		// Priority, TOV, Max QDepth and Link Down get the numeric sorter; port, WWN, LUN, status
		// and mode use the default sorter.
		DefaultDataSorter sorter;
		switch (iColumnIndex) {
			case COLUMN_PRIORITY:              // Priority
			case COLUMN_IOTOV:                 // TOV
			case COLUMN_QDEPTH:                // Max QDepth
			case COLUMN_LINKDOWN:              // Link Down
				sorter = new NumericalDivisionDataSorter();
				break;

			default:
				sorter = new DefaultDataSorter();
		}
		return sorter;
	}

	// 指示通りに内部のエントリーをソートする
	protected void createSortedViewData(SortRequestStatus srsRequest) {
		// The direction toggles only when the same column is requested again. For example,
		// requesting column 3 twice sorts ascending and then descending, and a following request
		// on column 1 sorts ascending again.
		int iNextSortCol = srsRequest.getRequestColumnIndex();

		// 次のソート方法と、ソート対象のカラムインデックスを保持する
		if (iNextSortCol == miLastSortedColumn) {
			mbNextSortKind = !mbNextSortKind;
		} else {
			mbNextSortKind = ASCENDING_SORT;
		}
		miLastSortedColumn = iNextSortCol;

		if (marrObjectArray != null) {
			DataSorter sorter = createDataSorterFromColumnIndex(miLastSortedColumn);

			// 個別オブジェクトをソート
			int length = marrObjectArray.length;
			for (int line = 0; line < length; ++line) {
				// Pairs each display row with its ExternalLu so both arrays are reordered together
				// and stay index-aligned.
				Object[] theObjectArray = new Object[2];
				theObjectArray[0] = marrObjectArray[line];
				theObjectArray[1] = marrRowObject[line];
				// The sort key is the row's value in the requested column.
				sorter.add(marrObjectArray[line][miLastSortedColumn], theObjectArray);
			}

			// ソート結果を配列へ書き込む
			List lstSortedData = sorter.getSortedDataList();
			DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);
			Object[] arrObject2;
			int line;
			// Ascending copies the sorted list front to back. Descending walks it from the end. In
			// both cases each slot is overwritten, which is safe because every pair was captured
			// before writing began.
			if (mbNextSortKind == ASCENDING_SORT) {
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
				line = 0;
				for (Iterator itrLoop = lstSortedData.iterator(); itrLoop.hasNext(); ++line) {
					arrObject2 = (Object[])itrLoop.next();
					marrObjectArray[line] = (Object[])arrObject2[0];
					marrRowObject[line]   = arrObject2[1];
				}
			} else {
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
				line = 0;
				for (ListIterator itrLoop = lstSortedData.listIterator(lstSortedData.size());
						itrLoop.hasPrevious(); ++line) {
					arrObject2 = (Object[])itrLoop.previous();
					marrObjectArray[line] = (Object[])arrObject2[0];
					marrRowObject[line]   = arrObject2[1];
				}
			}
		}
	}
}
