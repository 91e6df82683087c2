/*
 * Serializable holder of a port, host group and iSCSI name array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddiSCSIName implements Serializable {

	public LUNSiSCSINameClass[] iSCSINameClass;
	public int nHostgroupID;
	public int nPortID;
}
