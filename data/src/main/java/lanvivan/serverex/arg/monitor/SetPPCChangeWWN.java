/*
 * Stores before and after WWNs in two parallel lists; each addChangeData call appends one pair at
 * the same index.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Replaces WWNs.
 */
public class SetPPCChangeWWN implements Serializable {

	public ArrayList<byte[]> beforeWWNList = new ArrayList<byte[]>();
	public ArrayList<byte[]> afterWWNList = new ArrayList<byte[]>();

	/**
	 * Both byte arrays are stored by reference, not copied.
	 */
	public void addChangeData(byte[] beforeWWN, byte[] afterWWN) {
		beforeWWNList.add(beforeWWN);
		afterWWNList.add(afterWWN);
	}
}
