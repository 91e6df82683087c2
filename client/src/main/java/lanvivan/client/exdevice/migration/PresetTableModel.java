/*
 * Keeps a table of migration presets in step with status objects passed to updateData. An
 * initialize status sets the five column titles and empties the rows. A preset-added status
 * rebuilds every row from the controller's preset entries, and an apply-error status is handled as
 * a preset-added one. A sort request reorders the rows in place. The display strings in
 * marrObjectArray and the volumes in marrRowObject are parallel arrays that are always written and
 * reordered together, so one row index reaches both. The sort column and direction persist between
 * requests and are reset whenever the rows are rebuilt.
 */
package lanvivan.client.exdevice.migration;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * プリセットテーブルのデータモデルを提供します。
 */
public class PresetTableModel
		extends AbstractTableModel
		implements DataChangeObserver {
	/**
	 * カラムインデックス(系列)を提供します。
	 */
	public static final int COLUMN_PRIMARYVOLUME = 0;
	/**
	 * カラムインデックス(マイグレーション先)を提供します。
	 */
	public static final int COLUMN_SECONDARYVOLUME = 1;
	/**
	 * カラムインデックス(エミュレーションタイプ)を提供します。
	 */
	public static final int COLUMN_EMULATIONTYPE = 2;
	/**
	 * カラムインデックス(容量)を提供します。
	 */
	public static final int COLUMN_CAPACITY = 3;
	/**
	 * カラムインデックス(フラグ)を提供します。
	 */
	public static final int COLUMN_ERROR = 4;
	/**
	 * カラムインデックスの最大値を提供します。
	 */
	public static final int MAX_COLUMNINDEX = 5;

	/**
	 * ソートの昇順を示します。
	 */
	protected static final boolean ASCENDING_SORT = true;
	/**
	 * ソートの降順を示します。
	 */
	protected static final boolean DESCENDING_SORT = false;
	/**
	 * テーブルでソートカラムが未選択なことを示します。
	 */
	protected static final int EMPTY_SORTED_COLUMN = -1;

	/**
	 * カラム名の配列です。
	 */
	protected volatile String marrColumnNameArray[] = new String[0];
	/**
	 * 表示データの二次元配列です。
	 */
	protected volatile Object marrObjectArray[][] = new Object[0][];
	/**
	 * 表示データに対応した内部データの配列です。
	 */
	protected volatile Object marrRowObject[] = new Object[0];
	/**
	 * 前回にソートが実行されたカラムを保持します。
	 */
	protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
	/**
	 * 次回表示されるソートの順序を保持します。
	 */
	protected volatile boolean mbNextSortKind = ASCENDING_SORT;

	/**
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(
	 *						DataChangeStable , Object)
	 */
	public synchronized void updateData(DataChangeStable any, Object arg) {
		// 最新のメッセージ参照を取得
		GuidanceManager refMsg = GuidanceManager.getInstance();
		// ステータスパターン別の処理
		if (arg instanceof MigrationApplyErrorStatus) {
			// データ取得
			MigrationApplyErrorStatus status = (MigrationApplyErrorStatus) arg;
			// An apply error is handled by calling updateData again with a preset-added status for
			// the same controller, so the table reloads every preset entry.
			MigrationDataControl controller = status.getController();
			// データ更新ステータス送信
			this.updateData(any, new MigrationAddedPresetStatus(controller,null));
		} else if (arg instanceof MigrationInitializeStatus) {
			// 初期化の場合
			// テーブルカラムの構築
			marrColumnNameArray = new String[MAX_COLUMNINDEX];
			// getColumnCount reads the length of this array, so the table has no columns until an
			// initialize status has been received.
			marrColumnNameArray[COLUMN_PRIMARYVOLUME] =
					refMsg.getFieldValue("STRING_LBL_PRIMARYVOLUME"); //$NON-NLS-1$
			marrColumnNameArray[COLUMN_SECONDARYVOLUME] =
					refMsg.getFieldValue("STRING_LBL_SECONDARYVOLUME"); //$NON-NLS-1$
			marrColumnNameArray[COLUMN_EMULATIONTYPE] =
					refMsg.getFieldValue("STRING_LBL_EMULATIONTYPE"); //$NON-NLS-1$
			marrColumnNameArray[COLUMN_CAPACITY] =
					refMsg.getFieldValue("STRING_LBL_CAPACITY"); //$NON-NLS-1$
			marrColumnNameArray[COLUMN_ERROR] =
				refMsg.getFieldValue("STRING_TAH_ERROR"); //$NON-NLS-1$
			// オブジェクト配列の初期化
			marrObjectArray = new Object[0][0];
			// Both arrays are emptied here, so getRowCount returns 0 until a preset-added status
			// rebuilds the rows.
			marrRowObject = new Object[0][0];
			// ソート状態を初期化
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			// After a reset, the next sort request on any column sorts ascending, because no
			// column matches EMPTY_SORTED_COLUMN.
			mbNextSortKind = ASCENDING_SORT;
			// テーブルリフレッシュ
			this.fireTableStructureChanged();
		} else if (arg instanceof MigrationSelectionChangeStatus) {
			// 選択変更イベントは無視する
		} else if (arg instanceof MigrationCatchExceptionStatus) {
			// 例外の場合は何もしない
		} else if (arg instanceof MigrationAddedPresetStatus) {
			// データが更新された場合
			// コントローラより、プリセットマネージャ取得
			MigrationAddedPresetStatus status =
				(MigrationAddedPresetStatus) arg;
			MigrationDataControl controller =
				status.getController();
			// 全エントリの取得
			Collection collection = controller.getPresetManager().getAllEntry();
			// Both arrays get one slot for each entry, so row i in marrObjectArray and slot i in
			// marrRowObject describe the same volume.
			int rows = collection.size();
			marrObjectArray = new Object[rows][MAX_COLUMNINDEX];
			marrRowObject = new Object[rows];
			// データ設定
			int index = 0;
			// The index advances together with the iterator, so rows appear in the collection's
			// iteration order until the first sort request.
			for (Iterator it = collection.iterator() ; it.hasNext() ; ++ index) {
				MigrationVolume primaryVolume = (MigrationVolume) it.next();
				// 系列LDEV文字列取得
				String primaryVolumeString =
						MigrationUtilities.createCULDEVForDisplay(
							primaryVolume.getCu() ,
							primaryVolume.getLdev() ,
							primaryVolume.isExternal() ,
							primaryVolume.isVVol());
				// マイグレーション先情報取得
				MigrationVolume secondaryVolume =
						primaryVolume.getTargetVolume();
				String secondaryVolumeString;
				// A volume with no migration target shows the short "none" label in the target
				// column.
				if (null != secondaryVolume) {
					secondaryVolumeString =
							MigrationUtilities.createCULDEVForDisplay(
								secondaryVolume.getCu() ,
								secondaryVolume.getLdev() ,
								secondaryVolume.isExternal() ,
								secondaryVolume.isVVol());
				} else {
					secondaryVolumeString =
							refMsg.getFieldValue("STRING_DAT_NONEDATASHORT"); //$NON-NLS-1$
				}
				//エミュレーションタイプ文字列取得
				String emuTypeString =
						MigrationUtilities.createEmulationTypeForDisplay(primaryVolume);
				// 容量取得
				String capacityString =
						MigrationUtilities.convertToStringCapacity(primaryVolume);
				// フラグ取得
				RJDataMsg failedInfo = primaryVolume.getErrInfo();
				// The part id and the error code from the volume's error info are combined into
				// the flag column text; getErrInfo must return a non-null value here.
				int partId = failedInfo.getPartId();
				int code = failedInfo.getErrorCode();
				String flagString =
						MigrationUtilities.createErrorNumberForDisplay(partId,code);
				// 設定
				marrObjectArray[index][COLUMN_PRIMARYVOLUME] = primaryVolumeString;
				marrObjectArray[index][COLUMN_SECONDARYVOLUME] = secondaryVolumeString;
				marrObjectArray[index][COLUMN_EMULATIONTYPE] = emuTypeString;
				marrObjectArray[index][COLUMN_CAPACITY] = capacityString;
				marrObjectArray[index][COLUMN_ERROR] = flagString;
				// The volume itself is stored at the same index so that getValueFromRowAt can
				// return it for the displayed row.
				marrRowObject[index] = primaryVolume;
			}
			// ソート状態を初期化
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			// New rows count as unsorted, so the next header click sorts ascending even if the
			// same column was sorted before the rebuild.
			mbNextSortKind = ASCENDING_SORT;
			// テーブルリフレッシュ
			this.fireTableDataChanged();
		} else if (arg instanceof SortRequestStatus) {
			// Sorting only reorders existing rows, so a data-changed event is enough and the
			// columns are kept.
			this.createSortedViewData((SortRequestStatus) arg);
			this.fireTableDataChanged();
		} else {
			// その他の場合
			DebugUtilities.printStackTrace(new StringBuffer().append("不明なステータス : ").append(arg).toString()); //$NON-NLS-1$
		}
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public synchronized int getRowCount() {
		// The row count is the length of the display array, which is 0 before the first
		// preset-added status.
		return marrObjectArray.length;
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public synchronized int getColumnCount() {
		// The column count is the length of the title array: 0 before initialization and
		// MAX_COLUMNINDEX (5) after it.
		return marrColumnNameArray.length;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public synchronized Object getValueAt(int rowIndex, int columnIndex) {
		// There is no bounds check, so an index outside the current arrays throws
		// ArrayIndexOutOfBoundsException.
		return marrObjectArray[rowIndex][columnIndex];
	}

	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public synchronized String getColumnName(int columnIndex) {
		String name = null;
		// A null title array yields a null name; an out-of-range index still throws.
		if (null != marrColumnNameArray)
			name = marrColumnNameArray[columnIndex];
		return name;
	}

	/**
	 * 指定したインデックスの行に対応する内部データを返します。
	 * @param rowIndex 取得対象のインデックス
	 * @return 内部データの参照
	 */
	public Object getValueFromRowAt(int rowIndex) {
		Object data = null;
		// The index is in current view order, and sorting moves this array together with the
		// display rows, so the result is always the volume shown in that row.
		if (null != marrRowObject)
			data = marrRowObject[rowIndex];
		return data;
	}

	/**
	 * カラムインデックスからデータソータを確定します。
	 * @param columnIndex カラムインデックス
	 * @return 参照するカラムに対応したデータソータを返します。
	 */
	protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {
		DataSorter sorter = null;
		switch (columnIndex) {
			// Emulation type, capacity and flag use the numerical-division sorter; both volume
			// columns and any other index use the default sorter.
			case COLUMN_EMULATIONTYPE :
			case COLUMN_CAPACITY :
			case COLUMN_ERROR :
				sorter = new NumericalDivisionDataSorter();
				break;
			default :
				sorter = new DefaultDataSorter();
		}
		return sorter;
	}

	/**
	 * ソート済テーブルデータを作成します。
	 * @param status ソート要求
	 */
	protected void createSortedViewData(SortRequestStatus status) {
		// カラムインデックスを取得
		int ireqUColumnIndex = status.getRequestColumnIndex();
		// 表示データが既にソート済のため、ソート順のみの変更
		if (ireqUColumnIndex == miLastSortedColumn) {
			// Repeating the same column flips the direction. For example, clicking column 3 three
			// times gives ascending, descending, ascending, while switching to column 1 starts
			// ascending again.
			mbNextSortKind = mbNextSortKind != true;
		} else { // 前回とカラム変更があったため、ソート順を明示
			mbNextSortKind = ASCENDING_SORT;
		}
		// 派生処理のために、ソート対象カラムを参照
		miLastSortedColumn = ireqUColumnIndex;
		// 表示オブジェクトが有効かを確認
		if (null != marrObjectArray) {
			// ソートして、情報を再構成する
			// リクエストカラムのデータからソートデータを構成
			DataSorter sorter = this.createDataSorterFromColumnIndex(miLastSortedColumn);
			// リクエストカラムをキーとして内部行を内部データとして格納
			int rowCount = marrObjectArray.length;
			for (int index = 0 ; index < rowCount ; ++ index ) {
				// Each entry is keyed by its cell text in the sort column and carries the pair
				// {display row, volume}, so both arrays are rewritten from one sorted list.
				sorter.add(marrObjectArray[index][miLastSortedColumn], new Object[]{marrObjectArray[index],marrRowObject[index]});
			}
			// 昇順にソートしたリストを取得
			List sortedIDList = sorter.getSortedDataList();
			// DEBUG : ソート実行を記録
			DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn); //$NON-NLS-1$
			// Ascending order copies the sorter's list from first to last into indices 0, 1, 2 and
			// so on.
			if (mbNextSortKind == ASCENDING_SORT) {
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT"); //$NON-NLS-1$
				// 挿入インデックス
				int insertIndex = 0;
				for (Iterator ite = sortedIDList.iterator() ; ite.hasNext() ; ++ insertIndex) {
					// 表示用リストにデータリストを配置
					Object data[] = (Object[]) ite.next();
					marrObjectArray[insertIndex] = (Object[])data[0];
					marrRowObject[insertIndex] = data[1];
				}
			} else {
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT"); //$NON-NLS-1$
				// 挿入インデックス
				int insertIndex = 0;
				// Descending order walks the same ascending list backwards from its end and writes
				// from index 0 upward, which reverses the order.
				for (ListIterator ite = sortedIDList.listIterator(sortedIDList.size()) ; ite.hasPrevious() ; ++insertIndex) {
					// 表示用リストにデータリストを配置
					Object data[] = (Object[]) ite.previous();
					marrObjectArray[insertIndex] = (Object[])data[0];
					marrRowObject[insertIndex] = data[1];
				}
			}
		}
	}

}
