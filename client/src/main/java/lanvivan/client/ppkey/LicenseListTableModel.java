/*
 * Swing table model that lists one row per entry of a LicenseCounterWrapperList, with four Integer
 * columns: row number, license capacity, current count and modified (total) count.
 * updateLicenseCount() copies the wrapper list into the modelData snapshot and resets viewIndex,
 * which maps each displayed row to a snapshot row. setSortAt reorders only viewIndex, and every
 * row-based accessor translates its view row through viewIndex before reading modelData or the
 * wrapper list. Cells cannot be set through setValueAt; counts change through
 * updateLicenseCount(int, int), which writes to the wrapper list and refreshes only that row's
 * total cell.
 */
package lanvivan.client.ppkey;

import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.openldevguard.utility.sort.DataSorter;
import lanvivan.client.openldevguard.utility.sort.DataSorterFactory;

public final class LicenseListTableModel extends AbstractTableModel {
	/**
	 * Sentinel for sortedIndex meaning that no column is currently sorted.
	 */
	private static final int COLUMN_INDEX = -1;
	public static final int ROW_NUMBER = 0;			//!< 製品番号を表すカラムのインデックス
	public static final int LICENSE_CAPACITY = 1;		//!< ライセンス容量を表すカラムのインデックス
	public static final int CURRENT_NUMBER = 2;		//!< 適用数を表すカラムのインデックス
	public static final int TOTAL_NUMBER = 3;			//!< 累積数を表すカラムのインデックス
	public static final int MAX_COLUMN_COUNT = 4;	//!< テーブルの最大カラム数

	/**
	 * SortType does not override equals, so the equals checks in setSortAt compare identity, and
	 * the private constructor limits instances to these three constants.
	 */
	public static final SortType EMPTY_SORT = new SortType("empty");			//!< 未ソートを表すタイプ
	public static final SortType ASCENDING_SORT = new SortType("ascending");	//!< 昇順ソートを表すタイプ
	public static final SortType DESCENDING_SORT = new SortType("descending");	//!< 降順ソートを表すタイプ

	private final Class[] columnClasses = new Class[MAX_COLUMN_COUNT];	//!< 各カラムのクラス名
	private final String[] columnNames;									//!< 各カラムの名称
	private final int[] columnWidths;									//!< 各カラムの幅

	private int sortedIndex;						//!< ソート済みカラムのカラムインデックス
	private SortType sortType;					//!< ソートタイプ
	private LicenseCounterWrapperList wrapperList;	//!< ライセンスカウンタデータを保持するラッパークラスのリスト
	private Object[][] modelData;				//!< テーブルに表示するデータ
	private ViewRow[] viewIndex;				//!< テーブルの表示行とデータの保持行を対応づけたもの

	/**
	 *	コンストラクタ
	 */
	public LicenseListTableModel(RJPPKeyGuidance guidance, LicenseCounterWrapperList wrapperList) {
		super();
		// All four columns report Integer.
		this.columnClasses[ROW_NUMBER] = Integer.class;
		this.columnClasses[LICENSE_CAPACITY] = Integer.class;
		this.columnClasses[CURRENT_NUMBER] = Integer.class;
		this.columnClasses[TOTAL_NUMBER] = Integer.class;
		this.columnNames = new String[MAX_COLUMN_COUNT];
		this.columnNames[ROW_NUMBER] = " ";
		this.columnNames[LICENSE_CAPACITY] = guidance.licenseCapacityHeader.getGuidance();
		this.columnNames[CURRENT_NUMBER] = guidance.currentNumberHeader.getGuidance();
		this.columnNames[TOTAL_NUMBER] = guidance.totalNumberHeader.getGuidance();
		this.columnWidths = new int[MAX_COLUMN_COUNT];
		this.columnWidths[ROW_NUMBER] = 40;
		this.columnWidths[LICENSE_CAPACITY] = 186;
		this.columnWidths[CURRENT_NUMBER] = 128;
		this.columnWidths[TOTAL_NUMBER] = 128;

		// Sort state must be set before updateLicenseCount(), and that call must come last because
		// it reads wrapperList and builds modelData and viewIndex, which getRowCount and
		// getValueAt dereference.
		this.sortedIndex = COLUMN_INDEX;
		this.sortType = EMPTY_SORT;
		this.wrapperList = wrapperList;
		this.updateLicenseCount();
	}

