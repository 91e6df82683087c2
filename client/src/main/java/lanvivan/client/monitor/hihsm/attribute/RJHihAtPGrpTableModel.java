/*
 * Rows of the parity group table of a class: defineTable lays out the columns under string keys,
 * addRow fills one entry from an RJHihAtPGrpElement, getValueAt joins the CLPR number and name for
 * display, and a header click sorts the rows and refreshes the table.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;

/**
 * Table of the parity groups of a class: HDD, volumes, use rate and CLPR. PG is the search key
 * and the last tie-breaker when sorting.
 */
public class RJHihAtPGrpTableModel extends RJHihTableModel
{
	public RJHihAtPGrpTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * Each column key is tied to a sample of its type (element, String or Integer); CLPRN gets no
	 * column here and only carries the CLPR name that getValueAt reads.
	 */
	protected void defineTable() {
		setHeaderMode(2);
		addColumnInfo("PG", RJHihGuidance.text("Attribute/PgListPgLbl"), 80, new RJHihElement(), false, SwingConstants.LEFT);
		columnNames.setSearchKey("PG");
		addColumnInfo("HDD", RJHihGuidance.text("Attribute/PgListHddLbl"), 120, new String(""), false, SwingConstants.CENTER);
		addColumnInfo("AVE", RJHihGuidance.text("Attribute/PgListAverageLbl"), 70, new Integer(0), false, SwingConstants.RIGHT);
		addColumnInfo("MAX", RJHihGuidance.text("Attribute/PgListMaxLbl"), 70, new Integer(0), false, SwingConstants.RIGHT);
		addColumnInfo("TOTAL", RJHihGuidance.text("Attribute/PgListTotalLbl"), 70, new Integer(0), false, SwingConstants.RIGHT);
		addColumnInfo("RESERVED", RJHihGuidance.text("Attribute/PgListReservedLbl"), 70, new Integer(0), false, SwingConstants.RIGHT);
		addColumnInfo("CLPR#", RJHihGuidance.text("Attribute/PgListClprNoLbl"), 80, new Integer(0), false, SwingConstants.CENTER);
		columnNames.addKey("CLPRN");
	}

	/** ele must be an RJHihAtPGrpElement. */
	public void addRow(RJHihElement ele) {
		RJHihAtPGrpElement pg = (RJHihAtPGrpElement)ele;
		RJHihDataModelEntry entry = newEntry();
		entry.put("PG", ele);
		// availEntry gets a probe holding only the PG, and the entry it returns is the one filled,
		// so PG is put again on that entry.
		entry = availEntry(entry);
		entry.put("PG", ele);
		entry.put("HDD", pg.getHDD());
		entry.put("AVE", pg.getRateAverage());
		entry.put("MAX", pg.getRateMaximum());
		entry.put("TOTAL", pg.getLdevCount());
		entry.put("RESERVED", pg.getReservedVol());
		entry.put("CLPR#", pg.getClprNo());
		entry.put("CLPRN", pg.getClprName());
	}

	public Object getValueAt(int row, Object columnKey) {
		Object res = super.getValueAt(row, columnKey);
		// The CLPR# cell holds only the number; the value shown is built from it and from the
		// CLPRN of the same row.
		if (columnKey.equals("CLPR#")) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
			res = RJHihElement.toClprString((Integer)entry.get("CLPR#"), (String)entry.get("CLPRN"));
		}
		return res;
	}

	protected void thMouseClicked(MouseEvent e, Object columnKey) {
		Vector keys = new Vector();
		// The clicked column comes first and PG second, so rows equal in the clicked column fall
		// in PG order.
		keys.add(new RJHihDataModel.SortKey(columnKey));
		keys.add(new RJHihDataModel.SortKey("PG"));
		sort(keys, 0);
		refresh();
	}
}
