package lanvivan.client.monitor.performance.wwn;

import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

/**
 * Table model of the WWN performance view. The Y axis combo box of the chart is enabled while
 * rows are selected or charted and a monitoring term is set.
 */
public class RJHihWwTableModel extends RJHihPerfPPCTableModel
{
	protected RJHihWwChartAxisComboBox AxisCombo = null;

	public RJHihWwTableModel(RJHihDataSupplier supplier, RJHihWwChartAxisComboBox axisCombo) {
		super(supplier);
		AxisCombo = axisCombo;
	}

	public void valueChanged(ListSelectionEvent e) {
		enableComponents();
	}

	public void completedTable() {
		super.completedTable();
		enableComponents();
	}

	private void enableComponents() {
		if (AxisCombo == null) {
			return;
		}
		AxisCombo.setEnabled(false);
		int[] selected = getSelectedRows();
		if (manager instanceof RJHihPerfTablePanel && ((RJHihPerfTablePanel)manager).getChart() != null) {
			((RJHihPerfTablePanel)manager).getChart().setSelectedRowCount(selected.length);
		}
		if ((selected.length > 0 || getChartCount() > 0) && supplier.getMonitoringInfo().getMonitoringTime() != null) {
			AxisCombo.setEnabled(true);
		}
	}
}
