/*
 * Collects per-WWN settings as four parallel lists; each addControlInfo call appends a WWN byte
 * array, port ID, priority and watch time at one shared index.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Sets the priority of single WWNs.
 */
public class SetPPCPriorityWWNOneControl implements Serializable {

	public ArrayList<byte[]> wwnList = new ArrayList<byte[]>();
	public ArrayList<Integer> portIDList = new ArrayList<Integer>();
	public ArrayList<Integer> priorityList = new ArrayList<Integer>();
	public ArrayList<Long> watchTimeList = new ArrayList<Long>();

	/**
	 * The WWN array is stored by reference, not copied.
	 */
	public void addControlInfo(byte[] wwn, int portID, int priority, long watchTime) {
		wwnList.add(wwn);
		portIDList.add(portID);
		priorityList.add(priority);
		watchTimeList.add(watchTime);
	}
}
