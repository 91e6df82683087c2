/*
 * Serializable per-host-group entry holding an array of LUNMUserInfoFCSPClass users, a byte-array
 * target user name, a switch, the group name and a secret.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMTargetInfoFCSPClass implements Serializable {

	public LUNMUserInfoFCSPClass[] UserInfo;
	public byte[] bTargetUserName;
	public int nGroupAuthSwitch;
	public int nHostgroupID;
	public String strHostgroupName;
	public String strTargetSecret;
}
