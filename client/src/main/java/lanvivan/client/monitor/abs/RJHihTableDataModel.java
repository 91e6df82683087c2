package lanvivan.client.monitor.abs;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Data model of the tables of an RJHihTableManager: the rows, and the columns of the fixed
 * row-header table (RH) and of the scrolled table (VP). Subclasses define the columns in
 * defineTable, which the manager calls once when the model is first shown.
 */
public class RJHihTableDataModel extends RJHihDataModel {

	protected RJHihTableManager manager = null;

	private ArrayList rhColumns = new ArrayList();
	private ArrayList vpColumns = new ArrayList();
	private int headerMode = 1;
	private int autoResizeMode = JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
	private boolean defined = false;
	private Object sortColumn = null;
	private boolean sortDesc = false;
	private ArrayList keepSelection = null;

	/** Defines the columns; subclasses add them with addColumnInfo and addRHColumnInfo. */
	protected void defineTable() {
	}

	/** Binds the model to its manager, defining the columns on the first call. */
	public void setManager(RJHihTableManager manager) {
		this.manager = manager;
		if (!defined) {
			defined = true;
			defineTable();
		}
	}

	public RJHihTableManager getManager() {
		return manager;
	}

	/** Adds a column of the scrolled table. */
	protected void addColumnInfo(String key, Object name, int width, Object type,
			boolean editable, int align, DefaultTableCellRenderer renderer) {
		defined = true;
		columnNames.addKey(key);
		vpColumns.add(new RJHihTableColumn(vpColumns.size(), key, name, width, type, editable, align, renderer));
	}

	/** Adds a column of the fixed row-header table. */
	protected void addRHColumnInfo(String key, Object name, int width, Object type,
			boolean editable, int align, DefaultTableCellRenderer renderer) {
		defined = true;
		columnNames.addKey(key);
		rhColumns.add(new RJHihTableColumn(rhColumns.size(), key, name, width, type, editable, align, renderer));
	}

	/** Puts text over the header of column key and the span-1 columns after it. */
	protected void setSpecialHeader(String key, String text, int span) {
		RJHihTableColumn column = getTableColumn(key);
		if (column != null) {
			column.setSpecialHeader(text, span);
			headerMode = Math.max(headerMode, 2);
		}
	}

	public RJHihTableColumn getTableColumn(String key) {
		for (int i = 0; i < rhColumns.size(); i++) {
			if (((RJHihTableColumn)rhColumns.get(i)).getIdentifier().equals(key)) return (RJHihTableColumn)rhColumns.get(i);
		}
		for (int i = 0; i < vpColumns.size(); i++) {
			if (((RJHihTableColumn)vpColumns.get(i)).getIdentifier().equals(key)) return (RJHihTableColumn)vpColumns.get(i);
		}
		return null;
	}

	public ArrayList getRHColumns() {
		return rhColumns;
	}

	public ArrayList getVPColumns() {
		return vpColumns;
	}

	/** Number of text lines of the header. */
	protected void setHeaderMode(int mode) {
		headerMode = mode;
	}

	public int getHeaderMode() {
		return headerMode;
	}

	/** Resize mode (JTable.AUTO_RESIZE_*) of the scrolled table. */
	protected void setAutoResizeMode(int mode) {
		autoResizeMode = mode;
	}

	public int getAutoResizeMode() {
		return autoResizeMode;
	}

	public boolean isCellEditable(int row, String columnName, boolean editable) {
		return editable;
	}

	/** Removes the selected rows and shows the rest. */
	public void remove() {
		int[] selected = getSelectedRows();
		java.util.Arrays.sort(selected);
		for (int i = selected.length - 1; i >= 0; i--) {
			if (selected[i] < rows.size()) rows.remove(selected[i]);
		}
		clearSelection();
		refresh();
	}

	/** Unselects every row. */
	public void clearSelection() {
		if (manager != null && manager.getVPTable() != null) {
			manager.getVPTable().clearSelection();
		}
	}

	/** Rows of the scrolled table that are selected. */
	public int[] getSelectedRows() {
		if (manager == null || manager.getVPTable() == null) {
			return new int[0];
		}
		return manager.getVPTable().getSelectedRows();
	}

	public void completeSetting() {
		super.completeSetting();
		refresh();
	}

	/** Called by the manager when the table is complete. */
	public void completedTable() {
	}

	/** Called when the tables of the model are built and filled; subclasses adjust columns. */
	public void completedModel() {
	}

	/** Width of the widest cell of column key as drawn now, 0 when it is not shown. */
	public int getMaxWidth(String key) {
		RJHihTableColumn column = getTableColumn(key);
		if (manager == null || column == null) {
			return 0;
		}
		javax.swing.JTable table = rhColumns.contains(column) ? manager.getRHTable() : manager.getVPTable();
		int col = rhColumns.contains(column) ? rhColumns.indexOf(column) : vpColumns.indexOf(column);
		int max = 0;
		for (int row = 0; row < table.getRowCount(); row++) {
			java.awt.Component c = table.prepareRenderer(column.getCellRenderer(), row, col);
			max = Math.max(max, c.getPreferredSize().width);
		}
		return max;
	}

	public void setColumnWidth(String key, int width) {
		RJHihTableColumn column = getTableColumn(key);
		if (column != null) {
			column.setPreferredWidth(width);
			column.setWidth(width);
		}
	}

	/** Shows the rows again. */
	public void refresh() {
		if (manager != null) {
			ArrayList keep = keepSelection;
			keepSelection = null;
			manager.refresh(keep);
		}
	}

	/** Sorts the rows and keeps the selected rows selected. */
	public void sort(Vector keys, int mode) {
		ArrayList selected = new ArrayList();
		int[] sel = getSelectedRows();
		for (int i = 0; i < sel.length; i++) {
			if (sel[i] < rows.size()) selected.add(rows.get(sel[i]));
		}
		super.sort(keys, mode);
		keepSelection = selected;
	}

	/** The sort keys of a click on column key; subclasses add second keys. */
	protected void setSortKey(Vector keys, Object key) {
		keys.add(new SortKey(key));
	}

	/** A header click sorts by the column; a second click on it reverses the order. */
	protected void thMouseClicked(MouseEvent e, Object column) {
		sortDesc = column.equals(sortColumn) ? !sortDesc : false;
		sortColumn = column;
		Vector keys = new Vector();
		setSortKey(keys, column);
		sort(keys, sortDesc ? 1 : 0);
		refresh();
	}

	protected void tbMouseClicked(MouseEvent e, Object column) {
	}

	protected void tbMousePressed(MouseEvent e, Object column) {
	}

	protected void tbMouseReleased(MouseEvent e, Object column) {
	}

	public Point getToolTipLocation(MouseEvent e) {
		return null;
	}

	/** Called when the selection of the table changes. */
	public void valueChanged(ListSelectionEvent e) {
	}
}
