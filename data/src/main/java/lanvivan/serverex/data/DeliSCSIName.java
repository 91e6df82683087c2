/*
 * Serializable host group ID and port ID with LUNSDeliSCSINameClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DeliSCSIName implements Serializable {

	public LUNSDeliSCSINameClass[] iSCSIDelNameClass;
	public int nHostgroupID;
	public int nPortID;
}
