/*
 * Serializable range record with start and end dates, an int interval, a monitoring flag and an
 * update time. The Date objects are returned as stored, not copied.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Date;

public class HIHsmUseRateRange implements Serializable {

	public Date endDate;
	public int interval;
	public boolean monitoring;
	public Date startDate;
	public Date updateTime;

	public Date getEndDate() {
		return endDate;
	}

	public int getInterval() {
		return interval;
	}

	public boolean getMonitoring() {
		return monitoring;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getUpdateTime() {
		return updateTime;
	}
}
