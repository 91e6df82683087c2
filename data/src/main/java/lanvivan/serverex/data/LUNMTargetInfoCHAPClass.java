/*
 * Serializable per-host-group entry holding an array of LUNMUserInfoCHAPClass users plus the
 * group's switch value and its target name, secret and iSCSI name strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMTargetInfoCHAPClass implements Serializable {

	public LUNMUserInfoCHAPClass[] UserInfo;
	public int nHostgroupID;
	public int nUserAuthentSwitch;
	public String strTargetSecret;
	public String strTargetUserName;
	public String strTargetiSCSIName;
}
