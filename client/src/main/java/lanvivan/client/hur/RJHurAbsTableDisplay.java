package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.JTable;

import lanvivan.client.com.RJComEETableModel;

/**
 * Builds one table of a child panel: createTableData turns the data got over RMI into one
 * RJHurTableData a row, makeTable shows them, toBlue marks the rows a preset works on.
 */
public abstract class RJHurAbsTableDisplay implements RJHurMacro {

	protected RJHurDataControl hurDC;

	/** Panel that shows the table */
	protected RJHurAbsChildPanel parentPanel;

	protected JTable pnlTable;

	/** RJHurTableData, one a row */
	protected ArrayList tblDataArray = new ArrayList();

	private RJComEETableModel tableModel = null;

	public RJHurAbsTableDisplay(RJHurDataControl hurDC, RJHurAbsChildPanel parentPanel, JTable pnlTable) {
		this.hurDC = hurDC;
		this.parentPanel = parentPanel;
		this.pnlTable = pnlTable;
	}

	public abstract void createTableData(Object obj);

	public abstract void makeTable();

	/**
	 * Marks the rows of the preset; tables that no preset works on keep this.
	 */
	public void toBlue(RJHurAbsPreset preset) {
	}

	/**
	 * Sets every row back to black.
	 */
	public void toBlack() {
		for (int i = 0; i < tblDataArray.size(); i++) {
			((RJHurTableData) tblDataArray.get(i)).toBlack();
		}
	}

	protected void storeTableModel(RJComEETableModel tableModel) {
		this.tableModel = tableModel;
	}

	public RJComEETableModel getTableModel() {
		return tableModel;
	}

	public ArrayList getTableData() {
		return tblDataArray;
	}
}
