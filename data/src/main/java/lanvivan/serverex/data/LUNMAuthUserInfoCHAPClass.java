/*
 * Serializable record of port and host group IDs, a set-kind code, current and changed user names,
 * a secret and an auth kind.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthUserInfoCHAPClass implements Serializable {

	public int nPortID;
	public int nHostgroupID;
	public int nSetKind;
	public String strUserName;
	public String strChangeUserName;
	public String strSecret;
	public int nAuthentKind;
}
