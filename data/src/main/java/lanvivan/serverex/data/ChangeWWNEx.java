package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of a port, host group and LUNSChangeWWNClass array.
 */
public class ChangeWWNEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public LUNSChangeWWNClass[] wwnClass;
}
