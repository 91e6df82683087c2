package lanvivan.serverex.data;

import java.io.Serializable;

public class SetIPSecurityInfoEx implements Serializable {

	public Object SystemInfoclass;
	public IPSsetCommunityDataClass[] ipsSetCommunity;
	public IPSIPDataClass[] managerIPClass;
	public int nPermissionFlag;
}
