/*
 * Serializable result of getRmcpUsageMonitorEx: int values, a date string and log entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Date;

public class RMCPgetUsageMonitorEx implements Serializable {

	public int Active;
	public String Date;
	public int DateValue;
	public RMCPgetLogDataEx[] LogData;
	public int Time;
}
