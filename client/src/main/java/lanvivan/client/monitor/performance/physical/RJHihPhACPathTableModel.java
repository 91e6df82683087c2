/*
 * Table model for the CHA–CSW and DKA–CSW use-rate table. When charting, it sends up to two
 * requests, one sized by getChartCount(1) and one by getChartCount(2), and hands both results to
 * setChartData.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhACPathTableModel extends RJHihPhPathTableModel {

	public RJHihPhACPathTableModel(RJHihDataSupplier supp) {
		super(supp);
	}
	
	/**
	 * Nothing is fetched unless some row is charted. For each group with a nonzero count, a
	 * request of that size is built over the monitoring time span, using the physical type when
	 * range kind is 0. It is then filled by setArgument and sent. A group with no charted rows
	 * passes null, so with 3 rows in group 1 and none in group 2 only the CHA request is sent.
	 */
	public void collectChartData(RJHihChartData chartData) {
		if (getChartCount() > 0) {
			RJHihMonitoringInfo monInfo = supplier.getMonitoringInfo();
			RJHihTimePair times = monInfo.getMonitoringTime();
			MonArg chaArg = null;
			MonitorInfoCollection chaMonInfoColl = null;
			int chaNum = getChartCount(1);
			if (chaNum > 0) {
				if (monInfo.getRangeKind() == 0) {
					chaArg = new HIHsmPhysicalCHA_CSWUseRateArgInfo(
							1, times.getFromTime(),
							times.getToTime(), chaNum);
				} else {
					chaArg = new HIHsmCHA_CSWUseRateArgInfo(
							1, times.getFromTime(),
							times.getToTime(), chaNum);
				}
				setArgument(chaArg, 1);
				chaMonInfoColl = (MonitorInfoCollection) supplier.getMonitorInfo(chaArg);
			}
			
			MonArg dkaArg = null;
			MonitorInfoCollection dkaMonInfoColl = null;
			int dkaNum = getChartCount(2);
			if (dkaNum > 0) {
				if (monInfo.getRangeKind() == 0) {
					dkaArg = new HIHsmPhysicalDKA_CSWUseRateArgInfo(
							1, times.getFromTime(),
							times.getToTime(), dkaNum);
				} else {
					dkaArg = new HIHsmDKA_CSWUseRateArgInfo(
							1, times.getFromTime(),
							times.getToTime(), dkaNum);
				}
				setArgument(dkaArg, 2);
				dkaMonInfoColl = (MonitorInfoCollection) supplier.getMonitorInfo(dkaArg);
			}
			
			setChartData(chartData, 1, chaMonInfoColl, 2, dkaMonInfoColl);
		}
	}

	/**
	 * Writes the element's two cluster/number pairs into slot index; an argument of neither type
	 * is left unchanged.
	 */
	protected void addArgument(MonArg arg, RJHihElement element, int index) {
		RJHihPhPathElement element2 = (RJHihPhPathElement)element;
		if (arg instanceof HIHsmCHA_CSWUseRateArgInfo) {
			((HIHsmCHA_CSWUseRateArgInfo)arg).setAllParam(index, element2.getFirstCluster(), element2.getFirstNumber(), element2.getSecondCluster(), element2.getSecondNumber());
		} else if (arg instanceof HIHsmDKA_CSWUseRateArgInfo) {
			((HIHsmDKA_CSWUseRateArgInfo)arg).setAllParam(index, element2.getFirstCluster(), element2.getFirstNumber(), element2.getSecondCluster(), element2.getSecondNumber());
		}
	}
}
