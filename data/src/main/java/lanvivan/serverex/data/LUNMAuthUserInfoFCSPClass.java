/*
 * Serializable record of port and host group IDs, a set-kind code, current and changed user names
 * as bytes, and a secret.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthUserInfoFCSPClass implements Serializable {

	public int nPortID;
	public int nHostgroupID;
	public int nSetKind;
	public byte[] bUserName;
	public String strSecret;
	public byte[] bChangeUserName;
}
