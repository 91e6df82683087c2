/*
 * Keeps a Swing table model that shows either every LDEV of one CU or the extent areas of one
 * LDEV, chosen by mstrViewType, with paging and sorting inherited from AbstractPagingTableModel.
 * Each initializeData overload replaces the row list and the mode, recounts the attribute totals,
 * rebuilds the cells and then fires a structure event followed by a sorted event. Column IDs,
 * names and sorter types for each mode sit in parallel arrays indexed by the LDEVTYPE_ and
 * EXTENTTYPE_ constants, and each cell is built by a LDEVAndExtentDataTableItem factory. The sort
 * column and direction of each mode are stored in OpenLDEVGuardProperties under keys made from the
 * class name. The request methods run an operation on the selected row objects, refresh those
 * rows, fire an update event and return the LDEVs they touched.
 */
package lanvivan.client.openldevguard.gui.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TableModelEvent;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.com.TableSortedEvent;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;
import lanvivan.client.openldevguard.utility.ObjectUtilities;

//////////////////////////////////////////////////////////////////////////////////////////////
//   LDEVAndExtentTableModel
//////////////////////////////////////////////////////////////////////////////////////////////
class LDEVAndExtentTableModel extends AbstractPagingTableModel {

	//---------------------------------------------------------------------------------------------
	//サブクラスから継承されるフィールド
	//---------------------------------------------------------------------------------------------
	public static final String		VIEWTYPE_EMPTY             = "";
	/**
	 * The two non-empty view type strings double as the column IDs of column 0 in their modes, so
	 * a table can tell the mode from its first column ID.
	 */
	public static final String		VIEWTYPE_LDEV              = "ldev";
	public static final String		VIEWTYPE_EXTENT            = "extent";
	
	/**
	 * Column indexes of the LDEV mode; they index the three LDEV arrays and pick the case in
	 * createLDEVTypeCellObject, and LDEVTYPE_MAX_LENGTH (11) is both the array size and the column
	 * count.
	 */
	public static final int			LDEVTYPE_LDEV              = 0;
	public static final int			LDEVTYPE_ATTRIBUTE         = 1;
	public static final int			LDEVTYPE_TYPE              = 2;
	public static final int			LDEVTYPE_CAPACITY          = 3;
	public static final int			LDEVTYPE_VMA               = 4;
	public static final int			LDEVTYPE_SVOL              = 5;
	public static final int			LDEVTYPE_RESERVED          = 6;
	public static final int			LDEVTYPE_RETENTION         = 7;
	public static final int			LDEVTYPE_PATHS             = 8;
	public static final int			LDEVTYPE_MODE              = 9;
	public static final int			LDEVTYPE_MAXLBA            = 10;
	public static final int			LDEVTYPE_MAX_LENGTH        = 11;
	
	/**
	 * Column indexes of the extent mode, used the same way; EXTENTTYPE_MAX_LENGTH (7) sizes the
	 * arrays and the row built by getRowCellItems.
	 */
	public static final int			EXTENTTYPE_EXTENTID        = 0;
	public static final int			EXTENTTYPE_ATTRIBUTE       = 1;
	public static final int			EXTENTTYPE_LBA             = 2;
	public static final int			EXTENTTYPE_CAPACITY        = 3;
	public static final int			EXTENTTYPE_RETENTION       = 4;
	public static final int			EXTENTTYPE_STATUS          = 5;
	public static final int			EXTENTTYPE_PROGRESS        = 6;
	public static final int			EXTENTTYPE_MAX_LENGTH      = 7;
	//---------------------------------------------------------------------------------------------
	//フィールド
	//---------------------------------------------------------------------------------------------
	private OpenLDEVGuardDataControlWrapper	mdcwWrapper;
	/**
	 * Page size handed to the paging base class through getMaxRowCountInPage, so at most 8192 rows
	 * are shown per page.
	 */
	private static final int		MAXCOUNT_INPAGE        = 8192;
	
	/**
	 * Holds LDEVWrapper objects in the LDEV mode and ExtentAreaWrapper objects in the extent mode;
	 * the casts in createCellObject and countAttributes rely on the element type matching
	 * mstrViewType.
	 */
	private List					mlstRowDataList;                       //SCSIコマンドで取得した情報などの
	/**
	 * One of VIEWTYPE_EMPTY, VIEWTYPE_LDEV or VIEWTYPE_EXTENT; nearly every method branches on it,
	 * and the empty case yields no columns, no cells and sort index -1.
	 */
	private String					mstrViewType;                          //テーブルモデルに表示する情報の指定
	/**
	 * Per-column sorter type returned by getSorterType; the constructor sets each entry to 1 or 2,
	 * and 2 is also the value used when the mode is empty.
	 */
	private int[]					marrLDEVSorterType;                    //LDEVテーブルモデルのソート情報
	private int[]					marrExtentSorterType;                  //Extentテーブルモデルのソート情報
	private String[]				marrLDEVColumnNames;                   //LDEVテーブルモデルのカラム名
	private String[]				marrLDEVColumnIDs;                     //LDEVテーブルモデルのカラムID
	private String[]				marrExtentColumnNames;                 //エクステントテーブルモデルのカラム名
	private String[]				marrExtentColumnIDs;                   //エクステントテーブルモデルのカラムID
	/**
	 * Counters are rewritten only by countAttributes and read by the getAttributeCount methods;
	 * volatile lets another thread see each latest value, though a reader can see some counters
	 * from a new count and some from an old one.
	 */
	private volatile int			miProtectCount;                        //保護モードのパーティション数
	private volatile int			miReadOnlyCount;                       //読み取りモードのパーティション数
	private volatile int			miReadWriteCount;                      //読み書きモードのパーティション数
	private volatile int			miVMAProtectCount;                     //VMAが存在する保護モードのパーティション数
	private volatile int			miVMAReadOnlyCount;                    //VMAが存在する読み取りモードのパーティション数
	private volatile int			miVMAReadWriteCount;                   //VMAが存在する読み書きモードのパーティション数
	private volatile int			miExtentProtectCount;                  //エクステントが存在する保護モードのパーティション数
	private volatile int			miExtentReadOnlyCount;                 //エクステントが存在する読み取りモードのパーティション数
	private volatile int			miExtentReadWriteCount;                //エクステントが存在する読み書きモードのパーティション数
	
