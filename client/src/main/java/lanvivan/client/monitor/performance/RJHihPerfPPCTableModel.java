package lanvivan.client.monitor.performance;

import java.util.ArrayList;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;

/**
 * Table model of the port/LUN, LDEV and WWN performance views: the chart values of all charted
 * elements are read in one request (SetChartData).
 */
public class RJHihPerfPPCTableModel extends RJHihPerfTableModel
{
	public RJHihPerfPPCTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * Reads and adds the chart values of the charted elements (Draw), then completes the chart data,
	 * which the views' own SetChartData leave open.
	 */
	public void collectChartData(RJHihChartData chartData) {
		SetChartDrawButton(chartData, getChartElements());
		chartData.completeLabels();
		chartData.completeChartValues();
	}

	/** Draws the chart again for the charted elements, in the mode the chart panel now shows. */
	public void collectCacheChartData(RJHihChartData chartData) {
		SetChartData(chartData, getChartElements());
		chartData.completeLabels();
		chartData.completeChartValues();
	}

	/** Draw with elements; subclasses reset their detail controls first. */
	public void SetChartDrawButton(RJHihChartData chartData, ArrayList elements) {
		SetChartData(chartData, elements);
	}

	/** Reads the chart values of elements into chartData; by default each from its element. */
	public void SetChartData(RJHihChartData chartData, ArrayList elements) {
		for (int i = 0; i < elements.size(); i++) {
			RJHihElement elm = (RJHihElement)elements.get(i);
			chartData.addLabel(elm.getName());
			addChartValues(chartData, elm);
		}
		chartData.completeLabels();
		chartData.completeChartValues();
	}
}
