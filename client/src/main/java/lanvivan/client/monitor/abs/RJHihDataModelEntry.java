package lanvivan.client.monitor.abs;

import java.util.HashMap;

/**
 * One row of an RJHihDataModel: the values of the row by column key. A value can also be read by
 * the position of its key in the model's column names.
 */
public class RJHihDataModelEntry extends HashMap {

	private RJHihDataModel.ColumnNames names;

	public RJHihDataModelEntry(RJHihDataModel.ColumnNames names) {
		this.names = names;
	}

	/** Value of the key at position index of the column names. */
	public Object get(int index) {
		return (names != null && index >= 0 && index < names.size()) ? get(names.getKey(index)) : null;
	}

	/** Rows are distinct objects even when their values are equal. */
	public boolean equals(Object o) {
		return this == o;
	}

	public int hashCode() {
		return System.identityHashCode(this);
	}
}
