/*
 * Serializable per-port list: a port ID with its LUNSHostgroupiSCSIClass array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSgetAllHostgroupInfoiSCSI implements Serializable {

	public LUNSHostgroupiSCSIClass[] hostgroupiSCSIClass;
	public int nPortID;
}
