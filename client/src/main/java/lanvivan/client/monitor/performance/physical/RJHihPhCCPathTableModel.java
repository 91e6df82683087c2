/*
 * Builds chart data for the CSW-cache paths from a single use-rate request sized to the chart
 * count. The range kind chooses the argument type, and addArgument fills each chart's slot from
 * its path element.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCSW_CacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCSW_CacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *  CSW-Cache Physical Table Model
 */
public class RJHihPhCCPathTableModel extends RJHihPhPathTableModel
{
	public RJHihPhCCPathTableModel(RJHihDataSupplier supplier)
	{
		super(supplier);
	}
	
	public void collectChartData(RJHihChartData chartData)
	{
	int chartCount = getChartCount(); 
	if (chartCount > 0) {
		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		RJHihTimePair time = info.getMonitoringTime();
		MonArg cswUseRateArg = null;
		if (info.getRangeKind() == 0) {
			cswUseRateArg = new HIHsmPhysicalCSW_CacheUseRateArgInfo(
					1,
					time.getFromTime(),
					time.getToTime(),
					chartCount);
		} else {
			cswUseRateArg = new HIHsmCSW_CacheUseRateArgInfo(
					1,
					time.getFromTime(),
					time.getToTime(),
					chartCount);
		}
		setArgument(cswUseRateArg, chartData);
		MonitorInfoCollection collection = (MonitorInfoCollection)supplier.getMonitorInfo(cswUseRateArg);
		// Each returned item adds one use-rate series, in collection order. completeChartValues is
		// called once, after the loop.
		for (int i = 0; i < collection.size(); i++) {
			HIHsmUseRateBase base = (HIHsmUseRateBase)collection.get(i);
			chartData.addChartValues(base.getUseRate(), null);
		}
		chartData.completeChartValues();
	}
	}
	
	protected void addArgument(MonArg arg, RJHihElement element, int chartNo)
	{
		// Writes the element's first and second cluster and number into slot chartNo of the
		// argument.
		RJHihPhPathElement elem = (RJHihPhPathElement)element;
		((HIHsmCSW_CacheUseRateArgInfo)arg).setAllParam(
			chartNo,
			elem.getFirstCluster(),
			elem.getFirstNumber(),
			elem.getSecondCluster(),
			elem.getSecondNumber());
	}
}
