/*
 * Tree panel for the LDEV performance view. It registers one monitoring-info entry under its
 * identifier and roots the tree at an RJHihLdRootElement that shares the supplier, table and chart
 * panel. A change in its own combo is passed on to the chart panel, swaps the detail combo's items
 * and reselects the current node.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.HashMap;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihExComboBox;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihMonitoringInfoSN;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfTreePanel;

public class RJHihLdevTreePanel extends RJHihPerfTreePanel {
	private static final String identifier = "ShortN";
	private static final String[] combItems = { "LDEV/RATE_IOPS",
			"LDEV/RATE_MBPS" };
	/**
	 * Taken from the chart panel at construction, and stays null when no chart panel is given.
	 */
	private RJHihExComboBox detailCombo = null;
	private RJHihLdChartPanel chartPanel = null;

	public RJHihLdevTreePanel() {
		this(null, null, null);
	}

	public RJHihLdevTreePanel(RJHihDataSupplier supp, RJHihTablePanel tab,
			RJHihLdChartPanel chartPanel) {
		super(supp, tab);
		setTitle("LDEV/LDEV");
		this.chartPanel = chartPanel;
		if (chartPanel != null) {
			detailCombo = chartPanel.getDetailComboBox();
		}
	}

	/**
	 * Creates the entry only when the map has none under this identifier, so an entry already put
	 * there by another panel is kept.
	 */
	public void initMonitoringInfo(HashMap map) {
		RJHihMonitoringInfo monInfo = (RJHihMonitoringInfo) map
				.get(getIdentifier());
		if (monInfo == null) {
			monInfo = new RJHihMonitoringInfoSN(getIdentifier(), supplier);
			map.put(getIdentifier(), monInfo);
		}
	}

	public String getIdentifier() {
		return identifier;
	}

	protected Object[] getComboItems() {
		return combItems;
	}

	protected void setRootObject() {
		setRootObject(new RJHihLdRootElement(supplier, table, this, chartPanel));
		expandRoot();
	}

	/**
	 * Index 0 loads the IO detail items and any other non-negative index loads the MB ones; -1
	 * means no selection and is ignored.
	 */
	public void comboItemChanged(int index) {
		if (index == -1) {
			return;
		}
		chartPanel.setPerfComboIndex(index);
		String[] items = (index == 0) ? RJHihLdChartPanel.DetailItemsIO
				: RJHihLdChartPanel.DetailItemsMB;
		detailCombo.setItems(items, null);
		super.selectNode();
	}

}
