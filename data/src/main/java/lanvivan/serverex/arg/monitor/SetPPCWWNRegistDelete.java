/*
 * Pairs each WWN byte array with an array of port IDs in two parallel lists, one pair per
 * addWWNData call.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Deletes WWNs from ports.
 */
public class SetPPCWWNRegistDelete implements Serializable {

	public ArrayList<byte[]> wwnList = new ArrayList<byte[]>();
	public ArrayList<int[]> portIDsList = new ArrayList<int[]>();

	public void addWWNData(byte[] wwn, int[] portIDs) {
		wwnList.add(wwn);
		portIDsList.add(portIDs);
	}
}
