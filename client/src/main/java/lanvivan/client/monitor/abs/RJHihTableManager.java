package lanvivan.client.monitor.abs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Panel showing an RJHihTableDataModel: a fixed row-header table (RH) beside a scrolled table
 * (VP), both reading their cells from the data model by column key.
 */
public class RJHihTableManager extends JPanel {

	protected RJHihTableDataModel model = null;
	protected RJHihTable rhTable;
	protected RJHihTable vpTable;
	protected JScrollPane scrollPane = new JScrollPane();
	private boolean selecting = false;

	public RJHihTableManager() {
		this(null);
	}

	public RJHihTableManager(RJHihTableDataModel model) {
		super(new BorderLayout());
		add(scrollPane, BorderLayout.CENTER);
		buildTables(model);
	}

	public RJHihTableDataModel getDataModel() {
		return model;
	}

	public JTable getVPTable() {
		return vpTable;
	}

	/** The scrolled table, which holds the data columns. */
	public JTable getTable() {
		return vpTable;
	}

	public JTable getRHTable() {
		return rhTable;
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	/** Takes model as the data model; createTable shows it. */
	public void setModel(RJHihTableDataModel model) {
		this.model = model;
	}

	/** Builds the tables for model; null shows empty tables. */
	public void createTable(RJHihTableDataModel model) {
		buildTables(model);
	}

	/** Not overridable: the constructor builds through it before any subclass field is set. */
	private void buildTables(RJHihTableDataModel model) {
		this.model = model;
		if (model != null) {
			model.setManager(this);
		}
		rhTable = newTable(RJHihTable.RH_TABLE, model == null ? new ArrayList() : model.getRHColumns());
		vpTable = newTable(RJHihTable.VP_TABLE, model == null ? new ArrayList() : model.getVPColumns());
		if (model != null) {
			vpTable.setAutoResizeMode(model.getAutoResizeMode());
		}
		// one selection for both tables, so that a row is selected across them
		rhTable.setSelectionModel(vpTable.getSelectionModel());
		scrollPane.setViewportView(vpTable);
		if (rhTable.getColumnCount() > 0) {
			rhTable.setPreferredScrollableViewportSize(new Dimension(
					rhTable.getColumnModel().getTotalColumnWidth(), 0));
			scrollPane.setRowHeaderView(rhTable);
			scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, rhTable.getTableHeader());
		} else {
			scrollPane.setRowHeader(null);
			scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, null);
		}
		revalidate();
		repaint();
	}

	private RJHihTable newTable(int kind, ArrayList columns) {
		RJHihTable table = new RJHihTable(kind, this);
		table.setAutoCreateColumnsFromModel(false);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		TableColumnModel cm = table.getColumnModel();
		for (int i = 0; i < columns.size(); i++) {
			cm.addColumn((RJHihTableColumn)columns.get(i));
		}
		((AbstractTableModel)table.getModel()).fireTableDataChanged();
		int lines = (model == null) ? 1 : Math.max(1, model.getHeaderMode());
		table.getTableHeader().setPreferredSize(new Dimension(
				table.getColumnModel().getTotalColumnWidth(), 20 * lines));
		return table;
	}

	/** Shows the rows of the data model again, keeping the selected rows. */
	public void refresh() {
		refresh(null);
	}

	/** Shows the rows again and selects the rows keep (entries), or the same row numbers. */
	void refresh(ArrayList keep) {
		// a refresh that a listener of the table's model asks during this one is part of it
		if (vpTable == null || selecting) {
			return;
		}
		int[] sel = vpTable.getSelectedRows();
		selecting = true;
		if (model != null) model.setSorting(true);
		try {
			((AbstractTableModel)vpTable.getModel()).fireTableDataChanged();
			((AbstractTableModel)rhTable.getModel()).fireTableDataChanged();
			ListSelectionModel sm = vpTable.getSelectionModel();
			sm.clearSelection();
			int count = vpTable.getRowCount();
			if (keep != null && model != null) {
				for (int i = 0; i < keep.size(); i++) {
					int row = model.indexOf((RJHihDataModelEntry)keep.get(i));
					if (row >= 0 && row < count) sm.addSelectionInterval(row, row);
				}
			} else {
				for (int i = 0; i < sel.length; i++) {
					if (sel[i] < count) sm.addSelectionInterval(sel[i], sel[i]);
				}
			}
		} finally {
			selecting = false;
			if (model != null) model.setSorting(false);
		}
		superRefresh();
	}

	/** Repaints the panel without reading the data again. */
	public void superRefresh() {
		super.repaint();
		if (vpTable != null) vpTable.getTableHeader().repaint();
		if (rhTable != null) rhTable.getTableHeader().repaint();
	}

	/** Called when the table is complete. */
	public void completedTable() {
		refresh();
		if (model != null) {
			model.completedModel();
			model.completedTable();
		}
	}

	/** Called when the row selection changes (not while the rows are being shown again). */
	public void valueChanged(ListSelectionEvent e) {
	}

	boolean isSelecting() {
		return selecting;
	}
}
