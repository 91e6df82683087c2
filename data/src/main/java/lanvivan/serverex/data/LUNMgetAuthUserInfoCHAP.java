/*
 * Serializable per-port result: a port ID and an array of LUNMTargetInfoCHAPClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoCHAP implements Serializable {

	public LUNMTargetInfoCHAPClass[] TargetInfo;
	public int nPortID;
}
