/*
 * Serializable aggregate of one IPSystemInfoClass, arrays of community and manager address
 * entries, and an int permission flag.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSgetIPSecurityInfoEx implements Serializable {

	public IPSystemInfoClass SystemInfoclass;
	public IPSsetCommunityDataClass[] communityDataClass;
	public IPSIPDataClass[] managerIPClass;
	public int nPermissionFlag;
}
