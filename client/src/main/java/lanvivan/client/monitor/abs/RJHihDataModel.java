package lanvivan.client.monitor.abs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/**
 * Rows of RJHihDataModelEntry with their column keys. Rows that agree on the search keys are the
 * same row (availEntry), so a row can be filled again from new data without duplicating it.
 */
public class RJHihDataModel {

	/** One sort key: the column key and its order, 0 ascending, 1 descending. */
	public static class SortKey {
		private Object key;
		private int order;

		public SortKey(Object key) {
			this(key, 0);
		}

		public SortKey(Object key, int order) {
			this.key = key;
			this.order = order;
		}

		public Object getKey() {
			return key;
		}

		public int getOrder() {
			return order;
		}
	}

	/** The column keys of a model, with the keys that identify a row. */
	public static class ColumnNames {
		private Vector keys = new Vector();
		private Vector searchKeys = new Vector();

		public void addKey(String key) {
			if (!keys.contains(key)) {
				keys.add(key);
			}
		}

		public void setSearchKey(String key) {
			searchKeys.clear();
			addSearchKey(key);
		}

		public void addSearchKey(String key) {
			addKey(key);
			if (!searchKeys.contains(key)) {
				searchKeys.add(key);
			}
		}

		public Vector getSearchKeys() {
			return searchKeys;
		}

		public String getKey(int index) {
			return (String)keys.get(index);
		}

		public int indexOf(Object key) {
			return keys.indexOf(key);
		}

		public int size() {
			return keys.size();
		}
	}

	protected Vector rows = new Vector();
	protected ColumnNames columnNames = new ColumnNames();
	private boolean setting = false;
	/** Rows added or found since beginSetting. */
	private HashSet touched = null;
	private boolean sorting = false;

	public ColumnNames getColumnNames() {
		return columnNames;
	}

	/** A new, empty row of this model; it is not added yet. */
	public RJHihDataModelEntry newEntry() {
		return new RJHihDataModelEntry(columnNames);
	}

	public void addRow(RJHihDataModelEntry entry) {
		rows.add(entry);
		touch(entry);
	}

	/**
	 * Returns the row that has the same search-key values as entry, or adds entry and returns it
	 * when there is none.
	 */
	public RJHihDataModelEntry availEntry(RJHihDataModelEntry entry) {
		Vector search = columnNames.getSearchKeys();
		if (!search.isEmpty()) {
			for (int i = 0; i < rows.size(); i++) {
				RJHihDataModelEntry row = (RJHihDataModelEntry)rows.get(i);
				boolean same = true;
				for (int k = 0; k < search.size() && same; k++) {
					Object a = row.get(search.get(k));
					Object b = entry.get(search.get(k));
					same = (a == null) ? b == null : a.equals(b);
				}
				if (same) {
					touch(row);
					return row;
				}
			}
		}
		rows.add(entry);
		touch(entry);
		return entry;
	}

	public RJHihDataModelEntry getRow(int row) {
		return (RJHihDataModelEntry)rows.get(row);
	}

	public int indexOf(RJHihDataModelEntry entry) {
		return rows.indexOf(entry);
	}

	public void remove(int row) {
		rows.remove(row);
	}

	public void removeAll() {
		rows.clear();
	}

	public Enumeration elements() {
		return rows.elements();
	}

	public int getRowCount() {
		return rows.size();
	}

	public Object getValueAt(int row, Object key) {
		return (row >= 0 && row < rows.size()) ? getRow(row).get(key) : null;
	}

	public void setValueAt(int row, Object key, Object value) {
		if (row >= 0 && row < rows.size()) {
			getRow(row).put(key, value);
		}
	}

	/** Index of the first row whose value of key equals value, -1 when there is none. */
	public int search(Object key, Object value) {
		for (int i = 0; i < rows.size(); i++) {
			Object v = getRow(i).get(key);
			if (v == null ? value == null : v.equals(value)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Starts filling the rows again: a row that is not added or found (availEntry) before
	 * completeSetting is removed then, so the rows follow the data read.
	 */
	public void beginSetting() {
		setting = true;
		touched = new HashSet();
	}

	public void completeSetting() {
		if (setting && touched != null) {
			rows.retainAll(touched);
		}
		setting = false;
		touched = null;
	}

	private void touch(RJHihDataModelEntry entry) {
		if (touched != null) {
			touched.add(entry);
		}
	}

	public boolean isSetting() {
		return setting;
	}

	public boolean isSorting() {
		return sorting;
	}

	/**
	 * Sorts the rows by keys (a Vector of SortKey), the first key first. mode 1 reverses the
	 * order of every key.
	 */
	public void sort(Vector keys, final int mode) {
		final ArrayList list = new ArrayList(keys);
		sorting = true;
		try {
			Collections.sort(rows, new Comparator() {
				public int compare(Object o1, Object o2) {
					for (int i = 0; i < list.size(); i++) {
						SortKey key = (SortKey)list.get(i);
						int c = compareValue(((RJHihDataModelEntry)o1).get(key.getKey()),
								((RJHihDataModelEntry)o2).get(key.getKey()));
						if (c != 0) {
							return ((key.getOrder() == 1) != (mode == 1)) ? -c : c;
						}
					}
					return 0;
				}
			});
		} finally {
			sorting = false;
		}
	}

	/** null before any value; Comparable values of one class by compareTo, others by text. */
	protected int compareValue(Object a, Object b) {
		if (a == b) return 0;
		if (a == null) return -1;
		if (b == null) return 1;
		if (a instanceof Comparable && a.getClass().isInstance(b)) {
			try {
				return ((Comparable)a).compareTo(b);
			} catch (ClassCastException e) {
				// different kinds of element: fall back to the text
			}
		}
		return a.toString().compareTo(b.toString());
	}

	protected void setSorting(boolean sorting) {
		this.sorting = sorting;
	}
}
