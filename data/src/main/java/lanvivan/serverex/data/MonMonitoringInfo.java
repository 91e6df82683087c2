/*
 * Monitor info carrying an interval, an on/off status and two MonMonitoringData records, one
 * long-range and one short-range, read back through plain getters.
 */
package lanvivan.serverex.data;

public class MonMonitoringInfo extends MonitorInfo {

	public int interval;
	public MonMonitoringData longRangeInfo;
	public MonMonitoringData shortRangeInfo;
	public boolean status;

	public int getInterval() {
		return interval;
	}

	public MonMonitoringData getLongRangeInfo() {
		return longRangeInfo;
	}

	public MonMonitoringData getShortRangeInfo() {
		return shortRangeInfo;
	}

	public boolean isStatus() {
		return status;
	}
}
