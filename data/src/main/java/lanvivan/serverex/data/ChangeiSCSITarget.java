package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of port and host group numbers with target and alias strings.
 */
public class ChangeiSCSITarget implements Serializable {

	public int nHostgroupID;
	public int nPortID;
	public String striSCSIAlias;
	public String striSCSITarget;
}
