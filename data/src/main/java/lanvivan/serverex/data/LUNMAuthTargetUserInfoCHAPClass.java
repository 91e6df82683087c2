/*
 * Serializable record of port ID, host group ID, and a user name with its secret string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthTargetUserInfoCHAPClass implements Serializable {

	public int nPortID;
	public int nHostgroupID;
	public String strUserName;
	public String strSecret;
}
