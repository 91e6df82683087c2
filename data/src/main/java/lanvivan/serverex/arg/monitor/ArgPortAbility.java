/*
 * Holds a data kind, a time range and a list of port IDs. All three constructors set the same
 * three values; they differ only in how many IDs they add at the start.
 */
package lanvivan.serverex.arg.monitor;

import java.util.ArrayList;
import java.util.Date;

public class ArgPortAbility extends MonArg {

	public int nDataKind;
	public Date startTime;
	public Date endTime;
	public ArrayList<Integer> portIDList = new ArrayList<Integer>();

	public ArgPortAbility(int dataKind, Date startTime, Date endTime) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Same as the first constructor, plus one port ID added through addPortID.
	 */
	public ArgPortAbility(int dataKind, Date startTime, Date endTime, int portID) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
		addPortID(portID);
	}

	/**
	 * IDs are added in array order, and duplicates are kept. An empty array leaves the list empty,
	 * and a null one throws NullPointerException at portIDs.length.
	 */
	public ArgPortAbility(int dataKind, Date startTime, Date endTime, int[] portIDs) {
		this.nDataKind = dataKind;
		this.startTime = startTime;
		this.endTime = endTime;
		for (int i = 0; i < portIDs.length; i++) {
			addPortID(portIDs[i]);
		}
	}

	public void addPortID(int portID) {
		portIDList.add(portID);
	}
}
