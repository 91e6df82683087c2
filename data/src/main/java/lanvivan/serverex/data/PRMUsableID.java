/*
 * Serializable record of an ID with CU and SSID address arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMUsableID implements Serializable {

	public int[] nCUAddress;
	public int nID;
	public int[] nSSIDAddress;
}
