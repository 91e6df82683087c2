/*
 * Serializable request naming an RCU by SN, SSID, CU, controller and RCUID, with new
 * RMCPRCUOptionEx options.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangeRCUOption implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int RCUID;
	public RMCPRCUOptionEx RCUOption;
	public String SN;
	public int SSID;
}
