package lanvivan.client.monitor.performance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * Table panel of the performance views. The Draw button marks the selected rows as charted and
 * draws their chart; a new monitoring term clears the chart.
 */
public class RJHihPerfTablePanel extends RJHihTablePanel implements ActionListener
{
	/** Name of the Draw button (RJHihBasePanel.newButton names a button by its caption key). */
	private static final String DRAW_BUTTON = "PerformanceManagement/DrawBtn";
	private RJHihPerfChartPanel chart = null;

	public RJHihPerfTablePanel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	public void setChart(RJHihPerfChartPanel chart) {
		this.chart = chart;
	}

	/** Builds the table of model and lets the model lay out the chart controls it needs. */
	public void createTable(RJHihTableDataModel model) {
		super.createTable(model);
		if (model instanceof RJHihPerfTableModel && chart != null) {
			((RJHihPerfTableModel)model).initModel(chart);
		}
	}

	public RJHihPerfChartPanel getChart() {
		return chart;
	}

	/** Draw: charts the selected rows. */
	public void actionButton(ActionEvent e) {
		if (model == null) {
			return;
		}
		RJHihPerfTableModel perf = (RJHihPerfTableModel)model;
		perf.actionButton(e);
		RJHihChartDataCollection collection = new RJHihChartDataCollection();
		perf.collectChartData(collection);
		// rows without monitoring data (a WWN that is no monitoring target) leave the chart clear
		if (chart != null) {
			chart.clearChart();
			RJHihChartData data = (RJHihChartData) collection.get(collection.getAvailKey());
			if (data == null || data.getPlotValues() != null) {
				chart.drawScale(collection);
				chart.drawChart(collection);
			}
		}
		perf.completedTable();
	}

	/** The Draw button is enabled while rows are selected and a monitoring term is set. */
	public void valueChanged(ListSelectionEvent e) {
		boolean selected = getTable() != null && getTable().getSelectedRowCount() > 0;
		setEnabledComponent(DRAW_BUTTON, selected && supplier != null
				&& supplier.getMonitoringInfo().getMonitoringTime() != null);
	}

	/** A new monitoring term: the drawn chart no longer applies. */
	public void actionPerformed(ActionEvent e) {
		if (chart != null) {
			chart.clearChart();
		}
	}

	public void reset() {
		super.reset();
		if (chart != null) chart.clearChart();
	}
}
