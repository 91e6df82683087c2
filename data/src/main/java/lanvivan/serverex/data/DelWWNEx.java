/*
 * Serializable host group ID and port ID with an array of LUNSDelWWNClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelWWNEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public LUNSDelWWNClass[] wwnClass;
}
