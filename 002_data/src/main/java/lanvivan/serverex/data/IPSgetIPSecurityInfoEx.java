package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSgetIPSecurityInfoEx implements Serializable {

	public Object SystemInfoclass;
	public Object communityDataClass;
	public IPSIPDataClass[] managerIPClass;
	public int nPermissionFlag;
}
