/*
 * Serializable holder of a system info object, community and manager IP arrays, and a permission
 * flag int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetIPSecurityInfoEx implements Serializable {

	public IPSystemInfoClass SystemInfoclass;
	public IPSsetCommunityDataClass[] ipsSetCommunity;
	public IPSIPDataClass[] managerIPClass;
	public int nPermissionFlag;
}
