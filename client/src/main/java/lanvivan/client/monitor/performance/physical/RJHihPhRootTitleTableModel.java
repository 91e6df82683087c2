/*
 * Single-column title table used by RJHihPhRootElement.selectNode, with one row per top-level
 * child element. collectChartData adds nothing, and isDraw returns false whatever fstLoading is.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;

public class RJHihPhRootTitleTableModel extends RJHihPhysicalTableModel {

	public RJHihPhRootTitleTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	protected void defineTable() {
		setHeaderMode(0);
		addColumnInfo("ELM", "", 70, new String(""), false, 2);
			setVisibleIcon("ELM", false);
			columnNames.setSearchKey("ELM");
	}

	public void addRow(RJHihElement element) {
		// Both the entry and its avail entry store the element under ELM.
		RJHihDataModelEntry entry = newEntry();
			entry.put("ELM", element);
		RJHihDataModelEntry aentry = availEntry(entry);
			aentry.put("ELM", element);
	}

	public void collectChartData(RJHihChartData cdata) {
	}

	public boolean isDraw(boolean fstLoading) {
		return false;
	}

}
