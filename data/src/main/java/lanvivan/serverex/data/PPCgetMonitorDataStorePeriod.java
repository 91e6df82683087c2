/*
 * A monitoring flag with start and end dates and times, each kept as a string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetMonitorDataStorePeriod implements Serializable {

	public int nMonitoringFlag;
	public String strEndDate;
	public String strEndTime;
	public String strStartDate;
	public String strStartTime;
}
