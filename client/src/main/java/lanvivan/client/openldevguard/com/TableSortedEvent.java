package lanvivan.client.openldevguard.com;

import java.util.EventObject;

import javax.swing.table.TableModel;

/**
 * Tells that a table model sorted its rows by a column.
 */
public class TableSortedEvent extends EventObject
{
	private final int miSortingIndex;

	private final int miSortKind;

	/**
	 * @param model the sorted model.
	 * @param iSortingIndex the column sorted by (-1 for none).
	 * @param iSortKind the kind of sort (ascending or descending) as the model names it.
	 */
	public TableSortedEvent(final TableModel model, final int iSortingIndex, final int iSortKind)
	{
		super(model);
		this.miSortingIndex = iSortingIndex;
		this.miSortKind = iSortKind;
	}

	public int getSortingIndex()
	{
		return this.miSortingIndex;
	}

	public int getSortKind()
	{
		return this.miSortKind;
	}
}
