/*
 * Collects LUs for one data kind and time range; luList starts empty.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

public class ArgLUAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	/** port ID, host group ID and LUN of each LU */
	public ArrayList<int[]> luList = new ArrayList<int[]>();

	public ArgLUAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Each call appends a new three-element array in this order, and repeated LUs are not checked.
	 */
	public void addLU(int portID, int hostGroupID, int lun) {
		luList.add(new int[] { portID, hostGroupID, lun });
	}
}
