/*
 * Builds and holds the Swing table contents for the entries registered in a preset. One of seven
 * column layouts is chosen from the entry class and operation code that the PresetManager reports.
 * Events arrive through updateData. Each preset-change event rebuilds three parallel arrays
 * (column headers with a sorter type per column, cell strings per row, and the entry object behind
 * each row), then resets the sort state and notifies the table. A sort request reorders cell rows
 * and row objects together, so a row index still maps to its entry. updateData and the table
 * accessors are synchronized on the model, so a reader cannot run while updateData is in the
 * middle of a rebuild.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 ****************************************************************************************************
 * <b>プリセット用テーブルモデルクラス。</b><br>
 * <br>
 ****************************************************************************************************
 */
public class PresetTableModel
	extends AbstractTableModel
	implements DataChangeObserver
{
	
/***** 宣言 **************************************************************************************/
	public static final int COLUMN_PATHSETTING_CHARACTERISTIC                  = 0;    // パス設定：特性
	/**
	 * Column indexes for the path-setting layout, which is used for ExternalAltPath entries. Each
	 * layout's indexes run from 0 to its MAX_ constant minus one, and that MAX_ constant sizes the
	 * header array, the sorter-type array and every cell row.
	 */
	public static final int COLUMN_PATHSETTING_DEVICENAME                      = 1;    // 　　　　　デバイス名
	public static final int COLUMN_PATHSETTING_CAPACITY                        = 2;    // 　　　　　容量
	public static final int COLUMN_PATHSETTING_ALTERNATEPATH                   = 3;    // 　　　　　代替パス数
	public static final int COLUMN_PATHSETTING_GROUP                           = 4;    // 　　　　　グループ
	public static final int COLUMN_PATHSETTING_ERROR                           = 5;    // 　　　　　エラー
	public static final int MAX_PATHSETTING_COLUMNCOUNT                        = 6;    // 　　　　　＜最大＞
	/**
	 * The add-LU layout is used for ExternalDevice entries with operation 1. Indexes restart at 0
	 * in every layout because only one layout is held at a time.
	 */
	public static final int COLUMN_ADDLU_WWN                                   = 0;    // LU追加：WWN
	public static final int COLUMN_ADDLU_LOGICALUNITNUMBER                     = 1;    // 　　　　：論理ユニットナンバー
	public static final int COLUMN_ADDLU_GROUP                                 = 2;    // 　　　　：グループ
	public static final int COLUMN_ADDLU_EMULATIONTYPE                         = 3;    // 　　　　：エミュレーションタイプ
	public static final int COLUMN_ADDLU_LDEV                                  = 4;    // 　　　　：LDEV
	public static final int COLUMN_ADDLU_ERROR                                 = 5;    // 　　　　：エラー
	public static final int MAX_ADDLU_COLUMNCOUNT                              = 6;    // 　　　　：＜最大＞
	/**
	 * The delete-LU layout is shared by ExternalDevice operations 2 through 6. It has five
	 * columns, so its MAX_ value is 5, not 6.
	 */
	public static final int COLUMN_DELETELU_CHARACTERISTIC                     = 0;    // LU削除：特性
	public static final int COLUMN_DELETELU_DEVICENAME                         = 1;    // 　　　　：デバイス名
	public static final int COLUMN_DELETELU_CAPACITY                           = 2;    // 　　　　：容量
	public static final int COLUMN_DELETELU_GROUP                              = 3;    // 　　　　：グループ
	public static final int COLUMN_DELETELU_ERROR                              = 4;    // 　　　　：エラー
	public static final int MAX_DELETELU_COLUMNCOUNT                           = 5;    // 　　　　：＜最大＞
	/**
	 * The validation layout is used for Ldev entries whatever their operation code is.
	 */
	public static final int COLUMN_VALIDATION_CULDEV                           = 0;    // 適合性検証・自動修復：&lt;CU:LDEV&gt;
	public static final int COLUMN_VALIDATION_EMULATIONTYPE                    = 1;    // 　　　　　　　　　　：エミュレーションタイプ
	public static final int COLUMN_VALIDATION_CAPACITY                         = 2;    // 　　　　　　　　　　：容量
	public static final int COLUMN_VALIDATION_STATUS                           = 3;    // 　　　　　　　　　　：ステータス
	public static final int COLUMN_VALIDATION_ERROR                            = 4;    // 　　　　　　　　　　：エラー
	public static final int MAX_VALIDATION_COLUMNCOUNT                         = 5;    // 　　　　　　　　　　：＜最大＞
	/**
	 * The parameter layout is used for WwnAttribute entries with operation 1. IO TOV, Q Depth and
	 * Link Down may show an original and a changed value joined by a symbol.
	 */
	public static final int COLUMN_PARAMETER_WWN                               = 0;    // パラメータ設定：WWN
	public static final int COLUMN_PARAMETER_IOTOV                             = 1;    // 　　　　　　　：IO TOV
	public static final int COLUMN_PARAMETER_QDEPTH                            = 2;    // 　　　　　　　：Q Depth
	public static final int COLUMN_PARAMETER_LINKDOWN                          = 3;    // 　　　　　　　：Link Down
	public static final int COLUMN_PARAMETER_MODE                              = 4;    // 　　　　　　　：モード
	public static final int COLUMN_PARAMETER_ERROR                             = 5;    // 　　　　　　　：エラー
	public static final int MAX_PARAMETER_COLUMNCOUNT                          = 6;    // 　　　　　　　：＜最大＞
	/**
	 * The path-check layout is used for ExternalLu entries with operation 1 or 2.
	 */
	public static final int COLUMN_CHECKPATH_PORT                              = 0;    // パス確認：ポート
	public static final int COLUMN_CHECKPATH_WWN                               = 1;    // 　　　　：WWN
	public static final int COLUMN_CHECKPATH_LOGICALUNITNUMBER                 = 2;    // 　　　　：LUN
	public static final int COLUMN_CHECKPATH_CHARACTERISTIC                    = 3;    // 　　　　：特性
	public static final int COLUMN_CHECKPATH_GROUP                             = 4;    // 　　　　：グループ
	public static final int COLUMN_CHECKPATH_ERROR                             = 5;    // 　　　　：エラー
	public static final int MAX_CHECKPATH_COLUMNCOUNT                          = 6;    // パス確認：＜最大＞
	/**
	 * The timer layout is used for PortTimer entries whose operation equals
	 * PortTimer.OP_CHG_TIMER.
	 */
	public static final int COLUMN_TIMER_PORT                                  = 0;    // タイマ設定：ポート
	public static final int COLUMN_TIMER_FLITOV                                = 1;    // 　　　　　：F-LI TOV
	public static final int COLUMN_TIMER_PLITOV                                = 2;    // 　　　　　：P-LI TOV
	public static final int COLUMN_TIMER_MARGIN                                = 3;    // 　　　　　：margin
	public static final int COLUMN_TIMER_ERROR                                 = 4;    // 　　　　　：エラー
	public static final int MAX_TIMER_COLUMNCOUNT                              = 5;    // 　　　　　：＜最大＞
	// ソート
	protected static final boolean ASCENDING_SORT                              = true;
	/**
	 * Values stored in mbNextSortKind. true copies the sorted list front to back, and false copies
	 * it back to front.
	 */
	protected static final boolean DESCENDING_SORT                             = false;

	/**
	 * Marks that no column has been sorted since the last rebuild. Because -1 never equals a real
	 * column index, the next sort request on any column starts ascending.
	 */
	protected static final int EMPTY_SORTED_COLUMN                             = -1;

	/**
	 * DefaultDataSorterを使用
	 */
	protected static final int DEFAULT_SORTER                                  = 1;
	/**
	 * NumericalDivisionDataSorterを使用
	 */
	protected static final int NUMERICAL_SORTER                                = 2;

	/**
	 * プリセットテーブルヘッダ配列
	 */
	protected volatile String[] marrColumnNameArray                            = new String [0];
	/**
	 * プリセットテーブルデータ配列
	 */
	protected volatile Object[][] marrObjectArray;
	/**
	 * Entry object for each row, kept parallel to marrObjectArray: slot i holds the object whose
	 * cells are marrObjectArray[i]. Every assignment in this class replaces or reorders both
	 * arrays together.
	 */
	protected volatile Object[] marrRowObject;
	/**
	 * 最後にソートされたのカラムインデックス
	 */
	protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
	/**
	 * 次のソート種別
	 */
	protected volatile boolean mbNextSortKind = ASCENDING_SORT;
	/**
	 * ソータータイプ
	 */
	protected volatile int[] marrSorterTypes;

/***** コンストラクタ ****************************************************************************/
	/**
	  ***********************************************************************************************
	  * <b>コンストラクタ。</b><br>
	  * <br>
	  ***********************************************************************************************
	  */
	public PresetTableModel()
	{
		// Both data arrays start empty rather than null, so the table reports zero rows and
		// getValueFromRowAt has an array to check before any event. marrSorterTypes stays null
		// until a layout builder runs.
		marrObjectArray = new Object[0][];
		marrRowObject = new Object[0];
	}
	
/***** メソッド **********************************************************************************/
	/**
	 * DataChangeObserverインタフェースの実装
	 *
	 * @param dataChangeStable	モデルクラス
	 * @param eventStatus		複数パターンの通知を行うクラス
	 */
	public synchronized void updateData(DataChangeStable dataChangeStable, Object eventStatus)
	{
		// オペレーション・ステータスから、プリセットに登録されたデータを抽出する
		if(eventStatus instanceof LUOperationAddedPresetStatus)
		{
			// An added-preset event carries the controller whose PresetManager holds the current
			// entries. The entry class and operation code read from it together pick the layout.
			LUOperationAddedPresetStatus addedPresetStatus =
				(LUOperationAddedPresetStatus)eventStatus;
			// The entry class is compared with equals against each data class, so only an exact
			// class match selects a layout.
			PresetManager manager = addedPresetStatus.getController().getPresetManager();
			Class klass = manager.getEntryClass();
			int op = manager.getEntryOperation();
			if(klass == null)
			{
				// A null entry class means no layout applies, so every array, sorter types
				// included, is emptied.
				createNoneOperationViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalAltPath.class)
					&& op == 1)
			{
				createPathSettingViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class)
					&& op == 1)
			{
				createAddLogicalUnitViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class)
					&& op == 2)
			{
				// ExternalDevice operations 2, 3 and 4, like 5 and 6 further down, all share the
				// delete-LU layout.
				createDeleteLogicalUnitViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class)
					&& op == 3)
			{
				createDeleteLogicalUnitViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class)
					&& op == 4)
			{
				createDeleteLogicalUnitViewData(addedPresetStatus);
			}
			else
			if(klass.equals(Ldev.class))
			{
				// This branch does not test op, so any operation on Ldev entries builds the
				// validation layout.
				createLDEVInformationViewData(addedPresetStatus);
			}
			else
			if(klass.equals(WwnAttribute.class)
					&& op == 1)
			{
				createChangeParameterViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalLu.class)
					&& op == 2)
			{
				// ExternalLu operation 2 and operation 1 below both build the same path-check
				// layout.
				createCheckPathViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalLu.class)
					&& op == 1)
			{
				createCheckPathViewData(addedPresetStatus);
			}
			else
			if(klass.equals(PortTimer.class)
					&& op == PortTimer.OP_CHG_TIMER)
			{
				createChangeTimerViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class) && op == 5)
			{
				// Operations 5 and 6 on ExternalDevice also fall to the delete-LU layout.
				createDeleteLogicalUnitViewData(addedPresetStatus);
			}
			else
			if(klass.equals(ExternalDevice.class) && op == 6)
			{
				createDeleteLogicalUnitViewData(addedPresetStatus);
			}
			else
			{
				// For an unmatched class and operation pair, the arrays keep the previous layout
				// and rows. The sort state is still reset and the table is still notified below.
				DebugUtilities.printStackTrace(
					"Unknown preset operation.");
			}
			// Any rebuild invalidates the previous row order, so the next sort request starts
			// ascending whichever column is chosen.
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			mbNextSortKind = ASCENDING_SORT;	
			// The row count is read after the rebuild, so it reflects the new entries, not the
			// previous ones.
			int bsize = getRowCount();
			// getObject must return a List or null, because any other type makes this cast throw
			// ClassCastException. Events re-sent from the deleted-preset and apply-error branches
			// pass null.
			List objlist = (List)addedPresetStatus.getObject();
			// A structure change, which makes the table reread headers and column count, is fired
			// when the new layout has no rows or the event carries an object. Only a null object
			// with at least one row fires a plain data change. For example, a deletion leaving 3
			// rows fires a data change, while one leaving 0 rows fires a structure change.
			if(bsize < 1 || objlist != null)
			{
				fireTableStructureChanged();	
			}
			else
			{
				fireTableDataChanged();
			}
		}
		else
		if(eventStatus instanceof LUOperationDeletedPresetStatus)
		{
			LUOperationDeletedPresetStatus deletedPresetStatus = 
				(LUOperationDeletedPresetStatus)eventStatus;
			// A deletion is handled as a fresh added-preset event with a null object, so the view
			// is rebuilt from whatever the PresetManager still holds. The nested call re-enters
			// this synchronized method, which Java permits because monitors are reentrant.
			LuOperationDataControl controller = deletedPresetStatus.getController();
			updateData(dataChangeStable, new LUOperationAddedPresetStatus(controller,
				null));
		}
		else
		if(eventStatus instanceof LUOperationFilterChangeStatus)
		{
			// フィルタ変更時は何もしない
		}
		else
		if(eventStatus instanceof LUOperationApplyErrorStatus)
		{
			// After an apply error, the view is rebuilt the same way as after a deletion, so the
			// cells show the entries' current error info.
			LuOperationDataControl controller =
				((LUOperationApplyErrorStatus)eventStatus).getController();
			updateData(dataChangeStable, new LUOperationAddedPresetStatus(controller, null));
		}
		else
		if(eventStatus instanceof LUOperationInitializeStatus)
		{
			// データクリア
			marrColumnNameArray = new String[0];
			// Headers and rows are emptied, and the structure change makes the table drop its
			// columns. marrSorterTypes and the sort state are left unchanged by this branch.
			marrObjectArray = new Object[0][0];
			marrRowObject = new Object[0];
			fireTableStructureChanged();
		}
		else
		if(eventStatus instanceof SortRequestStatus)
		{
			// A sort only reorders rows within the current layout, so a data change is enough and
			// the column headers stay.
			createSortedViewData((SortRequestStatus)eventStatus);
			fireTableDataChanged();
		}
	}

	/**
	 * The row count is the length of the cell array built by the last layout, or 0 when that array
	 * is null.
	 */
	public synchronized int getRowCount()
	{
		int s = 0;
		if(marrObjectArray != null)
		{
			s = marrObjectArray.length;
		}
		return s;
	}

	/**
	 * The column count follows the header array, so switching layouts changes how many columns the
	 * table shows.
	 */
	public synchronized int getColumnCount()
	{
		int s = 0;
		if(marrColumnNameArray != null)
		{
			s = marrColumnNameArray.length;
		}
		return s;
	}

	/**
	 * row and column must lie within the current arrays, otherwise the access throws
	 * ArrayIndexOutOfBoundsException. Cells hold the display strings built by the layout methods.
	 */
	public synchronized Object getValueAt(int row, int column)
	{
		Object obj = null;
		if(marrObjectArray != null)
		{
			obj = marrObjectArray[row][column];
		}
		return obj;
	}

	/**
	 * Returns the header text fetched from GuidanceManager for the current layout. column must be
	 * below getColumnCount.
	 */
	public synchronized String getColumnName(int column)
	{
		String str = null;
		if(marrColumnNameArray != null)
		{
			str = marrColumnNameArray[column];
		}
		return str;
	}

	/**
	 * 選択行に対応するオブジェクトを返す。
	 * @param selectedRow	選択された行
	 * @return				プリセットに登録された、行に対応するデータオブジェクト。
	 */
	public synchronized Object getValueFromRowAt(int selectedRow)
	{
		Object obj = null;
		if(marrRowObject != null)
		{
			// Returns the preset entry behind a displayed row: an ExternalAltPath, ExternalDevice,
			// Ldev, WwnAttribute, ExternalLu or PortTimer, depending on the layout. Like the
			// other accessors this method is synchronized. selectedRow must be below
			// getRowCount.
			obj = marrRowObject[selectedRow];
		}
		return obj;
	}

	// オペレーションなし
	protected void createNoneOperationViewData(LUOperationStatus eventStatus)
	{
		// テーブルヘッダの作成
		marrColumnNameArray = new String[0];

		// テーブルデータの作成
		marrObjectArray = new Object[0][0];
		// The row-object and sorter-type arrays are emptied too, so their lengths match the empty
		// row and header arrays.
		marrRowObject = new Object[0];
		marrSorterTypes = new int [0];
	}

	// パス設定
	protected void createPathSettingViewData(LUOperationStatus eventStatus)
	{
		// GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_PATHSETTING_COLUMNCOUNT];
		// Header and sorter type are set pairwise for each COLUMN_ index, so a label and its sort
		// style stay tied to the same column. Here capacity, alternate-path count, group and error
		// sort numerically, while characteristic and device name sort as text.
		marrColumnNameArray = new String [MAX_PATHSETTING_COLUMNCOUNT];
		marrSorterTypes[COLUMN_PATHSETTING_CHARACTERISTIC] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_CHARACTERISTIC] =
			manager.getFieldValue("STRING_LBL_CHARACTERISTIC");
		marrSorterTypes[COLUMN_PATHSETTING_DEVICENAME] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_DEVICENAME] =
			manager.getFieldValue("STRING_LBL_DEVICE");
		marrSorterTypes[COLUMN_PATHSETTING_CAPACITY] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_CAPACITY] =
			manager.getFieldValue("STRING_LBL_CAPACITY");
		marrSorterTypes[COLUMN_PATHSETTING_ALTERNATEPATH] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_ALTERNATEPATH] =
			manager.getFieldValue("STRING_TAH_ALTERNATEPATH");
		marrSorterTypes[COLUMN_PATHSETTING_GROUP] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_GROUP] =
			manager.getFieldValue("STRING_LBL_GROUP");
		marrSorterTypes[COLUMN_PATHSETTING_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PATHSETTING_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		LuOperationDataControl controller = eventStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		// One row is built per preset entry, in the collection's iteration order. Each entry is
		// cast to ExternalAltPath, so a different type in the collection throws
		// ClassCastException.
		Collection altpathCollection = presetManager.getAllEntry();
		int asize = altpathCollection.size();
		// Cell and row-object arrays are sized from the entry count before the loop, and c walks
		// both. An empty preset gives zero-length arrays.
		marrObjectArray = new Object[asize][MAX_PATHSETTING_COLUMNCOUNT];
		marrRowObject = new Object[asize];
		int c = 0;
		for(Iterator altpathIterator = altpathCollection.iterator(); altpathIterator.hasNext();)
		{
			// Characteristic, name, capacity, path count and group come from the device the path
			// belongs to, while the error comes from the path itself.
			ExternalAltPath altpath = (ExternalAltPath)altpathIterator.next();
			ExternalDevice externalDevice = altpath.getDeviceInfo();
			// 特性
			String characteristic = externalDevice.getCharacteristic();
			// デバイス名
			String deviceName = externalDevice.getName();
			// 容量
			String capacity = LUOperationUtilities.convertToStringCapacity(
				externalDevice.getCapacity());
			// 代替パス数
			String altpathcount = String.valueOf(externalDevice.getAltPathCnt());
			// グループ
			String exgheader = manager.getFieldValue("STRING_DAT_EXGHEADER");
			// The group cell is the guidance header text followed by the display name built from
			// exg and pgid. The add, delete and path-check layouts build it the same way.
			int exg = externalDevice.getExg();
			int pgid = externalDevice.getPgid();
			String escapedGroup =
				new StringBuffer().append(exgheader).append(
					LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid))
						.toString();
			// エラー
			RJDataMsg dataMessage = altpath.getErrInfo();
			// The error cell is built from the part ID and the error code of the entry's
			// RJDataMsg.
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_PATHSETTING_CHARACTERISTIC] = characteristic;
			marrObjectArray[c][COLUMN_PATHSETTING_DEVICENAME] = deviceName;
			marrObjectArray[c][COLUMN_PATHSETTING_CAPACITY] = capacity;
			marrObjectArray[c][COLUMN_PATHSETTING_ALTERNATEPATH] = altpathcount;
			marrObjectArray[c][COLUMN_PATHSETTING_GROUP] = escapedGroup;
			marrObjectArray[c][COLUMN_PATHSETTING_ERROR] = errorNumber;
			// The path object is stored at the same index c as its cells, and getValueFromRowAt
			// and the sort both rely on that pairing.
			marrRowObject[c] = altpath;
			c++;
		}
	}

	// LU追加
	protected void createAddLogicalUnitViewData(LUOperationStatus eventStatus)
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_ADDLU_COLUMNCOUNT];
		// In this layout WWN and LUN sort as text, while group, emulation type, LDEV and error
		// sort numerically.
		marrColumnNameArray = new String [MAX_ADDLU_COLUMNCOUNT];
		marrSorterTypes[COLUMN_ADDLU_WWN] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_WWN] =
			manager.getFieldValue("STRING_LBL_WWN");
		marrSorterTypes[COLUMN_ADDLU_LOGICALUNITNUMBER] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_LOGICALUNITNUMBER] =
			manager.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
		marrSorterTypes[COLUMN_ADDLU_GROUP] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_GROUP] =
			manager.getFieldValue("STRING_LBL_GROUP");
		marrSorterTypes[COLUMN_ADDLU_EMULATIONTYPE] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_EMULATIONTYPE] =
			manager.getFieldValue("STRING_LBL_EMULATIONTYPE");
		marrSorterTypes[COLUMN_ADDLU_LDEV] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_LDEV] =
			manager.getFieldValue("STRING_LBL_LDEV");
		marrSorterTypes[COLUMN_ADDLU_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_ADDLU_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		LuOperationDataControl controller = eventStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		Collection deviceCollection = presetManager.getAllEntry();
		int dsize = deviceCollection.size();
		marrObjectArray = new Object[dsize][MAX_ADDLU_COLUMNCOUNT];
		marrRowObject = new Object [dsize];
		int c = 0;
		for(Iterator deviceIterator = deviceCollection.iterator(); deviceIterator.hasNext();)
		{
			ExternalDevice externalDevice = (ExternalDevice)deviceIterator.next();
			Collection altpathInformationCollection =
				externalDevice.getAltPathInfo().getAltPaths();
			// WWN
			// LUN
			String wwn = "";
			String lun = "";
			// Only the first alternate path supplies WWN and LUN. A device with no paths gets
			// empty strings in both cells.
			if(altpathInformationCollection.size() > 0)
			{
				ExternalLu externalLu =
					(ExternalLu)altpathInformationCollection.iterator().next();
				wwn = externalLu.getWwnInfo().toString();
				lun = LUOperationUtilities.createLUNForDisplay(externalLu.getLun());
			}
			// グループ
			int exg = externalDevice.getExg();
			int pgid = externalDevice.getPgid();
			String exgheader = manager.getFieldValue("STRING_DAT_EXGHEADER");
			String escapedGroup =
				new StringBuffer().append(exgheader).append(
					LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid))
						.toString();
			// エミュレーション・タイプ
			String emulationType = externalDevice.getEmulation().getType();
			// LDEV
			String ldev = String.valueOf(externalDevice.getLdevs().size());
			// フォーマット実行マーク（表示には使用しない）
			String formatMark = "";
			if(externalDevice.isFormatExec())
			{
				formatMark = "*";
			}
			// エラー
			RJDataMsg dataMessage = externalDevice.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_ADDLU_WWN] = wwn;
			marrObjectArray[c][COLUMN_ADDLU_LOGICALUNITNUMBER] = lun;
			marrObjectArray[c][COLUMN_ADDLU_GROUP] = escapedGroup;
			marrObjectArray[c][COLUMN_ADDLU_EMULATIONTYPE] = emulationType;
			// The LDEV cell holds the number of the device's Ldevs as text, for example "4" for a
			// device with four.
			marrObjectArray[c][COLUMN_ADDLU_LDEV] = ldev;
			marrObjectArray[c][COLUMN_ADDLU_ERROR] = errorNumber;
			// The row maps back to the ExternalDevice itself, not to one of its alternate paths.
			marrRowObject[c] = externalDevice;
			c++;
		}
	}

	// LU削除
	protected void createDeleteLogicalUnitViewData(LUOperationStatus eventStatus)
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_DELETELU_COLUMNCOUNT];
		// This layout has five columns. It shows characteristic, device name and capacity in place
		// of the add layout's WWN, LUN, emulation type and LDEV columns.
		marrColumnNameArray = new String [MAX_DELETELU_COLUMNCOUNT];
		marrSorterTypes[COLUMN_DELETELU_CHARACTERISTIC] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_DELETELU_CHARACTERISTIC] =
			manager.getFieldValue("STRING_LBL_CHARACTERISTIC");
		marrSorterTypes[COLUMN_DELETELU_DEVICENAME] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_DELETELU_DEVICENAME] =
			manager.getFieldValue("STRING_LBL_DEVICE");
		marrSorterTypes[COLUMN_DELETELU_CAPACITY] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_DELETELU_CAPACITY] =
			manager.getFieldValue("STRING_LBL_CAPACITY");
		marrSorterTypes[COLUMN_DELETELU_GROUP] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_DELETELU_GROUP] =
			manager.getFieldValue("STRING_LBL_GROUP");
		marrSorterTypes[COLUMN_DELETELU_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_DELETELU_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		LuOperationDataControl controller = eventStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		// Entries are cast to ExternalDevice, because this one builder serves ExternalDevice
		// operations 2 through 6.
		Collection deviceCollection = presetManager.getAllEntry();
		int dsize = deviceCollection.size();
		marrObjectArray = new Object[dsize][MAX_DELETELU_COLUMNCOUNT];
		marrRowObject = new Object [dsize];
		int c = 0;
		for(Iterator deviceIterator = deviceCollection.iterator(); deviceIterator.hasNext();)
		{
			ExternalDevice externalDevice = (ExternalDevice)deviceIterator.next();
			// 特性
			String characteristic = externalDevice.getCharacteristic();
			// デバイス名
			String deviceName = externalDevice.getName();
			//	容量
			String capacity = LUOperationUtilities.convertToStringCapacity(
				externalDevice.getCapacity());
			// グループ
			int exg = externalDevice.getExg();
			int pgid = externalDevice.getPgid();
			String exgheader = manager.getFieldValue("STRING_DAT_EXGHEADER");
			String escapedGroup =
				new StringBuffer().append(exgheader).append(
					LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid))
						.toString();
			// エラー
			RJDataMsg dataMessage = externalDevice.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());

			// テーブルデータ作成
			marrObjectArray[c][COLUMN_DELETELU_CHARACTERISTIC] = characteristic;
			marrObjectArray[c][COLUMN_DELETELU_DEVICENAME] = deviceName;
			marrObjectArray[c][COLUMN_DELETELU_CAPACITY] = capacity;
			marrObjectArray[c][COLUMN_DELETELU_GROUP] = escapedGroup;
			marrObjectArray[c][COLUMN_DELETELU_ERROR] = errorNumber;
			marrRowObject[c] = externalDevice;
			c++;
		}
	}

	// LDEV情報
	protected void createLDEVInformationViewData(LUOperationStatus eventStatus) 
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_VALIDATION_COLUMNCOUNT ];
		// CU:LDEV and status sort as text, while emulation type, capacity and error sort
		// numerically.
		marrColumnNameArray = new String [MAX_VALIDATION_COLUMNCOUNT ];
		marrSorterTypes[COLUMN_VALIDATION_CULDEV] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_VALIDATION_CULDEV] =
			manager.getFieldValue("STRING_LBL_CULDEV");
		marrSorterTypes[COLUMN_VALIDATION_EMULATIONTYPE] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_VALIDATION_EMULATIONTYPE] =
			manager.getFieldValue("STRING_LBL_EMULATIONTYPE");
		marrSorterTypes[COLUMN_VALIDATION_CAPACITY] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_VALIDATION_CAPACITY] =
			manager.getFieldValue("STRING_LBL_CAPACITY");
		marrSorterTypes[COLUMN_VALIDATION_STATUS] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_VALIDATION_STATUS] =
			manager.getFieldValue("STRING_LBL_STATUS");
		marrSorterTypes[COLUMN_VALIDATION_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_VALIDATION_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		// LUSE区切り文字
		String lu = manager.getFieldValue("STRING_DAT_LUSESYMBOL");
		LuOperationDataControl controller = eventStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		Collection ldevCollection = presetManager.getAllEntry();
		int lsize = ldevCollection.size();
		marrObjectArray = new Object[lsize][MAX_VALIDATION_COLUMNCOUNT];
		marrRowObject = new Object [lsize];
		int c = 0;
		for(Iterator ldevIterator = ldevCollection.iterator(); ldevIterator.hasNext();)
		{
			Ldev ldev = (Ldev)ldevIterator.next();
			// CU:LDEV
			String culdev = LUOperationUtilities.createCULDEVForDisplay(ldev.getCu(),
				ldev.getLdev());
			// エミュレーション・タイプ
			String emulation = ldev.getEmulationType();
			// The luse list may be null. Only a list with more than one member changes the cell:
			// with 3 members it reads the emulation type, then the LUSE separator, then 3. With 0
			// or 1 members the plain type is shown.
			Collection luseList = ldev.getLuseList();
			if(luseList != null)
			{  
				// luseListはnullの場合がある
				int lcount = luseList.size();  
				if(lcount > 1)
				{  
					// LUSEの場合　区切り文字と個数を追加
					emulation = new StringBuffer().append(emulation).append(lu).append(
						String.valueOf(lcount)).toString();
				}
			}
			// 容量
			String capacity = LUOperationUtilities.convertToStringCapacity(ldev);
			// ステータス
			String status;
			// Status shows one value when the original and pending values match. Otherwise it
			// shows the original, the modify symbol, then the pending value, each converted by
			// convertToStringStatus.
			int orgStatus = ldev.getOrgStatus();
			int toStatus = ldev.getStatus();
			if(orgStatus == toStatus)
			{
				status = LUOperationUtilities.convertToStringStatus(orgStatus);
			}
			else
			{
				String afterStatus = manager.getFieldValue("STRING_DAT_MODIFYSYMBOL");
				status =
					new StringBuffer().append(LUOperationUtilities.convertToStringStatus(
						orgStatus)).append(afterStatus).append(
							LUOperationUtilities.convertToStringStatus(toStatus)).toString();
			}
			// エラー
			RJDataMsg dataMessage = ldev.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_VALIDATION_CULDEV] = culdev;
			marrObjectArray[c][COLUMN_VALIDATION_EMULATIONTYPE] = emulation;
			marrObjectArray[c][COLUMN_VALIDATION_CAPACITY] = capacity;
			marrObjectArray[c][COLUMN_VALIDATION_STATUS] = status;
			marrObjectArray[c][COLUMN_VALIDATION_ERROR] = errorNumber; 
			marrRowObject[c] = ldev;
			c++;
		}
	}

	// パラメータ変更
	protected void createChangeParameterViewData(LUOperationStatus eventStatus)
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_PARAMETER_COLUMNCOUNT];
		// WWN and mode sort as text, while IO TOV, Q Depth, Link Down and error sort numerically.
		marrColumnNameArray = new String[MAX_PARAMETER_COLUMNCOUNT];
		marrSorterTypes[COLUMN_PARAMETER_WWN] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_WWN] =
			manager.getFieldValue("STRING_LBL_WWN");
		marrSorterTypes[COLUMN_PARAMETER_IOTOV] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_IOTOV] =
			manager.getFieldValue("STRING_LBL_IOTOV");
		marrSorterTypes[COLUMN_PARAMETER_QDEPTH] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_QDEPTH] =
			manager.getFieldValue("STRING_LBL_QDEPTH");
		marrSorterTypes[COLUMN_PARAMETER_LINKDOWN] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_LINKDOWN] =
			manager.getFieldValue("STRING_TAH_LINKDOWN");
		marrSorterTypes[COLUMN_PARAMETER_MODE] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_MODE] =
			manager.getFieldValue("STRING_LBL_MODE");
		marrSorterTypes[COLUMN_PARAMETER_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_PARAMETER_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		String modifySymbol = manager.getFieldValue("STRING_DAT_MODIFYSYMBOL");
		LuOperationDataControl controller = eventStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		Collection wwnAttributeCollection = presetManager.getAllEntry();
		int asize = wwnAttributeCollection.size();
		marrObjectArray = new Object[asize][MAX_PARAMETER_COLUMNCOUNT];
		marrRowObject = new Object[asize];
		int c = 0;
		for(Iterator wwnAttributeIterator = wwnAttributeCollection.iterator();
				wwnAttributeIterator.hasNext();)
		{
			WwnAttribute wwnAttribute =
				(WwnAttribute)wwnAttributeIterator.next();
			// WWN
			String wwn = wwnAttribute.getWwnInfo().toString();
			// IO TOV
			String iotov;
			// IO TOV, Q Depth and Link Down each compare the original value with the pending one.
			// Equal values are shown once, otherwise they are joined by the modify symbol; for
			// example, original 30 and new 60 give 30, the symbol, then 60.
			int orgIotov = wwnAttribute.getOrgIoTov();
			int chgIotov = wwnAttribute.getIoTov();
			if(orgIotov == chgIotov)
			{
				iotov = String.valueOf(orgIotov);
			}
			else
			{
				iotov =
					new StringBuffer().append(String.valueOf(orgIotov)).append(
						modifySymbol).append(String.valueOf(chgIotov)).toString();
			}
			// Q Depth
			String qdepth;
			int orgQdepth = wwnAttribute.getOrgQDepth();
			int chgQdepth = wwnAttribute.getQDepth();
			if(orgQdepth == chgQdepth)
			{
				qdepth = String.valueOf(orgQdepth);
			}
			else
			{
				qdepth =
					new StringBuffer().append(String.valueOf(orgQdepth)).append(
						modifySymbol).append(String.valueOf(chgQdepth)).toString();
			}
			// Link Down
			String linkdown;
			int orgLinkdown = wwnAttribute.getOrgLinkDown();
			int chgLinkdown = wwnAttribute.getLinkDown();
			if(orgLinkdown == chgLinkdown)
			{
				linkdown = String.valueOf(orgLinkdown);
			}
			else
			{
				linkdown =
					new StringBuffer().append(String.valueOf(orgLinkdown)).append(
						modifySymbol).append(String.valueOf(chgLinkdown)).toString();
			}
			// モード
			String mode = LUOperationUtilities.convertToStringWWNMode(
				wwnAttribute.getAltPathMode());
			// エラー
			RJDataMsg dataMessage = wwnAttribute.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_PARAMETER_WWN] = wwn;
			marrObjectArray[c][COLUMN_PARAMETER_IOTOV] = iotov;
			marrObjectArray[c][COLUMN_PARAMETER_QDEPTH] = qdepth;
			marrObjectArray[c][COLUMN_PARAMETER_LINKDOWN] = linkdown;
			marrObjectArray[c][COLUMN_PARAMETER_MODE] = mode;
			marrObjectArray[c][COLUMN_PARAMETER_ERROR] = errorNumber;
			// The row maps to the WwnAttribute, which holds both the original and the changed
			// values.
			marrRowObject[c] = wwnAttribute;
			c++;
		}
	}

	// パス確認
	protected void createCheckPathViewData(LUOperationAddedPresetStatus
			addedPresetStatus)
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();

		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_CHECKPATH_COLUMNCOUNT];
		// Port, group and error sort numerically, while WWN, LUN and characteristic sort as text.
		marrColumnNameArray = new String [MAX_CHECKPATH_COLUMNCOUNT];
		marrSorterTypes[COLUMN_CHECKPATH_PORT] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_PORT] =
			manager.getFieldValue("STRING_LBL_PORTNAME");
		marrSorterTypes[COLUMN_CHECKPATH_WWN] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_WWN] =
			manager.getFieldValue("STRING_LBL_WWN");
		marrSorterTypes[COLUMN_CHECKPATH_LOGICALUNITNUMBER] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_LOGICALUNITNUMBER] =
			manager.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
		marrSorterTypes[COLUMN_CHECKPATH_CHARACTERISTIC] = DEFAULT_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_CHARACTERISTIC] =
			manager.getFieldValue("STRING_LBL_CHARACTERISTIC");
		marrSorterTypes[COLUMN_CHECKPATH_GROUP] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_GROUP] =
			manager.getFieldValue("STRING_LBL_GROUP");
		marrSorterTypes[COLUMN_CHECKPATH_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_CHECKPATH_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		LuOperationDataControl controller = addedPresetStatus.getController();
		PresetManager presetManager = controller.getPresetManager();		
		// Entries are cast to ExternalLu. The path's own port name, WWN and LUN fill the first
		// three cells, and its device supplies characteristic and group.
		Collection chgPathList = presetManager.getAllEntry();
		int aplSize =chgPathList.size();
		marrObjectArray = new Object[aplSize][MAX_CHECKPATH_COLUMNCOUNT];
		marrRowObject = new Object[aplSize];		
		int c = 0;
		for(Iterator apl = chgPathList.iterator();apl.hasNext();)
		{			
			ExternalLu chgPath = (ExternalLu)apl.next();
			// port
			String port = chgPath.getPortName();
			// WWN
			String wwn =  chgPath.getWwnInfo().toString();
			// LUN
			String lun = LUOperationUtilities.createLUNForDisplay(chgPath.getLun());
			// 特性
			String chc = chgPath.getDeviceInfo().getCharacteristic();
			// グループ
			ExternalDevice deviceInfo = chgPath.getDeviceInfo();
			int exg = deviceInfo.getExg();
			int pgid = deviceInfo.getPgid();
			String exgheader = manager.getFieldValue("STRING_DAT_EXGHEADER");
			String escapedGroup =
				new StringBuffer().append(exgheader).append(
					LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid))
						.toString();
			// エラー
			RJDataMsg dataMessage = chgPath.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_CHECKPATH_PORT] = port;
			marrObjectArray[c][COLUMN_CHECKPATH_WWN] = wwn;
			marrObjectArray[c][COLUMN_CHECKPATH_LOGICALUNITNUMBER] = lun;
			marrObjectArray[c][COLUMN_CHECKPATH_CHARACTERISTIC] = chc;
			marrObjectArray[c][COLUMN_CHECKPATH_GROUP] = escapedGroup;
			marrObjectArray[c][COLUMN_CHECKPATH_ERROR] = errorNumber;			
			marrRowObject[c] = chgPath;
			c++;
		}		
	}


	// タイマー設定
	protected void createChangeTimerViewData(LUOperationAddedPresetStatus addedPresetStatus)
	{
		//GuidanceManagerから文字列を取得する
		GuidanceManager manager = GuidanceManager.getInstance();
		
		// テーブルヘッダの作成
		marrSorterTypes = new int [MAX_TIMER_COLUMNCOUNT];
		// Every column of the timer layout, the port included, is given the numerical sorter.
		marrColumnNameArray = new String[MAX_TIMER_COLUMNCOUNT];
		marrSorterTypes[COLUMN_TIMER_PORT] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_TIMER_PORT] =
			manager.getFieldValue("STRING_LBL_PORTNAME");
		marrSorterTypes[COLUMN_TIMER_FLITOV] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_TIMER_FLITOV] =
			manager.getFieldValue("STRING_LBL_FLITOV");
		marrSorterTypes[COLUMN_TIMER_PLITOV] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_TIMER_PLITOV] =
			manager.getFieldValue("STRING_LBL_PLITOV");
		marrSorterTypes[COLUMN_TIMER_MARGIN] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_TIMER_MARGIN] =
			manager.getFieldValue("STRING_LBL_MARGIN");
		marrSorterTypes[COLUMN_TIMER_ERROR] = NUMERICAL_SORTER;
		marrColumnNameArray[COLUMN_TIMER_ERROR] =
			manager.getFieldValue("STRING_TAH_ERROR");

		// テーブルデータの作成
		String modifySymbol = manager.getFieldValue("STRING_DAT_MODIFYSYMBOL");
		LuOperationDataControl controller = addedPresetStatus.getController();
		PresetManager presetManager = controller.getPresetManager();
		// Entries are cast to PortTimer, and the port cell is the name taken from the timer's port
		// info.
		Collection portTimerCollection = presetManager.getAllEntry();
		int presize = portTimerCollection.size();
		marrObjectArray = new Object[presize][MAX_TIMER_COLUMNCOUNT];
		marrRowObject = new Object[presize];
		int c = 0;
		for(Iterator portTimerIterator = portTimerCollection.iterator(); portTimerIterator.hasNext();)
		{
			PortTimer portTimer = (PortTimer)portTimerIterator.next();
			// ポート
			String port = portTimer.getPortInfo().getName();
			// F-LI TOV
			int orgFliTov = portTimer.getOrgFliTov();
			// F-LI TOV, P-LI TOV and margin follow the same rule. They show one value when the
			// original and pending values match, otherwise original, modify symbol, then pending.
			int chgFliTov = portTimer.getFliTov();
			String fliTov;
			if(orgFliTov == chgFliTov)
			{
				fliTov = String.valueOf(orgFliTov);
			}
			else
			{
				fliTov = new StringBuffer().append(String.valueOf(orgFliTov)).append(
					modifySymbol).append(String.valueOf(chgFliTov)).toString();
			}
			// P-LI TOV
			int orgPliTov = portTimer.getOrgPliTov();
			int chgPliTov = portTimer.getPliTov();
			String pliTov;
			if(orgPliTov == chgPliTov)
			{
				pliTov = String.valueOf(orgPliTov);
			}
			else
			{
				pliTov = new StringBuffer().append(String.valueOf(orgPliTov)).append(
					modifySymbol).append(String.valueOf(chgPliTov)).toString();
			}
			// margin
			int orgMargin = portTimer.getOrgMargin();
			int chgMargin = portTimer.getMargin();
			String margin;
			if(orgMargin == chgMargin)
			{
				margin = String.valueOf(orgMargin);
			}
			else
			{
				margin = new StringBuffer().append(String.valueOf(orgMargin)).append(
					modifySymbol).append(String.valueOf(chgMargin)).toString();
			}
			// エラー
			RJDataMsg dataMessage = portTimer.getErrInfo();
			String errorNumber = LUOperationUtilities.
				createErrorNumberForDisplay(dataMessage.getPartId(), dataMessage.getErrorCode());
			// テーブルデータ作成
			marrObjectArray[c][COLUMN_TIMER_PORT] = port;
			marrObjectArray[c][COLUMN_TIMER_FLITOV] = fliTov;
			marrObjectArray[c][COLUMN_TIMER_PLITOV] = pliTov;
			marrObjectArray[c][COLUMN_TIMER_MARGIN] = margin;
			marrObjectArray[c][COLUMN_TIMER_ERROR] = errorNumber;
			// The row maps to the PortTimer, which keeps both the original and the pending timer
			// values.
			marrRowObject[c] = portTimer;
			c++;
		}
	}

	/**
	  *********************************************************************************************
	  * <b>ソータータイプからデータソーターを作成して返すメソッド。</b><br>
	  * <br>
	  * @param	columnIndex		列インデックス
	  * @return                 データソーター
	  *********************************************************************************************
	  */
	protected DataSorter createDataSorterFromColumnIndex(int columnIndex)
	{
		// ソートのタイプを得るためのindex
		int type = marrSorterTypes[columnIndex];
		// columnIndex must index the current marrSorterTypes, which is null until a layout builder
		// has run and empty after the no-operation layout. Any stored type other than
		// NUMERICAL_SORTER, DEFAULT_SORTER included, gets a DefaultDataSorter.
		DefaultDataSorter sorter;
		// NumericalDivisionDataSorter is assignable to DefaultDataSorter, so both branches share
		// one variable, and the caller receives it as a DataSorter.
		if(type == NUMERICAL_SORTER)
		{
			sorter = new NumericalDivisionDataSorter();
		}
		else
		{
			sorter = new DefaultDataSorter();
		}
		return sorter;
	}
	
	// ソート機能
	protected void createSortedViewData(SortRequestStatus eventStatus)
	{
		SortRequestStatus status = eventStatus;
		// Requesting the same column again flips the direction, while a different column starts
		// ascending. For example, column 2 sorts ascending, column 2 again descending, a third
		// time ascending, then column 4 ascending.
		int columnIndex = status.getRequestColumnIndex();
		if(columnIndex == miLastSortedColumn)
		{
			mbNextSortKind = !mbNextSortKind;
		}
		else
		{
			mbNextSortKind = ASCENDING_SORT;
		}
		// The column is recorded before the null check, so the direction state changes even when
		// there are no cells to sort.
		miLastSortedColumn = columnIndex;
		int s = 0;
		if(marrObjectArray != null)
		{
			// A fresh sorter is created per request, so no entries carry over from an earlier
			// sort.
			DataSorter sorter = createDataSorterFromColumnIndex(miLastSortedColumn);
			s = marrObjectArray.length;
			for(int i = 0; i < s; i++)
			{
				// Each row is added under its cell in the sorted column, paired with its whole
				// cell array and its row object. This lets both parallel arrays be rewritten in
				// the sorted order.
				sorter.add(marrObjectArray[i][miLastSortedColumn],
					(Object)(new Object [] {marrObjectArray[i], marrRowObject[i]}));
			}
			// The list is written back into slots 0 onward of arrays sized to the row count, so it
			// must hold exactly one pair per added row.
			List sortedList = sorter.getSortedDataList();
			DebugUtilities.debugPrintln(
				new StringBuffer().append("ColumnIndex = ").append(
					miLastSortedColumn).toString());
			if(mbNextSortKind)
			{
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
				int i = 0;
				// Ascending copies the pairs front to back into rows 0, 1, 2 and so on.
				for(Iterator objectIterator = sortedList.iterator(); objectIterator.hasNext();)
				{
					Object[] objArray = (Object[])objectIterator.next();
					// Rows are rewritten in place. The cell arrays themselves are not rebuilt;
					// only their positions in marrObjectArray change.
					marrObjectArray[i] = (Object[])objArray[0];
					marrRowObject[i] = objArray[1];
					i++;
				}
				// Both branches return right after reordering, and the caller then fires the
				// data-change event.
				return;
			}
			else
			{
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
				int i = 0;
				// Descending starts the ListIterator past the last element and walks backwards, so
				// the last sorted pair becomes row 0. With rows sorted as A, B, C, the table shows
				// C, B, A.
				for(ListIterator objectIterator = sortedList.listIterator(sortedList.size());
					objectIterator.hasPrevious();)
				{
					Object[] objArray = (Object[])objectIterator.previous();
					marrObjectArray[i] = (Object[])objArray[0];
					marrRowObject[i] = objArray[1];
					i++;
				}
				return;
			}
		}
	}
}
