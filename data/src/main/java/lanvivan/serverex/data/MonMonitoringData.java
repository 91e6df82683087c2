/*
 * Serializable monitoring span: start and end Date, an int interval and an exist flag, each read
 * through a getter. The getters return the stored Date objects themselves, so changing a returned
 * Date changes this record.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Date;

public class MonMonitoringData implements Serializable {

	public Date endDate;
	public int interval;
	public Date startDate;
	public boolean exist;

	public Date getEndDate() {
		return endDate;
	}

	public int getInterval() {
		return interval;
	}

	public Date getStartDate() {
		return startDate;
	}

	public boolean isExist() {
		return exist;
	}
}