	public int getRowCount() {
		// The count comes from the snapshot, so entries added to the wrapper list appear only
		// after updateLicenseCount() is called again.
		return this.modelData.length;
	}

	public int getColumnCount() {
		return this.columnNames.length;
	}

	public Object getValueAt(int row, int col) {
		// row is a view row; after sorting, view row 0 shows whichever snapshot row the sorter
		// placed first.
		int modelIndex = this.convertToModelIndex(row);
		return this.modelData[modelIndex][col];
	}

	public void setValueAt(Object value, int row, int col) {
		// Cells are read-only here; count changes go through updateLicenseCount(int, int).
		throw new UnsupportedOperationException("can not set.");
	}

	public Class getColumnClass(int col) {
		return this.columnClasses[col];
	}

	public String getColumnName(int col) {
		return this.columnNames[col];
	}

	/**
	 *	指定したカラムの推奨横幅を返す
	 */
	public int getPreferredColumnWidth(int col) {
		// Fallback used when col is outside 0..3, for example col 5 raises an out-of-bounds
		// exception that is caught, logged, and answered with 75.
		int preferredWidth = 75;
		try {
			preferredWidth = this.columnWidths[col];
		} catch (Exception ex) {
			ex.getClass().getName();
			System.err.println("not found preferred width. [" + col + "]");
		}
		return preferredWidth;
	}

	/**
	 *	指定したテーブル行が持つライセンスカウント数を返す
	 */
	public int getCurrentLicenseCountAt(int viewRow) {
		int modelIndex = this.convertToModelIndex(viewRow);
		// Read live from the wrapper list rather than from the modelData snapshot.
		return this.wrapperList.getCurrentLicenseCountAt(modelIndex);
	}

	/**
	 *	指定したテーブル行のデータが、編集された値を持つか否かを返す
	 */
	public boolean isModifiedAt(int viewRow) {
		int modelIndex = this.convertToModelIndex(viewRow);
		return this.wrapperList.isModifiedAt(modelIndex);
	}

	/**
	 *	ライセンスカウント数を更新する
	 */
	public synchronized void updateLicenseCount() {
		int wrapperCount = this.wrapperList.getWrapperCount();

		this.modelData = new Object[wrapperCount][MAX_COLUMN_COUNT];
		// viewIndex is rebuilt as the identity mapping, so view row i shows model row i.
		this.viewIndex = new ViewRow[wrapperCount];
		for (int i = 0; i < wrapperCount; i++) {
			int licenseCapacity = this.wrapperList.getLicenseCapacityAt(i);
			int currentNumber = this.wrapperList.getCurrentLicenseCountAt(i);
			int totalNumber = this.wrapperList.getModifiedLicenseCountAt(i);

			// The row number is 1-based and stored with the data, so it travels with its row when
			// the table is sorted.
			this.modelData[i][ROW_NUMBER] = new Integer(i+1);
			this.modelData[i][LICENSE_CAPACITY] = new Integer(licenseCapacity);
			this.modelData[i][CURRENT_NUMBER] = new Integer(currentNumber);
			this.modelData[i][TOTAL_NUMBER] = new Integer(totalNumber);

			this.viewIndex[i] = new ViewRow(i);
		}
		// Sort state is cleared because viewIndex is unsorted again; a stale state would make the
		// next setSortAt on the same column jump straight to descending.
		this.clearSortState();
		this.fireTableDataChanged();
	}

