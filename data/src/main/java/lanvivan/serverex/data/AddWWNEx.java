/*
 * Serializable holder of a port, host group and LUNSWWNClass array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddWWNEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public LUNSWWNClass[] wwnClass;
}