	/*---------------------------------------------------------------------------------------------
		コンストラクター
	---------------------------------------------------------------------------------------------*/
	LDEVAndExtentTableModel(OpenLDEVGuardDataControlWrapper dcwWrapper) {
		//ViewPropertiesからフィールドへのロード
		loadProperties();
		// loadProperties has already run above, which works because it reads only the class name
		// and the property store, none of these fields.
		mdcwWrapper           = dcwWrapper;
		mlstRowDataList       = new ArrayList();
		mstrViewType          = VIEWTYPE_EMPTY;
		
		//LDEVテーブルモデルの列を定義する定数構造を作成
		marrLDEVSorterType    = new int[LDEVTYPE_MAX_LENGTH];                   //LDEVテーブルモデルのソート情報
		marrLDEVColumnIDs     = new String[LDEVTYPE_MAX_LENGTH];                //LDEVテーブルモデルのカラムID
		marrLDEVColumnNames   = new String[LDEVTYPE_MAX_LENGTH];                //LDEVテーブルモデルのカラム名
		// Each column gets a sorter type, an ID and a localized header from getGuidanceString; the
		// three arrays must stay in step because getColumnIDs, getColumnNames and getSorterType
		// are all indexed by the same column number.
		marrLDEVSorterType[LDEVTYPE_LDEV]                  = 2;
		marrLDEVColumnIDs[LDEVTYPE_LDEV]                   = VIEWTYPE_LDEV;
		marrLDEVColumnNames[LDEVTYPE_LDEV]                 = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_LDEV");
		marrLDEVSorterType[LDEVTYPE_ATTRIBUTE]             = 1;
		marrLDEVColumnIDs[LDEVTYPE_ATTRIBUTE]              = "attribute";
		marrLDEVColumnNames[LDEVTYPE_ATTRIBUTE]            = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_ATTRIBUTE");
		marrLDEVSorterType[LDEVTYPE_TYPE]                  = 2;
		marrLDEVColumnIDs[LDEVTYPE_TYPE]                   = "type";
		marrLDEVColumnNames[LDEVTYPE_TYPE]                 = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_TYPE");
		marrLDEVSorterType[LDEVTYPE_CAPACITY]              = 2;
		marrLDEVColumnIDs[LDEVTYPE_CAPACITY]               = "capacity";
		marrLDEVColumnNames[LDEVTYPE_CAPACITY]             = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_CAPACITY");
		marrLDEVSorterType[LDEVTYPE_VMA]                   = 2;
		marrLDEVColumnIDs[LDEVTYPE_VMA]                    = "vmasize";
		marrLDEVColumnNames[LDEVTYPE_VMA]                  = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_VMASIZE");
		marrLDEVSorterType[LDEVTYPE_SVOL]                  = 1;
		marrLDEVColumnIDs[LDEVTYPE_SVOL]                   = "svol";
		marrLDEVColumnNames[LDEVTYPE_SVOL]                 = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_SVOLDISABLE");
		marrLDEVSorterType[LDEVTYPE_RESERVED]              = 1;
		marrLDEVColumnIDs[LDEVTYPE_RESERVED]               = "reserved";
		marrLDEVColumnNames[LDEVTYPE_RESERVED]             = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_RESERVED");
		marrLDEVSorterType[LDEVTYPE_RETENTION]             = 2;
		marrLDEVColumnIDs[LDEVTYPE_RETENTION]              = "term";
		marrLDEVColumnNames[LDEVTYPE_RETENTION]            = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_RETENTIONTERM");
		marrLDEVSorterType[LDEVTYPE_PATHS]                 = 2;
		marrLDEVColumnIDs[LDEVTYPE_PATHS]                  = "paths";
		marrLDEVColumnNames[LDEVTYPE_PATHS]                = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_PATHS");
		marrLDEVSorterType[LDEVTYPE_MODE]                  = 1;
		marrLDEVColumnIDs[LDEVTYPE_MODE]                   = "mode";
		marrLDEVColumnNames[LDEVTYPE_MODE]                 = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_MODE");
		marrLDEVSorterType[LDEVTYPE_MAXLBA]                = 2;
		marrLDEVColumnIDs[LDEVTYPE_MAXLBA]                 = "maxlba";
		marrLDEVColumnNames[LDEVTYPE_MAXLBA]               = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_MAXLBA");
		
		//Extentテーブルモデルの列を定義する定数構造を作成
		marrExtentSorterType  = new int[EXTENTTYPE_MAX_LENGTH];                 //Extentテーブルモデルのソート情報
		marrExtentColumnIDs   = new String[EXTENTTYPE_MAX_LENGTH];              //ExtentテーブルモデルのカラムID
		marrExtentColumnNames = new String[EXTENTTYPE_MAX_LENGTH];              //Extentテーブルモデルのカラム名
		marrExtentSorterType[EXTENTTYPE_EXTENTID]          = 2;
		marrExtentColumnIDs[EXTENTTYPE_EXTENTID]           = VIEWTYPE_EXTENT;
		marrExtentColumnNames[EXTENTTYPE_EXTENTID]         = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_EXTENTID");
		marrExtentSorterType[EXTENTTYPE_ATTRIBUTE]         = 1;
		marrExtentColumnIDs[EXTENTTYPE_ATTRIBUTE]          = "attribute";
		marrExtentColumnNames[EXTENTTYPE_ATTRIBUTE]        = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_ATTRIBUTE");
		marrExtentSorterType[EXTENTTYPE_LBA]               = 2;
		marrExtentColumnIDs[EXTENTTYPE_LBA]                = "lba";
		marrExtentColumnNames[EXTENTTYPE_LBA]              = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_LBA");
		marrExtentSorterType[EXTENTTYPE_CAPACITY]          = 2;
		marrExtentColumnIDs[EXTENTTYPE_CAPACITY]           = "capacity";
		marrExtentColumnNames[EXTENTTYPE_CAPACITY]         = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_CAPACITY");
		marrExtentSorterType[EXTENTTYPE_RETENTION]         = 2;
		marrExtentColumnIDs[EXTENTTYPE_RETENTION]          = "term";
		marrExtentColumnNames[EXTENTTYPE_RETENTION]        = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_RETENTIONTERM");
		marrExtentSorterType[EXTENTTYPE_STATUS]            = 1;
		marrExtentColumnIDs[EXTENTTYPE_STATUS]             = "status";
		marrExtentColumnNames[EXTENTTYPE_STATUS]           = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_STATUS");
		marrExtentSorterType[EXTENTTYPE_PROGRESS]          = 2;
		marrExtentColumnIDs[EXTENTTYPE_PROGRESS]           = "progress";
		marrExtentColumnNames[EXTENTTYPE_PROGRESS]         = dcwWrapper.getGuidanceString("LDEV Guard/STRING_TAH_PROGRESS");
		
		// The three extent counters are not reset here but start at the Java default of 0, and
		// countAttributes resets all nine on each call anyway.
		miProtectCount        = 0;                      //保護モードのパーティション数を初期化
		miReadOnlyCount       = 0;                      //読み取りモードのパーティション数を初期化
		miReadWriteCount      = 0;                      //読み書きモードのパーティション数を初期化
		miVMAProtectCount     = 0;                      //VMAが存在する保護モードのパーティション数を初期化
		miVMAReadOnlyCount    = 0;                      //VMAが存在する読み取りモードのパーティション数を初期化
		miVMAReadWriteCount   = 0;                      //VMAが存在する読み書きモードのパーティション数を初期化
	}
	/*---------------------------------------------------------------------------------------------
		変換メソッド
	---------------------------------------------------------------------------------------------*/
	//ページサイズの取得
	public final int getMaxRowCountInPage() {
		// Fixed page size; the base class uses it to split mlstRowDataList into pages.
		return MAXCOUNT_INPAGE;
	}
	//テーブルモデルに登録されている全行オブジェクトを取得
	protected final List getAllRowDataList() {
		// Returns the live list, not a copy; after initializeData it is a fixed-size Arrays.asList
		// view, so callers must not add or remove elements.
		return mlstRowDataList;
	}
	//指定の行・列位置に対応するセルオブジェクトを取得
	protected final TableDataItem createCellObject(Object rowData, int col) {
		// Dispatches on the mode and casts the row to the matching wrapper type; in the empty mode
		// it returns null for any column.
		TableDataItem cellItem;
		
		if (mstrViewType.equals(VIEWTYPE_LDEV))
			//情報モードがLDEVの場合のセル構築
			cellItem = this.createLDEVTypeCellObject((LDEVWrapper)rowData, col);
		else if (mstrViewType.equals(VIEWTYPE_EXTENT))
			//情報モードがEXTENTの場合のセル構築
			cellItem = this.createExtentTypeCellObject((ExtentAreaWrapper)rowData, col);
		else
			cellItem = null;
		return cellItem;
	}
	//指定の行に対応する行セルオブジェクトを取得
	protected final TableDataItem[] getRowCellItems(Object rowData) {
		// Builds one row of cells by calling createCellObject for every column of the current
		// mode, so an LDEV row has 11 items and an extent row 7; the empty mode gives a
		// zero-length array.
		TableDataItem[] rowCellItems;
		TableDataItem cellItem;
		
		// The mode is read once per row, so a row list and mstrViewType that disagree would fail
		// at the cast inside createCellObject.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//情報モードがLDEVの場合の行セル構築
			rowCellItems = new TableDataItem[LDEVTYPE_MAX_LENGTH];
			for (int index = 0; index < LDEVTYPE_MAX_LENGTH; index++) {
				cellItem = createCellObject(rowData, index);
				rowCellItems[index] = cellItem;
			}
		}
		else if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//情報モードがEXTENTの場合の行セル構築
			rowCellItems   = new TableDataItem[EXTENTTYPE_MAX_LENGTH];
			for (int index = 0; index < EXTENTTYPE_MAX_LENGTH; index++) {
				cellItem = createCellObject(rowData, index);
				rowCellItems[index] = cellItem;
			}
		}
		else {
			rowCellItems   = new TableDataItem[0];
		}
		return rowCellItems;
	}
	//指定の列に対応するソータータイプを取得
	protected final int getSorterType(int col) {
		// col must lie within the current mode's column count or the array access throws; the
		// empty mode ignores col and answers 2.
		int sorterType;
		
		if (mstrViewType.equals(VIEWTYPE_LDEV))
			//情報モードがLDEVの場合のソータータイプ
			sorterType = marrLDEVSorterType[col];
		else if (mstrViewType.equals(VIEWTYPE_EXTENT))
			//情報モードがEXTENTの場合のソータータイプ
			sorterType = marrExtentSorterType[col];
		else
			sorterType = 2;
		return sorterType;
	}
	//ソートインデックスを取得
	public final int getSortingIndex() {
		// Reads the saved sort column of the current mode from the properties; for example a
		// stored "3" in the LDEV mode returns 3.
		String className  = ObjectUtilities.getClassName(this);
		int    ldevType   = 0;
		String key        = null;
		
		if (mstrViewType.equals(VIEWTYPE_LDEV))
			key = className + ".ldevtype_sortingindex";
		else if (mstrViewType.equals(VIEWTYPE_EXTENT))
			key = className + ".extenttype_sortingindex";
		
		// A missing value also lands in the catch, because Integer.parseInt throws
		// NumberFormatException for null, so the key is rewritten as "-1" and -1 is returned; the
		// empty mode returns -1 without touching the properties.
		if (key != null) {
			String value = OpenLDEVGuardProperties.getProperty(key);
			try {
				ldevType = Integer.parseInt(value);
			} catch (NumberFormatException exception) {
				ldevType = -1;
				OpenLDEVGuardProperties.setProperty(key, String.valueOf(ldevType));
			}
		}
		else {
			ldevType = -1;
		}
		return ldevType;
	}
	//指定の列に対応するソート種類を返す
	public final int getSortKind(int col) {
		// Returns the saved sort direction only when col is the current sort column; any other
		// column, including -1 when no sort column is set but the index is -1 too, goes through
		// the same equality test.
		int sortKind;
		
		// getSortingIndex is called first, so a malformed sort index is repaired to -1 before the
		// direction is read.
		if (getSortingIndex() == col) {
			String className  = ObjectUtilities.getClassName(this);
			String key        = null;
			
			if (mstrViewType.equals(VIEWTYPE_LDEV))
				key = className + ".ldevtype_sortkind";
			else if (mstrViewType.equals(VIEWTYPE_EXTENT))
				key = className + ".extenttype_sortkind";
			
			// As in getSortingIndex, an unparsable or missing direction is replaced by -1 in the
			// properties and returned as -1.
			if (key != null) {
				String value = OpenLDEVGuardProperties.getProperty(key);
				try {
					sortKind = Integer.parseInt(value);
				} catch (NumberFormatException exception) {
					sortKind = -1;
					OpenLDEVGuardProperties.setProperty(key, String.valueOf(sortKind));
				}
			}
			else {
				sortKind = -1;
			}
		}
		else {
			sortKind = -1;
		}
		return sortKind;
	}
	//カラム名の取得
	protected final String[] getColumnNames() {
		// Returns the field array itself in the LDEV and extent modes, so a caller that writes
		// into it changes the model's headers; the empty mode gets a fresh empty array.
		String[] columnNames;
		
		if (mstrViewType.equals(VIEWTYPE_LDEV))
			//情報モードがLDEVの場合
			columnNames = marrLDEVColumnNames;
		else if (mstrViewType.equals(VIEWTYPE_EXTENT))
			//情報モードがEXTENTの場合
			columnNames = marrExtentColumnNames;
		else
			columnNames = new String[0];
		return columnNames;
	}
	//カラムIDの取得
	protected final String[] getColumnIDs() {
		// Same rule as getColumnNames: the mode's own ID array is returned, and the empty mode
		// gets a new zero-length array.
		String[] columnIDs;
		
		if (mstrViewType.equals(VIEWTYPE_LDEV))
			//情報モードがLDEVの場合
			columnIDs = marrLDEVColumnIDs;
		else if (mstrViewType.equals(VIEWTYPE_EXTENT))
			//情報モードがEXTENTの場合
			columnIDs = marrExtentColumnIDs;
		else
			columnIDs = new String[0];
		
		return columnIDs;
	}
	/*---------------------------------------------------------------------------------------------
		ユーティリティ メソッド
	---------------------------------------------------------------------------------------------*/
	//テーブルモデルがViewPropertiesから取得すべきフィールドの値が設定
	private void loadProperties() {
		//クラス名の取得
		String className           = ObjectUtilities.getClassName(this);
		
		//LDEVタイプ状態のソート列をフィールドへ設定
		String ldevTypeSorterKey   = className + ".ldevtype_sortingindex";
		// Normalizes all four sort keys of this class at construction: each key is read only when
		// ViewDefine.isSupportLoadViewProperties() is true, parsed if non-empty, and always
		// written back, so afterwards every key holds a plain integer.
		String ldevTypeSorterValue = null;
		int    ldevTypeSortIndex   = -1;
		//フラグによるレイアウトの実装/未実装を制御
		if (ViewDefine.isSupportLoadViewProperties())
			ldevTypeSorterValue = OpenLDEVGuardProperties.getProperty(ldevTypeSorterKey);
		// When loading is turned off the value stays null, so the default -1 is written over
		// whatever was stored before.
		if ((ldevTypeSorterValue != null) && (!ldevTypeSorterValue.equals("")))
			try {
				ldevTypeSortIndex = Integer.parseInt(ldevTypeSorterValue);
			} catch (NumberFormatException numberFormatException) {
				ldevTypeSortIndex = -1;
			}
		// Writing the parsed value back means a stored " 5" or "abc" becomes "-1", so
		// getSortingIndex later never meets that text.
		OpenLDEVGuardProperties.setProperty(ldevTypeSorterKey, String.valueOf(ldevTypeSortIndex));
		
		//Extentタイプ状態のソート列をフィールドへ設定
		String extentTypeSorterKey   = className + ".extenttype_sortingindex";
		String extentTypeSorterValue = null;
		int    extentTypeSortIndex   = -1;
		//フラグによるレイアウトの実装/未実装を制御
		if (ViewDefine.isSupportLoadViewProperties())
			extentTypeSorterValue = OpenLDEVGuardProperties.getProperty(extentTypeSorterKey);
		if ((extentTypeSorterValue != null) && (!extentTypeSorterValue.equals("")))
			try {
				extentTypeSortIndex = Integer.parseInt(extentTypeSorterValue);
			} catch (NumberFormatException numberFormatException) {
				extentTypeSortIndex = -1;
			}
		OpenLDEVGuardProperties.setProperty(extentTypeSorterKey, String.valueOf(extentTypeSortIndex));
		
		//LDEVタイプ状態のソート順序をフィールドへ設定
		String ldevTypeSortKindKey   = className + ".ldevtype_sortkind";
		String ldevTypeSortKindValue = null;
		// Sort directions default to 0 here, unlike the getSortKind path, which substitutes -1
		// when parsing fails.
		int    ldevTypeSortKind      = 0;
		//フラグによるレイアウトの実装/未実装を制御
		if (ViewDefine.isSupportLoadViewProperties())
			ldevTypeSortKindValue = OpenLDEVGuardProperties.getProperty(ldevTypeSortKindKey);
		if ((ldevTypeSortKindValue != null) && (!ldevTypeSortKindValue.equals("")))
			try {
				ldevTypeSortKind = Integer.parseInt(ldevTypeSortKindValue);
			} catch (NumberFormatException numberFormatException) {
				ldevTypeSortKind = 0;
			}
		OpenLDEVGuardProperties.setProperty(ldevTypeSortKindKey, String.valueOf(ldevTypeSortKind));
		
		//Extentタイプ状態のソート順序をフィールドへ設定
		String extentTypeSortKindKey   = className + ".extenttype_sortkind";
		String extentTypeSortKindValue = null;
		int    extentTypeSortKind      = 0;
		//フラグによるレイアウトの実装/未実装を制御
		if (ViewDefine.isSupportLoadViewProperties())
			extentTypeSortKindValue = OpenLDEVGuardProperties.getProperty(extentTypeSortKindKey);
		if ((extentTypeSortKindValue != null) && (!extentTypeSortKindValue.equals("")))
			try {
				extentTypeSortKind = Integer.parseInt(extentTypeSortKindValue);
			} catch (NumberFormatException numberFormatException) {
				extentTypeSortKind = 0;
			}
		OpenLDEVGuardProperties.setProperty(extentTypeSortKindKey, String.valueOf(extentTypeSortKind));
	}
	//セルオブジェクトの取得
	final private TableDataItem createLDEVTypeCellObject(LDEVWrapper ldev, int col) {
		// Maps a column index to the factory that builds its cell from the LDEV and the
		// data-control wrapper; an index outside 0..10 gives null.
		TableDataItem cellItem;
		
		//列制御
		switch (col) {
			// Column 0 must wrap the row object itself, because getRowDataRowAt reads column 0 and
			// asks its cell for the referenced object.
			case LDEVTYPE_LDEV    :
				//LDEVコラムで利用されるID属性の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVNumberCellItem(mdcwWrapper,
																			   ldev);
				break;
			case LDEVTYPE_ATTRIBUTE:
				//アトリビュート情報コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVAttributeCellItem(mdcwWrapper,
																				  ldev);
				break;
			case LDEVTYPE_TYPE     :
				//タイプ情報コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVTypeCellItem(mdcwWrapper,
																			 ldev);
				break;
			case LDEVTYPE_CAPACITY :
				//容量情報コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVCapacityCellItem(mdcwWrapper,
																				 ldev);
				break;
			case LDEVTYPE_VMA      :
				//非基本領域コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVVMASizeCellItem(mdcwWrapper,
																				ldev);
				break;
			case LDEVTYPE_SVOL     :
				//S-VOLコラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVSVolCellItem(mdcwWrapper,
																			 ldev);
				break;
			case LDEVTYPE_RESERVED:
				//予約コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVReservedCellItem(mdcwWrapper,
																				 ldev);
				break;
			case LDEVTYPE_RETENTION:
				//保持期間コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVTermCellItem(mdcwWrapper,
																			 ldev);
				break;
			case LDEVTYPE_PATHS:
				//パス数コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVPathsCellItem(mdcwWrapper,
																			  ldev);
				break;
			case LDEVTYPE_MODE     :
				//モードコラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVModeCellItem(mdcwWrapper,
																			 ldev);
				break;
			case LDEVTYPE_MAXLBA   :
				//MAXLBAコラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createLDEVMaxLBACellItem(mdcwWrapper,
																			   ldev);
				break;
			default                :
				cellItem = null;
		}
		return cellItem;
	}
	//セルオブジェクトの取得
	final private TableDataItem createExtentTypeCellObject(ExtentAreaWrapper extent, int col) {
		// Same mapping for the extent mode; indexes outside 0..6 give null.
		LDEVAndExtentDataTableItem cellItem;
		
		//列制御
		switch (col) {
			// As with the LDEV mode, getRowDataRowAt depends on this column-0 cell carrying the
			// ExtentAreaWrapper.
			case EXTENTTYPE_EXTENTID:
				//エクステントIDコラムで利用されるID属性の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentIDCellItem(mdcwWrapper,
																			 extent);
				break;
			case EXTENTTYPE_ATTRIBUTE:
				//アトリビュート情報コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentAttributeCellItem(mdcwWrapper,
																					extent);
				break;
			case EXTENTTYPE_LBA: 
				//LBAコラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentLBARangeCellItem(mdcwWrapper,
																				   extent);
				break;
			case EXTENTTYPE_CAPACITY     :
				//容量情報コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentCapacityCellItem(mdcwWrapper,
																				   extent);
				break;
			case EXTENTTYPE_RETENTION      :
				//保持期間コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentTermCellItem(mdcwWrapper,
																			   extent);
				break;
			case EXTENTTYPE_STATUS     :
				//エクステントステータスコラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentStatusCellItem(mdcwWrapper,
																				 extent);
				break;
			case EXTENTTYPE_PROGRESS :
				//進捗率コラムで利用される表示情報の取得
				cellItem = LDEVAndExtentDataTableItem.createExtentProgressCellItem(mdcwWrapper,
																				   extent);
				break;
			default                :
				cellItem = null;
		}
		return cellItem;
	}
	/*---------------------------------------------------------------------------------------------
		リクエスト
	---------------------------------------------------------------------------------------------*/
	//CUに接続されたときのリスタートにより、テーブル の情報が変更された際のリクエスト
	public final void initializeData(CUWrapper cu) throws OpenLDEVGuardException {
		// A non-null CU fills the list with all its LDEVs and switches to the LDEV mode; null
		// empties the table, and a failure in getAllLDEVs propagates before any field is changed.
		if (cu != null) {
			//CUに対応にLDEV Wrapperオブジェクトを設定
			mlstRowDataList = Arrays.asList(mdcwWrapper.getAllLDEVs(cu));
			mstrViewType    = VIEWTYPE_LDEV;
		}
		else {
			mlstRowDataList = new ArrayList();
			mstrViewType    = VIEWTYPE_EMPTY;
		}
		//属性のカウント
		countAttributes();
		//セルのデータを更新
		updateCellData();
		//モデルがアップデートされたことに対処する
		fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
		//現在のタブのソート順序を取得してソート実行
		int sortingIndex = getSortingIndex();
		// getSortKind receives the saved index itself, so the matching direction comes back when a
		// sort column is set; with no saved column both values are -1.
		int sortKind     = getSortKind(sortingIndex);
		fireTableSorted(new TableSortedEvent(this, sortingIndex, sortKind));
	}
	//LDEVが選択されたことによるテーブルの情報が変更された際のリクエスト
	public final void initializeData(LDEVWrapper ldev) throws OpenLDEVGuardException {
		// The extent array starts empty so that the finally block always has a list to install,
		// even when getExtentAreas throws.
		ExtentAreaWrapper[] extentAreas = new ExtentAreaWrapper[0];
		try {
			// The mode is set before getExtentAreas is called, so if that call throws the model is
			// left in the extent mode with an empty list, and the exception still reaches the
			// caller after the finally block.
			if (ldev != null) {
				//LDEVに対応にExtent Wrapperオブジェクトを設定
				mstrViewType = VIEWTYPE_EXTENT;
				extentAreas  = ldev.getExtentAreas();
			}
			else {
				mstrViewType = VIEWTYPE_EMPTY;
			}
		} finally {
			// Runs on success and failure alike, so counts, cells and the header and sort events
			// always match the list just installed.
			mlstRowDataList = Arrays.asList(extentAreas);
			//属性のカウント
			countAttributes();
			//セルのデータを更新
			updateCellData();
			//モデルがアップデートされたことに対処する
			fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
			//現在のタブのソート順序を取得してソート実行
			int sortingIndex = getSortingIndex();
			int sortKind     = getSortKind(sortingIndex);
			fireTableSorted(new TableSortedEvent(this, sortingIndex, sortKind));
		}
	}
	//ソートされたことによる呼び出されるリクエスト
	public final void requestSort(int col) {
		//指定された列に対するソート順を取得
		int sortKind     = getSortKind(col);
		//次に対象となるソート順を取得
		int nextSortKind = getNextSortKind(col, sortKind);
		
		//ソート順の変更
		updateSortingFlags(col, nextSortKind);
		
		//ソート順の変更に伴うデータの再設定
		updateSortCellData(col, nextSortKind);
		
		//モデルがアップデートされたことに対処する
		int rowCount = getRowCount();
		// Fires a row range event after updateSortCellData has reordered the cells; the first
		// direction above came from getSortKind(col), which is -1 when col was not the sort
		// column, and getNextSortKind decides the next one from it.
		fireTableChanged(new TableModelEvent(this, 0, rowCount));
		
		//ソート順の変更をViewへ通達
		int sortingIndex = getSortingIndex();
		// The sorted event reads the sort column and direction back from the properties just
		// written by updateSortingFlags, so the view is told what was saved.
		sortKind         = getSortKind(sortingIndex);
		fireTableSorted(new TableSortedEvent(this, sortingIndex, sortKind));
	}
	//テーブルに変更可能なアトリビュート属性変更実行から発行されたリクエスト
	public final LDEVWrapper[] requestChangeAttribute(int[] rows, byte newAttribute) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Only the LDEV and extent modes act; in the empty mode nothing changes, but the counts
		// are still recomputed below.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				// rowStart begins at the row count and rowEnd at 0 so the loop narrows them to the
				// smallest and largest selected rows; for rows {5, 2, 9} the event covers 2..9.
				int rowEnd         = 0;
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				// Rows are visible table indexes, resolved through getRowDataRowAt; rows whose
				// LDEV refuses the change still widen the event range but are not returned.
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					// The cast matches the LDEV mode; each object is changed in place, so the list
					// needs no rebuilding.
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//アトリビュート属性の変更を実行
					if (ldev.canChangeAttribute()) {
						ldev.changeAttribute(newAttribute);
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				// updateRows rebuilds the cells of just the selected rows before the update event,
				// so the view repaints with the new values.
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				// The returned array holds only LDEVs that accepted the change, in the order of
				// rows; it is empty when none did.
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		else if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart               = getRowCount();
				int rowEnd                 = 0;
				//選択された行からパーティションを抽出
				LDEVWrapper ldev = null;
				// In the extent mode the method returns at most one LDEV, the parent of the last
				// extent that accepted the change.
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					ExtentAreaWrapper extent = (ExtentAreaWrapper)getRowDataRowAt(selectedRow);
					//アトリビュート属性の変更を実行
					if (extent.canChangeAttribute()) {
						extent.changeAttribute(newAttribute);
						// Each accepting extent overwrites ldev, so with extents from one LDEV the
						// result is that LDEV.
						ldev = extent.getParentLDEV();
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				if (ldev != null)
					LDEVData = new LDEVWrapper[] {ldev};
			}
		}
		//テーブルとしてメンテナンスする属性を再計算
		countAttributes();
		// countAttributes runs in every mode, so the counts reflect the new attributes before the
		// caller reads them.
		return LDEVData;
	}
	//テーブルに変更可能なS-VOL属性変更実行から発行されたリクエスト
	public final LDEVWrapper[] requestChangeSVolState(int[] rows, boolean enable) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Only the LDEV mode acts here; this method and the reserved and clear-mode ones return
		// without recounting attributes.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				// Same scan as requestChangeAttribute: LDEVs passing canChangeSVolState are
				// changed and returned, while every selected row widens the update range.
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//S-VOL属性の変更を実行
					if (ldev.canChangeSVolState()) {
						ldev.setSVolEnabled(enable);
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		// Empty when the mode is not the LDEV mode, when rows is empty or when no LDEV allowed the
		// change.
		return LDEVData;
	}
	//テーブルに変更可能な予約設定変更実行から発行されたリクエスト
	public final LDEVWrapper[] requestChangeReservedState(int[] rows, boolean enable) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Same pattern for the reserved flag, gated by canChangeReserved; only the LDEV mode acts.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//予約設定の変更を実行
					if (ldev.canChangeReserved()) {
						ldev.setReserved(enable);
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		return LDEVData;
	}
	//テーブルに変更可能なテーブル保持期間変更実行から発行されたリクエスト
	public final LDEVWrapper[] requestChangeTermDays(int[] rows, int days) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Both modes act: LDEVs return each changed LDEV, extents return only the last accepting
		// extent's parent.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//保持期間の変更を実行
					if (ldev.canChangeRetentionTerm()) {
						ldev.setRetentionTerm(days);
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		else if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart               = getRowCount();
				int rowEnd                 = 0;
				//選択された行からパーティションを抽出
				LDEVWrapper ldev = null;
				// Extents that fail canChangeRetentionTerm keep their term but still fall within
				// the update range.
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					ExtentAreaWrapper extent = (ExtentAreaWrapper)getRowDataRowAt(selectedRow);
					//保持期間の変更を実行
					if (extent.canChangeRetentionTerm()) {
						extent.setRetentionTerm(days);
						ldev = extent.getParentLDEV();
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				// Returns the parent directly instead of through LDEVData; the result is the same
				// single-element array.
				if (ldev != null)
					return new LDEVWrapper[] {ldev};
			}
		}
		return LDEVData;
	}
	//テーブルに変更可能なVMA領域作成実行から発行されたリクエスト
	public final LDEVWrapper[] requestCreateVMAArea(int[] rows) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Creates a VMA area on each selected LDEV that allows it, then recounts so the VMA
		// counters include the new areas.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//VMA領域の作成を実行
					if (ldev.canCreateVMA()) {
						ldev.createVMAArea();
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		//テーブルとしてメンテナンスする属性を再計算
		countAttributes();
		return LDEVData;
	}
	//テーブルに変更可能なVMA領域解放実行から発行されたリクエスト
	public final LDEVWrapper[] requestReleaseVMAArea(int[] rows) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Mirrors requestCreateVMAArea, gated by canReleaseVMA, and recounts afterwards so the VMA
		// counters drop.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//VMA領域の解放を実行
					if (ldev.canReleaseVMA()) {
						ldev.releaseVMAArea();
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		//テーブルとしてメンテナンスする属性を再計算
		countAttributes();
		return LDEVData;
	}
	//テーブルに変更可能なmode実行解除実行から発行されたリクエスト
	public final LDEVWrapper[] requestClearMode(int[] rows) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Clears the mode of each selected LDEV passing canClearMode; only the LDEV mode acts and
		// no recount follows.
		if (mstrViewType.equals(VIEWTYPE_LDEV)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart       = getRowCount();
				int rowEnd         = 0;
				
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					LDEVWrapper ldev       = (LDEVWrapper)getRowDataRowAt(selectedRow);
					//modeの解除を実行
					if (ldev.canClearMode()) {
						ldev.clearMode();
						//変更したLDEVを追加
						lstPartition.add(ldev);
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				LDEVData = (LDEVWrapper[]) lstPartition.toArray(LDEVData);
			}
		}
		return LDEVData;
	}
	//テーブルに変更可能なエクステント領域作成実行から発行されたリクエスト
	public final LDEVWrapper[] requestCreateExtentArea(int[] rows, long startLba, long capacity, byte attribute, int retentionTerm) throws OpenLDEVGuardException {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		// The failure is kept instead of thrown at once, so the rows already changed are
		// refreshed, the event is fired and the counts are recomputed before the caller sees the
		// exception.
		OpenLDEVGuardException openLDEVGuardException = null;
		
		if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart               = getRowCount();
				int rowEnd                 = 0;
				LDEVWrapper ldev = null;
				// Extents are placed one after another from startLba, each with the same capacity;
				// with startLba 1000 and capacity 200, three accepting rows get 1000, 1200 and
				// 1400.
				long beforeLBA = startLba;
				long beforeCapacity = capacity;
				//選択された行からパーティションを抽出
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					ExtentAreaWrapper extent = (ExtentAreaWrapper)getRowDataRowAt(selectedRow);
					//エクステント領域の作成を実行
					if (extent.canCreateExtentArea()) {
						LDEVWrapper tmpLDEV = extent.getParentLDEV();
						// The parent LDEV checks the next range before each creation;
						// beforeCapacity never changes, so only the start moves.
						if (tmpLDEV.canCreateExtentArea(beforeLBA, beforeCapacity)) {
							extent.createExtentArea(beforeLBA, beforeCapacity, attribute);
							extent.setRetentionTerm(retentionTerm);
							ldev = tmpLDEV;
							//LBAを変更する
							beforeLBA += capacity;
						}
						else {
							// The first range the LDEV rejects stops the loop; that row and any
							// later ones are not added to the update range, while updateRows still
							// receives every selected row.
							RJDataMsg rjdm = mdcwWrapper.createMessageObject(9610, 9994);
							openLDEVGuardException = new OpenLDEVGuardException(rjdm);
							break;
						}
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				if (ldev != null)
					LDEVData = new LDEVWrapper[] {ldev};
			}
		}
		//テーブルとしてメンテナンスする属性を再計算
		countAttributes();
		// Thrown only after the table is consistent; the LDEV from any earlier successful creation
		// is then not returned, because the throw replaces the return.
		if (openLDEVGuardException != null) 
			throw openLDEVGuardException;
		return LDEVData;
	}
	//テーブルに変更可能なエクステント領域解放実行から発行されたリクエスト
	public final LDEVWrapper[] requestReleaseExtentArea(int[] rows) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Releases each selected extent that allows it and returns the parent of the last one
		// released; only the extent mode acts, and the counts are recomputed afterwards.
		if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart               = getRowCount();
				int rowEnd                 = 0;
				LDEVWrapper ldev = null;
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					ExtentAreaWrapper extent = (ExtentAreaWrapper)getRowDataRowAt(selectedRow);
					//エクステント領域の解放を実行
					if (extent.canReleaseExtentArea()) {
						extent.releaseExtentArea();
						ldev = extent.getParentLDEV();
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				if (ldev != null)
					LDEVData = new LDEVWrapper[] {ldev};
			}
		}
		//テーブルとしてメンテナンスする属性を再計算
		countAttributes();
		return LDEVData;
	}
	//テーブルに変更可能なシュレッド中止実行から発行されたリクエスト
	public final LDEVWrapper[] requestCancelShred(int[] rows) {
		//LDEV Wrapperオブジェクトを内容とする配列を生成
		LDEVWrapper[] LDEVData = new LDEVWrapper[0];
		
		// Cancels shredding on each selected extent passing canCancelShredProcess; the result is
		// the last such extent's parent, and no recount follows.
		if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
			//選択された行が存在する場合
			if (rows.length > 0) {
				//変更された行数を算出
				//まず初期値としては行が所属しているテーブルの行数を設定
				int rowStart               = getRowCount();
				int rowEnd                 = 0;
				LDEVWrapper ldev = null;
				//選択された行からパーティションを抽出
				List lstPartition  = new ArrayList();
				for (int i = 0; i < rows.length; i++) {
					int selectedRow        = rows[i];
					ExtentAreaWrapper extent = (ExtentAreaWrapper)getRowDataRowAt(selectedRow);
					//シュレッドの中止を実行
					if (extent.canCancelShredProcess()) {
						extent.cancelShredding();
						ldev = extent.getParentLDEV();
					}
					
					//選択された行の上限を算出
					if (rowStart > selectedRow)
						rowStart = selectedRow;
					//選択された行の下限を算出
					if (rowEnd < selectedRow)
						rowEnd = selectedRow;
				}
				//テーブル行の変更をviewへ通達
				updateRows(rows);
				fireTableChanged(new TableModelEvent(this, rowStart, rowEnd, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
				if (ldev != null)
					return new LDEVWrapper[] {ldev};
			}
		}
		return LDEVData;
	}
	//指定の列のソート順をプロパティへ変更
	private void updateSortingFlags(int col, int sortKind) {
		// Saves the sort column and direction under the current mode's prefix; in the empty mode
		// nothing is written, so the inner fallback to an empty prefix is not reached.
		if (!mstrViewType.equals(VIEWTYPE_EMPTY)) {
			//現在のクラス名を取得
			String className    = ObjectUtilities.getClassName(this);
			//現在のタブ状態名を取得
			String sortPropName = null;
			
			if (mstrViewType.equals(VIEWTYPE_LDEV))
				sortPropName = className + ".ldevtype_";
			else if (mstrViewType.equals(VIEWTYPE_EXTENT))
				sortPropName = className + ".extenttype_";
			else
				sortPropName = "";
			
			//ソートインデックスを設定
			String sortingIndex = String.valueOf(col);
			//ソート順を設定
			String sortKindStr = String.valueOf(sortKind);
			
			// These are the keys that getSortingIndex and getSortKind read, so requestSort's
			// sorted event sees these values immediately.
			OpenLDEVGuardProperties.setProperty(sortPropName + "sortingindex", sortingIndex);
			OpenLDEVGuardProperties.setProperty(sortPropName + "sortkind", sortKindStr);
		}
	}
	/*---------------------------------------------------------------------------------------------
		データ設定
	---------------------------------------------------------------------------------------------*/
	//属性をカウントする(-127:保護, -126:読み取り, -128:読み書き)
	void countAttributes() {
		// All nine counters are zeroed first, so the counts always describe the current list only.
		miProtectCount = 0;
		miReadOnlyCount = 0;
		miReadWriteCount = 0;
		miVMAProtectCount = 0;
		miVMAReadOnlyCount = 0;
		miVMAReadWriteCount = 0;
		miExtentProtectCount = 0;
		miExtentReadOnlyCount = 0;
		miExtentReadWriteCount = 0;
		byte attribute = 0;
		// hasVMA and hasExtent are set only in the LDEV mode; in the extent mode they stay false,
		// so extents feed only the three overall counters.
		boolean hasVMA = false;
		boolean hasExtent = false;
		Iterator iter = mlstRowDataList.iterator();
		while (iter.hasNext()) {
			// The mode is read inside the loop and decides which wrapper type next() is cast to.
			if (mstrViewType.equals(VIEWTYPE_LDEV)) {
				LDEVWrapper ldevWrapper = (LDEVWrapper)iter.next();
				attribute = ldevWrapper.getAttribute();
				hasVMA = ldevWrapper.hasVMAArea();
				hasExtent = ldevWrapper.hasExtentArea();
			}
			else if (mstrViewType.equals(VIEWTYPE_EXTENT)) {
				ExtentAreaWrapper extentAreaWrapper = (ExtentAreaWrapper)iter.next();
				attribute = extentAreaWrapper.getAttribute();
			}
			else {
				attribute = 0;
			}
			// Any attribute other than the three codes is counted nowhere.
			if (attribute == -127) {
				miProtectCount++;
			}
			else if (attribute == -126) {
				miReadOnlyCount++;
			}
			else if (attribute == -128) {
				miReadWriteCount++;
			}
			
			// An LDEV with an extent area counts in the extent group only, even if it also has a
			// VMA area; the VMA group takes LDEVs with a VMA area and no extent area.
			if (hasExtent) {
				if (attribute == -127) {
					miExtentProtectCount++;
				}
				else if (attribute == -126) {
					miExtentReadOnlyCount++;
				}
				else if (attribute == -128) {
					miExtentReadWriteCount++;
				}
			}
			else if (hasVMA) {
				if (attribute == -127) {
					miVMAProtectCount++;
				}
				else if (attribute == -126) {
					miVMAReadOnlyCount++;
				}
				else if (attribute == -128) {
					miVMAReadWriteCount++;
				}
			}
		}
	}
	//前ページへの行番号切替時のデータ処理
	public final void changePreviousPage() {
		// Moves the base class to the previous page, then fires an event spanning rows 0 to the
		// new row count so the view redraws the page.
		updateChangePageAt(getShowPage() - 1);
		int rowCount = getRowCount();
		int columnCount = getColumnCount();
		
		//モデルがアップデートされたことに対処する
		fireTableChanged(new TableModelEvent(this, 0, rowCount, columnCount, TableModelEvent.DELETE));
	}
	//次ページへの行番号切替時のデータ処理
	public final void changeNextPage() {
		// Same as changePreviousPage but one page forward; the page bounds are left to
		// updateChangePageAt.
		updateChangePageAt(getShowPage() + 1);
		int rowCount = getRowCount();
		int columnCount = getColumnCount();
		
		//モデルがアップデートされたことに対処する
		fireTableChanged(new TableModelEvent(this, 0, rowCount, columnCount, TableModelEvent.DELETE));
	}
	/*---------------------------------------------------------------------------------------------
		取得メソッド
	---------------------------------------------------------------------------------------------*/
	//フィールドに設定してあるviewTypeの取得
	public final String getViewType() {
		// Returns one of the three VIEWTYPE_ strings, which callers can use to decide which
		// request methods apply.
		return mstrViewType;
	}
	//指定された属性のパーティション数を取得
	public final int getAttributeCount(byte refAttribute) {
		// Returns the overall counter for the given attribute code from the last countAttributes
		// call; any other code gives 0.
		int count = 0;
		
		if (refAttribute == -127) {
			//保護モードのパーティション数を取得
			count = miProtectCount;
		}
		else if (refAttribute == -126) {
			//読み取りモードのパーティション数を取得
			count = miReadOnlyCount;
		}
		else if (refAttribute == -128) {
			//読み書きモードのパーティション数を取得
			count = miReadWriteCount;
		}
		return count;
	}
	//指定された属性かつVMAが存在するパーティション数を取得
	public int getAttributeCountHasVMAArea(byte refAttribute) {
		// Counts LDEVs with a VMA area and no extent area; always 0 in the extent mode, where
		// hasVMA stays false.
		int count = 0;
		
		if (refAttribute == -127) {
			//保護モードのパーティション数を取得
			count = miVMAProtectCount;
		}
		else if (refAttribute == -126) {
			//読み取りモードのパーティション数を取得
			count = miVMAReadOnlyCount;
		}
		else if (refAttribute == -128) {
			//読み書きモードのパーティション数を取得
			count = miVMAReadWriteCount;
		}
		return count;
	}
	//指定された属性かつエクステントが存在するパーティション数を取得
	public int getAttributeCountHasExtentArea(byte refAttribute) {
		// Counts LDEVs that have an extent area; always 0 in the extent mode.
		int count = 0;
		
		if (refAttribute == -127) {
			//保護モードのパーティション数を取得
			count = miExtentProtectCount;
		}
		else if (refAttribute == -126) {
			//読み取りモードのパーティション数を取得
			count = miExtentReadOnlyCount;
		}
		else if (refAttribute == -128) {
			//読み書きモードのパーティション数を取得
			count = miExtentReadWriteCount;
		}
		return count;
	}
	//指定行に対するオブジェクトを取得
	public final Object getRowDataRowAt(int rowIndex) {
		// Resolves a visible row through its column-0 cell, so the result follows the current sort
		// and page; it is the LDEVWrapper or ExtentAreaWrapper of that row.
		TableDataItem cellItem = (TableDataItem)getValueAt(rowIndex, 0);
		return cellItem.getReferencedObject();
	}
}
