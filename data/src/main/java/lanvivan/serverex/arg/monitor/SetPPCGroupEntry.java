/*
 * Collects entries as five parallel lists of nickname, port ID, priority, watch time and WWN; each
 * addEntryData call appends to every list, so index i across them is one entry.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.serverex.data.com.WWN;

/**
 * Creates PPC groups.
 */
public class SetPPCGroupEntry implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<Integer> portIDList = new ArrayList<Integer>();
	public ArrayList<Integer> priorityList = new ArrayList<Integer>();
	public ArrayList<Long> watchTimeList = new ArrayList<Long>();
	public ArrayList<WWN> wwnList = new ArrayList<WWN>();

	/**
	 * Null nickName or wwn values are stored as given.
	 */
	public void addEntryData(String nickName, int portID, int priority, long watchTime, WWN wwn) {
		nickNameList.add(nickName);
		portIDList.add(portID);
		priorityList.add(priority);
		watchTimeList.add(watchTime);
		wwnList.add(wwn);
	}
}
