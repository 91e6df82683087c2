/*
 * Builds a three-column table model for a volume list, holding the number, emulation and capacity
 * of each row, and fills it one row at a time through addRow. The constructor stores the panel
 * first and then calls defineTable2, which reads that panel's data controller while defining the
 * columns.
 */
package lanvivan.client.cv;

import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public
class RJCVSOpVTableModel extends RJCVSPerfTableModel {
	RJCVSGuidance guid;
	RJCVSPanel m_CVSPanel;

	public RJCVSOpVTableModel( RJCVSPanel cvsPanel ) {
		super();

		// The panel must be stored before defineTable2 runs, since that method reads its data
		// controller.
		m_CVSPanel = cvsPanel;

		defineTable2();
	}

	protected void defineTable2() {

		guid.getGuidance(m_CVSPanel.getDataCtl());
		setHeaderMode(1);
		/* TABLE DEFINITION */
		super.defineTable();
		/* ID */
		addColumnInfo("NO.",
		guid.TBL_OPENV_NO.getGuidance(),
		46,
		new Integer(0),
		false,
		SwingConstants.CENTER);
		/* Emulation */
		addColumnInfo("EMULATION",
		guid.TBL_OPENV_EMU.getGuidance(),
		84,
		new String(""),
		false,
		SwingConstants.CENTER);

		/* CAPACITY((MB)) */
		addColumnInfo("CAPA_MB",
		"Capacity",
		192,
		new Integer(0),
		false,
		SwingConstants.RIGHT);

	}

	public
	void addRow(
	Integer no,
	String type,
	String capac
	) {

		// The keys are the column identifiers registered in defineTable2, so each value goes into
		// the column with that name.
		RJHihDataModelEntry entry = newEntry();
		// set into each column
		entry.put("NO.", no);
		entry.put("EMULATION", type);
		entry.put("CAPA_MB", capac);
		addRow(entry);
	}

	public Object getValueAt( int row, Object fld ) {

		Object obj = super.getValueAt(row,fld);
		if (fld.equals("CAPA_CYL")) {
			obj = obj + " Cyl";
		}
		return obj;
	}

	public void valueChanged( ListSelectionEvent e ) {

		int[] rows = getSelectedRows();
		if (rows.length == 0) return;

	}

}