	/**
	 *	指定されたテーブル行が持つライセンスカウント数を更新する
	 */
	public void updateLicenseCount(int viewRow, int updateNum) {
		int modelIndex = this.convertToModelIndex(viewRow);
		// Only the TOTAL_NUMBER cell of the snapshot is refreshed; the CURRENT_NUMBER cell keeps
		// its earlier value until the next full reload.
		this.wrapperList.changeLicenseCountAt(modelIndex, updateNum);
		int totalNumber = this.wrapperList.getModifiedLicenseCountAt(modelIndex);
		this.modelData[modelIndex][TOTAL_NUMBER] = new Integer(totalNumber);
		// Sort order is not recomputed, so the row keeps its position even when the table is
		// sorted by the column just changed.
		this.fireTableRowsUpdated(viewRow, viewRow);
	}

	/**
	 *	指定したカラムでソートする（同じカラムを続けて指定すると昇順と降順が切り替わる）
	 */
	public synchronized void setSortAt(int column) {
		// The first sort on a column is ascending; sorting the same column again flips ascending
		// to descending, and a third time returns to ascending.
		SortType newSortType = ASCENDING_SORT;
		if ( (sortedIndex == column) && sortType.equals(ASCENDING_SORT) )
			newSortType = DESCENDING_SORT;
		// createSorter ignores the column, so every column uses the same sorter.
		DataSorter sorter = createSorter(column);

		int rowCount = this.getRowCount();
		for ( int row=0; row<rowCount; row++ ) {
			// Keys are read through the current viewIndex, so each key is paired with the ViewRow
			// that displays it.
			Object key = this.getValueAt(row, column);
			ViewRow value = this.viewIndex[row];
			sorter.put(key, value);
		}

		List list = sorter.getSortedDataList();
		if (newSortType.equals(DESCENDING_SORT)) {
			// Descending order is produced by reversing the ascending list.
			Collections.reverse(list);
		}

		ViewRow[] tempIndex = new ViewRow[0];
		// The zero-length array only fixes the element type; the sorter must return the ViewRow
		// values put above, or toArray throws ArrayStoreException.
		tempIndex = (ViewRow[])list.toArray(tempIndex);
		this.viewIndex = tempIndex;
		this.sortedIndex = column;
		this.sortType = newSortType;
		fireTableDataChanged();
	}

	/**
	 *	表示データの行とインデックスを対応づけた配列を用いて、指定されたインデックスのモデルデータを返す
	 */
	private int convertToModelIndex(int index) {
		// Throws ArrayIndexOutOfBoundsException for a view row outside 0..rowCount-1.
		return this.viewIndex[index].getModelIndex();
	}

	/**
	 *	モデルデータを用いて、それに対応する表示データの行を返す
	 */
	private int convertToViewIndex(int modelIndex) {
		// Linear search over viewIndex; returns -1 when no view row maps to modelIndex.
		int vinx = -1;
		for (int i = 0; i < this.viewIndex.length; i++) {
			if (this.viewIndex[i].getModelIndex() == modelIndex) {
				vinx = i;
				break;
			}
		}
		return vinx;
	}

	private DataSorter createSorter(int column) {
		switch (column) {
			default:
				return DataSorterFactory.createMixtureDataSorter();
		}
	}

	/**
	 *	ソート後の状態をクリアする
	 */
	private void clearSortState() {
		// Restores the unsorted state used right after a reload.
		this.sortedIndex = COLUMN_INDEX;
		this.sortType = EMPTY_SORT;
	}

	/**=============================================================
		ViewRowクラス
	*///==============================================================
	static final class ViewRow {
		/**
		 * Position of this row in modelData and in the wrapper list; it is fixed for the life of
		 * the ViewRow.
		 */
		private final int modelIndex;

		ViewRow(int modelIndex) {
			this.modelIndex = modelIndex;
		}
		public int getModelIndex() {
			return this.modelIndex;
		}
	}

	/**=============================================================
		SortTypeクラス
	*///==============================================================
	public static final class SortType {
		/**
		 * Only labels the instance; it takes no part in comparisons.
		 */
		private String identifier;

		private SortType(String identifier) {
			this.identifier = identifier;
		}
	}
}
