/*
 * Builds chart data for the CHA-SM and DKA-SM path charts. collectChartData sends up to two
 * use-rate requests to the supplier, one for the charts counted under 3 and one for those counted
 * under 4, and passes both result collections to setChartData in a single call. The monitoring
 * range kind chooses the type of each request, and addArgument writes each chart's cluster and
 * number pairs from its path element.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *  Path table model for CHA-SM and DKA-SM use rates
 */
public class RJHihPhASPathTableModel extends RJHihPhPathTableModel
{
	public RJHihPhASPathTableModel(RJHihDataSupplier supplier)
	{
		super(supplier);
	}
	
	public void collectChartData(RJHihChartData chartData)
	{
	// When the chart count is zero nothing is requested and chartData is not touched.
	if (getChartCount() > 0) {
		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		RJHihTimePair time = info.getMonitoringTime();
		MonArg cha_arg = null;
		MonitorInfoCollection cha_collection = null;
		// A group with no charts sends no request and leaves its collection null. For example,
		// with cha_count 2 and dka_count 0 only the CHA request is sent, and setChartData receives
		// a null DKA collection.
		int cha_count = getChartCount(3); 
		if (cha_count > 0) {
			// Collect CHA Sm Use Rate
			if (info.getRangeKind() == 0) {
			cha_arg = new HIHsmPhysicalCHA_SMUseRateArgInfo(
						1,
						time.getFromTime(),
						time.getToTime(),
						cha_count);
			} else {
				cha_arg = new HIHsmCHA_SMUseRateArgInfo(
						1,
						time.getFromTime(),
						time.getToTime(),
						cha_count);
			}
			// The argument must be set before getMonitorInfo on the next line, because that call
			// sends it as it stands.
			setArgument(cha_arg, 3);
			cha_collection = (MonitorInfoCollection)supplier.getMonitorInfo(cha_arg);
		}

		MonArg dka_arg = null;
		MonitorInfoCollection dka_collection = null;
		int dka_count = getChartCount(4); 
		if (dka_count > 0) {
			// Collect DKA Sm Use Rate
			if (info.getRangeKind() == 0) {
			dka_arg = new HIHsmPhysicalDKA_SMUseRateArgInfo(
						1,
						time.getFromTime(),
						time.getToTime(),
						dka_count);
			} else {
				dka_arg = new HIHsmDKA_SMUseRateArgInfo(
						1,
						time.getFromTime(),
						time.getToTime(),
						dka_count);
			}
			setArgument(dka_arg, 4);
			dka_collection = (MonitorInfoCollection)supplier.getMonitorInfo(dka_arg);
		}
		setChartData(chartData, 3, cha_collection, 4, dka_collection);
	}
	}
	
	protected void addArgument(MonArg arg, RJHihElement element, int chartNo)
	{
	// Only arguments of the two non-physical types get parameters, and any other argument is left
	// unchanged. Each call writes slot chartNo with the element's first and second cluster and
	// number.
	RJHihPhPathElement elem = (RJHihPhPathElement)element;
		if (arg instanceof HIHsmCHA_SMUseRateArgInfo) {
			((HIHsmCHA_SMUseRateArgInfo)arg).setAllParam(
				chartNo,
				elem.getFirstCluster(),
				elem.getFirstNumber(),
				elem.getSecondCluster(),
				elem.getSecondNumber());
		} else if (arg instanceof HIHsmDKA_SMUseRateArgInfo) {
			((HIHsmDKA_SMUseRateArgInfo)arg).setAllParam(
				chartNo,
				elem.getFirstCluster(),
				elem.getFirstNumber(),
				elem.getSecondCluster(),
				elem.getSecondNumber());
		}
	}
}
