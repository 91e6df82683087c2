/*
 * Collects entries as four parallel lists; each addEntryData call appends a WWN, nickname,
 * priority and port ID array at one shared index.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Registers WWNs on ports.
 */
public class SetPPCWWNRegistEntry implements Serializable {

	public ArrayList<byte[]> wwnList = new ArrayList<byte[]>();
	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<Integer> priorityList = new ArrayList<Integer>();
	public ArrayList<int[]> portIDsList = new ArrayList<int[]>();

	/**
	 * Both arrays are kept by reference, not copied.
	 */
	public void addEntryData(byte[] wwn, String nickName, int priority, int[] portIDs) {
		wwnList.add(wwn);
		nickNameList.add(nickName);
		priorityList.add(priority);
		portIDsList.add(portIDs);
	}
}
