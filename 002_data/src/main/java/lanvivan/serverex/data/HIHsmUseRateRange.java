package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmUseRateRange implements Serializable {

	public int endDate;
	public int interval;
	public int monitoring;
	public int startDate;
	public int updateTime;

	public int getEndDate() {
		return endDate;
	}

	public int getInterval() {
		return interval;
	}

	public int getMonitoring() {
		return monitoring;
	}

	public int getStartDate() {
		return startDate;
	}

	public int getUpdateTime() {
		return updateTime;
	}
}
