/*
 * Serializable per-port result holding LUNMTargetInfoFCSPClass entries, byte-array user and switch
 * user names with their secret strings, and timing, reject and mode ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoFCSP implements Serializable {

	public LUNMTargetInfoFCSPClass[] TargetInfo;
	public byte[] bSwitchUserName;
	public byte[] bUserName;
	public int nAuthTOVTime;
	public int nFabricSwitch;
	public int nInteractive;
	public int nPortID;
	public int nRejectCount;
	public int nRejectTime;
	public String strSeceret;
	public String strSwitchSeceret;
}
