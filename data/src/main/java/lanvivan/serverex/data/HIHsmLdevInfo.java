/*
 * Monitor result pairing an LDEV array with an ownerID int array, both handed out by reference.
 */
package lanvivan.serverex.data;

import lanvivan.serverex.data.com.LDEV;

public class HIHsmLdevInfo extends MonitorInfo {

	public LDEV[] elements;
	public int[] ownerID;

	public LDEV[] getElements() {
		return elements;
	}

	public int[] getOwnerID() {
		return ownerID;
	}
}
