/*
 * Serializable record of port and host group IDs, three int settings, a user name as bytes and a
 * secret string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthTargetUserInfoFCSPClass implements Serializable {

	public int nPortID;
	public int nHostgroupID;
	public int nGroupAuthSwitch;
	public int nDHGroup;
	public int nHashType;
	public byte[] bTargetUserName;
	public String strTargetSecret;
}
