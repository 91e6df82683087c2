/*
 * Holds a group name and a priority mode. strPPCGroupName is a separate field that has no getter
 * here.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCGroupInfo implements Serializable {

	public String strPPCGroupName;
	public String groupName;
	public int priorityMode;

	public String getGroupName() {
		return groupName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}
}
