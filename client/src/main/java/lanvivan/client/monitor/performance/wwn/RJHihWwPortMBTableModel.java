/*
 * Shows the ports of a WWN with transfer rates in place of I/O rates: it keeps the IO model's
 * columns and rows, relabels five columns, overwrites the current, average and maximum cells with
 * the MB values, turns Long values of those cells into MiB when read, and charts the MB rate.
 */
package lanvivan.client.monitor.performance.wwn;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;

/**
 * Ports of a WWN with their transfer rates (MB/s) instead of I/O rates.
 */
public class RJHihWwPortMBTableModel extends RJHihWwPortIOTableModel
{
	/**
	 * Pairs of column key and caption key; each column key must be one the parent's defineTable
	 * created.
	 */
	private static final String[][] HEADERS = {
		{ "ELM", "WWN/PORT_COLUMN_PORT_KB" },
		{ "CURRENT", "WWN/PORT_COLUMN_CURRENT_KB" },
		{ "AVE", "WWN/PORT_COLUMN_AVE_KB" },
		{ "MAX", "WWN/PORT_COLUMN_MAX_KB" },
		{ "ATTRIBUTE", "WWN/PORT_COLUMN_ATTRIBUTE_KB" },
	};

	public RJHihWwPortMBTableModel(RJHihDataSupplier supplier, RJHihWwChartAxisComboBox axisCombo) {
		super(supplier, axisCombo);
	}

	protected void defineTable() {
		super.defineTable();
		for (int i = 0; i < HEADERS.length; i++) {
			getTableColumn(HEADERS[i][0]).setHeaderValue(RJHihGuidance.text(HEADERS[i][1]));
		}
	}

	public void addRow(RJHihElement element) {
		super.addRow(element);
		RJHihWwPortElement port = (RJHihWwPortElement)element;
		// The same row the parent just filled, found again by its element; only the three rate
		// cells change, and the attribute cell keeps the parent's value.
		RJHihDataModelEntry entry = availEntry(super.setElement(element));
		entry.put("CURRENT", port.getCurrentMB());
		entry.put("AVE", port.getAverageMB());
		entry.put("MAX", port.getMaximumMB());
	}

	/** The rates are shown in MiB. */
	public Object getValueAt(int row, Object key) {
		Object value = super.getValueAt(row, key);
		// Only Long values of the three rate columns are converted; any other key or value type is
		// returned as stored.
		if (value instanceof Long && (key.equals("CURRENT") || key.equals("AVE") || key.equals("MAX"))) {
			value = RJHihElement.toMiBValue(((Long)value).longValue());
		}
		return value;
	}

	protected void addChartValues(RJHihChartData chartData, RJHihElement element) {
		// Without a monitoring term the element adds no chart values.
		if (supplier.getMonitoringInfo().getMonitoringTime() != null) {
			chartData.addChartValues(((RJHihWwPortElement)element).getChart(RJHihWwPortElement.MONITOR_RATE_MB), 1);
		}
	}
}
