/*
 * Base for the physical-view table models. On init it puts the chart panel in mode 0, and after
 * each row selection change it disables the detail and Y-axis combo boxes.
 */
package lanvivan.client.monitor.performance.physical;

import javax.swing.JComboBox;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfTableModel;

public abstract class RJHihPhysicalTableModel extends RJHihPerfTableModel {

	public RJHihPhysicalTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * panel must be an RJHihPhChartPanel, or the cast throws.
	 */
	public void initModel(RJHihChartPanel panel) {
		((RJHihPhChartPanel)panel).adjustComponent(0);
	}

	public void valueChanged(ListSelectionEvent e) {
		// The superclass handler runs first, so the two boxes end up disabled whatever it set.
		// manager must be an RJHihTablePanel that holds both named components.
		super.valueChanged(e);
		JComboBox detailCb =  (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/DetailComboBox");
		JComboBox yaxisCb =  (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/AxisYComboBox");
		detailCb.setEnabled(false);
		yaxisCb.setEnabled(false);
	}

	public void completedTable() {
		super.completedTable();
	}

}
