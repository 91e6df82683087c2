/*
 * Serializable pair of a host group ID and a port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelHostgroupEx implements Serializable {

	public int nHostgroupID;
	public int nPortID;
}
