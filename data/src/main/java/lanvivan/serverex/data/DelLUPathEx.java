/*
 * Serializable triple of a host group ID, a LUN and a port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelLUPathEx implements Serializable {

	public int nHostgroupID;
	public int nLUN;
	public int nPortID;
}
