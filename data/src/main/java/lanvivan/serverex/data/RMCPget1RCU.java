/*
 * Serializable detail of one RCU: its identification, paths with status, SSIDs, options, and
 * register and update times. NumofPath and NumofSSID are stored apart from the arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1RCU implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int NumofPath;
	public int NumofSSID;
	public RMCPget1PathtoRCU[] PathInfo;
	public int RCUID;
	public RMCPRCUOptionEx RCUOption;
	public String RegisterTime;
	public String SN;
	public int[] SSID;
	public String UpdateTime;
}
