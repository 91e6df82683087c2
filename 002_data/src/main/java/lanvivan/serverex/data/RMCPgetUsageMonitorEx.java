package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetUsageMonitorEx implements Serializable {

	public int Active;
	public Object Date;
	public int DateValue;
	public RMCPgetLogDataEx[] LogData;
	public boolean Time;
}
