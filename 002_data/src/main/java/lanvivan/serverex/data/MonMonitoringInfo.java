package lanvivan.serverex.data;

public class MonMonitoringInfo extends MonitorInfo {

	public int interval;
	public int longRangeInfo;
	public int shortRangeInfo;
	public boolean status;

	public int getInterval() {
		return interval;
	}

	public int getLongRangeInfo() {
		return longRangeInfo;
	}

	public int getShortRangeInfo() {
		return shortRangeInfo;
	}

	public boolean isStatus() {
		return status;
	}
}
