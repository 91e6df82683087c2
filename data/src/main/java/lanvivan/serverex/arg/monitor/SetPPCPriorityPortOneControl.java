/*
 * Collects per-port settings as five parallel lists; each addPriorityData call appends port ID,
 * priority, host number, host group ID and watch time at one shared index.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Sets the priority of single ports.
 */
public class SetPPCPriorityPortOneControl implements Serializable {

	public ArrayList<Integer> portIDList = new ArrayList<Integer>();
	public ArrayList<Integer> priorityList = new ArrayList<Integer>();
	public ArrayList<Integer> hostNoList = new ArrayList<Integer>();
	public ArrayList<Integer> hostGroupIDList = new ArrayList<Integer>();
	public ArrayList<Long> watchTimeList = new ArrayList<Long>();

	/**
	 * Values are boxed and kept in call order; repeated ports are appended again, not merged.
	 */
	public void addPriorityData(int portID, int priority, int hostNo, int hostGroupID, long watchTime) {
		portIDList.add(portID);
		priorityList.add(priority);
		hostNoList.add(hostNo);
		hostGroupIDList.add(hostGroupID);
		watchTimeList.add(watchTime);
	}
}
