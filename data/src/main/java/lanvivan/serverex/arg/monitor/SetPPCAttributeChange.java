/*
 * Collects change records as four parallel lists, one element per addChangeData call, so index i
 * across the lists is one record.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Changes the port, priority and watch time of PPC groups, by nickname.
 */
public class SetPPCAttributeChange implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<Integer> portIDList = new ArrayList<Integer>();
	public ArrayList<Integer> priorityList = new ArrayList<Integer>();
	public ArrayList<Long> watchTimeList = new ArrayList<Long>();

	/**
	 * portID, priority and watchTime are boxed on add; order follows call order and repeated
	 * nicknames are kept.
	 */
	public void addChangeData(String nickName, int portID, int priority, long watchTime) {
		nickNameList.add(nickName);
		portIDList.add(portID);
		priorityList.add(priority);
		watchTimeList.add(watchTime);
	}
}
