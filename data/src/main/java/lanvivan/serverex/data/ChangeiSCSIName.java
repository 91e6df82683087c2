package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of a port, host group and iSCSI name change array.
 */
public class ChangeiSCSIName implements Serializable {

	public LUNSChangeiSCSINameClass[] iSCSIChangeNameClass;
	public int nHostgroupID;
	public int nPortID;
}
