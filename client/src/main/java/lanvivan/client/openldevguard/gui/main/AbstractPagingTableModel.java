package lanvivan.client.openldevguard.gui.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.openldevguard.com.TableSortedEvent;
import lanvivan.client.openldevguard.com.TableSortedListener;
import lanvivan.client.openldevguard.utility.sort.DataSorter;
import lanvivan.client.openldevguard.utility.sort.DataSorterFactory;

/**
 * A table model that shows its rows page by page and sorts them by a column. Every cell is a
 * {@link TableDataItem}, built by the subclass from the row objects it holds.
 * <p>Sort kinds: -1 unsorted (the order of the row objects), 0 ascending, 1 descending.
 * Sorter types of a column: 1 sorts by the text shown, 2 by the value of the cell.
 */
abstract class AbstractPagingTableModel extends AbstractTableModel {

	static final int SORTKIND_NONE = -1;
	static final int SORTKIND_ASCENDING = 0;
	static final int SORTKIND_DESCENDING = 1;

	static final int SORTERTYPE_TEXT = 1;

	/** The cells of every row (TableDataItem[]), in the order shown. */
	private List mlstRowCells = new ArrayList();

	private int miShowPage = 0;

	private final List mlstSortedListeners = new ArrayList();

	/** Returns the rows of a page; 0 or less shows every row on one page. */
	public abstract int getMaxRowCountInPage();

	protected abstract List getAllRowDataList();

	protected abstract TableDataItem createCellObject(Object rowData, int col);

	protected abstract TableDataItem[] getRowCellItems(Object rowData);

	protected abstract int getSorterType(int col);

	public abstract int getSortingIndex();

	public abstract int getSortKind(int col);

	protected abstract String[] getColumnNames();

	protected abstract String[] getColumnIDs();

	/* ---------------------------------------- TableModel */

	public int getRowCount() {
		int start = getPageStart();
		return Math.max(0, Math.min(mlstRowCells.size(), start + getPageSize()) - start);
	}

	public int getColumnCount() {
		return getColumnNames().length;
	}

	public String getColumnName(int col) {
		return getColumnNames()[col];
	}

	/** Returns the ID of the column, which names it in the saved view settings. */
	public final String getColumnID(int col) {
		return getColumnIDs()[col];
	}

	public Class getColumnClass(int col) {
		return TableDataItem.class;
	}

	public Object getValueAt(int row, int col) {
		TableDataItem[] cells = (TableDataItem[]) mlstRowCells.get(getPageStart() + row);
		return (col < cells.length) ? cells[col] : null;
	}

	/* ---------------------------------------- paging */

	private int getPageSize() {
		int max = getMaxRowCountInPage();
		return (max > 0) ? max : Math.max(1, mlstRowCells.size());
	}

	private int getPageStart() {
		return miShowPage * getPageSize();
	}

	/** Returns the number of all rows, on every page. */
	public final int getAllRowDataCount() {
		return mlstRowCells.size();
	}

	/** Returns the number of pages (at least 1). */
	public final int getMaxPageCount() {
		return Math.max(1, (mlstRowCells.size() + getPageSize() - 1) / getPageSize());
	}

	/** Returns the page shown, from 0. */
	public final int getShowPage() {
		return miShowPage;
	}

	public final boolean hasPreviousPage() {
		return miShowPage > 0;
	}

	public final boolean hasNextPage() {
		return miShowPage < getMaxPageCount() - 1;
	}

	/** Shows the page; a page out of range shows the nearest one. */
	protected final void updateChangePageAt(int page) {
		miShowPage = Math.max(0, Math.min(page, getMaxPageCount() - 1));
	}

	/* ---------------------------------------- cells and sort */

	/** Builds the cells of every row again and sorts them as the model's sort state says. */
	protected final void updateCellData() {
		List rows = getAllRowDataList();
		List cells = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++)
			cells.add(getRowCellItems(rows.get(i)));
		mlstRowCells = cells;
		int col = getSortingIndex();
		updateSortCellData(col, getSortKind(col));
	}

	/** Builds the cells of the rows (of the page shown) again. */
	protected final void updateRows(int[] rows) {
		for (int i = 0; i < rows.length; i++) {
			int index = getPageStart() + rows[i];
			TableDataItem[] cells = (TableDataItem[]) mlstRowCells.get(index);
			if (cells.length > 0)
				mlstRowCells.set(index, getRowCellItems(cells[0].getReferencedObject()));
		}
	}

	/** Sorts the rows by the column; an unsorted kind or column restores the row objects' order. */
	protected final void updateSortCellData(int col, int sortKind) {
		if (col < 0 || col >= getColumnCount() || sortKind == SORTKIND_NONE) {
			List order = getAllRowDataList();
			List cells = new ArrayList(mlstRowCells);
			List sorted = new ArrayList(cells.size());
			// The cells of each row object are found by the object they refer to.
			java.util.Map byObject = new java.util.IdentityHashMap();
			for (int i = 0; i < cells.size(); i++) {
				TableDataItem[] row = (TableDataItem[]) cells.get(i);
				if (row.length > 0)
					byObject.put(row[0].getReferencedObject(), row);
			}
			for (int i = 0; i < order.size(); i++) {
				Object row = byObject.get(order.get(i));
				if (row != null)
					sorted.add(row);
			}
			if (sorted.size() == cells.size())
				mlstRowCells = sorted;
		}
		else {
			boolean byText = (getSorterType(col) == SORTERTYPE_TEXT);
			DataSorter sorter = DataSorterFactory.createMixtureDataSorter();
			for (int i = 0; i < mlstRowCells.size(); i++) {
				TableDataItem cell = ((TableDataItem[]) mlstRowCells.get(i))[col];
				Object key = (cell == null) ? null : (byText ? cell.getText() : cell.getSortKey());
				sorter.put(key, mlstRowCells.get(i));
			}
			List sorted = sorter.getSortedDataList();
			if (sortKind == SORTKIND_DESCENDING)
				Collections.reverse(sorted);
			mlstRowCells = sorted;
		}
		updateChangePageAt(miShowPage);
	}

	/**
	 * Returns the kind the next sort of the column takes: ascending first, then descending, then
	 * (where the three-way sort is on) unsorted again.
	 */
	protected final int getNextSortKind(int col, int sortKind) {
		int next;
		if (sortKind == SORTKIND_ASCENDING)
			next = SORTKIND_DESCENDING;
		else if (sortKind == SORTKIND_DESCENDING && ViewDefine.isSupportThreeWaySort())
			next = SORTKIND_NONE;
		else
			next = SORTKIND_ASCENDING;
		return next;
	}

	/* ---------------------------------------- sort listeners */

	public final void addTableSortedListener(TableSortedListener listener) {
		mlstSortedListeners.add(listener);
	}

	public final void removeTableSortedListener(TableSortedListener listener) {
		mlstSortedListeners.remove(listener);
	}

	protected final void fireTableSorted(TableSortedEvent event) {
		Object[] listeners = mlstSortedListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((TableSortedListener) listeners[i]).tableSorted(event);
	}
}
