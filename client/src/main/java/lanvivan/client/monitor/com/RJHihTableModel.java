package lanvivan.client.monitor.com;

import javax.swing.table.DefaultTableCellRenderer;

import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * Table model of the monitor panels, reading its data through an RJHihDataSupplier. Columns get
 * an RJHihTableCellRenderer unless another renderer is given.
 */
public class RJHihTableModel extends RJHihTableDataModel implements RJHihDef
{
	protected RJHihDataSupplier supplier;

	public RJHihTableModel() {
		this(null);
	}

	public RJHihTableModel(RJHihDataSupplier supplier) {
		this.supplier = supplier;
	}

	public RJHihDataSupplier getSupplier() {
		return supplier;
	}

	protected void addColumnInfo(String key, Object name, int width, Object type, boolean editable, int align) {
		addColumnInfo(key, name, width, type, editable, align, new RJHihTableCellRenderer());
	}

	protected void addRHColumnInfo(String key, Object name, int width, Object type, boolean editable, int align) {
		addRHColumnInfo(key, name, width, type, editable, align, new RJHihTableCellRenderer());
	}

	protected void addColumnInfo(String key, Object name, int width, Object type, boolean editable, int align,
			DefaultTableCellRenderer renderer) {
		super.addColumnInfo(key, name, width, type, editable, align, renderer);
	}

	protected void addRHColumnInfo(String key, Object name, int width, Object type, boolean editable, int align,
			DefaultTableCellRenderer renderer) {
		super.addRHColumnInfo(key, name, width, type, editable, align, renderer);
	}

	/** Shows or hides the icons of the cells of column key. */
	protected void setVisibleIcon(String key, boolean visible) {
		RJHihTableColumn column = getTableColumn(key);
		if (column != null && column.getCellRenderer() instanceof RJHihDefaultTableCellRenderer) {
			((RJHihDefaultTableCellRenderer)column.getCellRenderer()).setVisibleIcon(visible);
		}
	}

	/** Adds the row of element; subclasses define what it holds. */
	public void addRow(RJHihElement element) {
	}
}
