/*
 * Monitoring settings for the WWN view. init(Object) copies the period and gathering times from an
 * HIHsmUseRateRange when one is given. It then always applies fixed tick spacings, enables real
 * time and sets mode 0.
 */
package lanvivan.client.monitor.performance.wwn;

import java.util.Date;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.serverex.data.HIHsmUseRateRange;

public class RJHihWwMonitoringInfo extends RJHihMonitoringInfo {

	public RJHihWwMonitoringInfo(String id, RJHihDataSupplier supplier) {
		super(id, supplier);
	}

	/**
	 * No request serves the monitoring period, so only the display settings are applied.
	 */
	public void init() {
		init(null);
	}

	public void init(Object monitorinfo) {

		HIHsmUseRateRange obj = ((HIHsmUseRateRange) monitorinfo);

		if (obj != null) {
			// The dates are cloned, so later changes to the range object's dates do not alter this
			// period.
			this.startTime = (Date) obj.getStartDate().clone();
			this.endTime = (Date) obj.getEndDate().clone();

			setGatheringTime(
				obj.getMonitoring(),
				obj.getUpdateTime(),
				obj.getInterval());

			setMonitoringTime(startTime, endTime);
		}

		spinTickSpacing = 1;
		sliderTickSpacing = 15;
		labelTickSpacing = 1;
		realTimeEnabled = true;
		mode = 0;

	}
}
