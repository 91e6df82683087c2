/*
 * Serializable reference to one RCU by SN, SSID, CUFree and RCUID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPRCUin1CTG implements Serializable {

	public int CUFree;
	public int RCUID;
	public String SN;
	public int SSID;
}
