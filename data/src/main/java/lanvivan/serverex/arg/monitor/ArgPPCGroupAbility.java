/*
 * Holds a data kind, a time range and a list of group names. Names are appended in call order, and
 * duplicates or nulls are not filtered.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

public class ArgPPCGroupAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<String> groupNameList = new ArrayList<String>();

	public ArgPPCGroupAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public void addGroupName(String groupName) {
		groupNameList.add(groupName);
	}
}
