/*
 * Holds a single port ID, priority and watch time; setInfo writes all three at once.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCPriorityWWNAllControl implements Serializable {

	public int nPortID;
	public int nPriority;
	public long lWatchTime;

	public void setInfo(int portID, int priority, long watchTime) {
		this.nPortID = portID;
		this.nPriority = priority;
		this.lWatchTime = watchTime;
	}
}
