/*
 * Holds a data kind, a time range and one port ID, all set by the constructor.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class ArgPortOutMonitorWWNAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public int nPortID;

	public ArgPortOutMonitorWWNAbility(int dataKind, Date startTime, Date endTime, int portID) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
		this.nPortID = portID;
	}
}
