package lanvivan.client.monitor.performance.wwn;

import lanvivan.client.monitor.com.RJHihDataSupplier;

/**
 * WWNs of a PPC group with their transfer rates (MB/s) instead of I/O rates.
 */
public class RJHihWwWwnMBTableModel extends RJHihWwWwnIOTableModel
{
	public RJHihWwWwnMBTableModel(RJHihDataSupplier supplier, RJHihWwChartAxisComboBox axisCombo) {
		super(supplier, axisCombo);
		rate = RJHihWwWwnElement.MONITOR_RATE_MB;
	}
}
