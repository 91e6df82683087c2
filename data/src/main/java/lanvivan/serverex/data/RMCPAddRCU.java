package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddRCU implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int NumofPath;
	public int NumofSSID;
	/** Room for the eight paths and four SSIDs of an RCU, which the RCU panels fill from index 0; NumofPath and NumofSSID tell how many. */
	public RMCP1PathtoRCU[] PathInfo = new RMCP1PathtoRCU[8];
	public int RCUID;
	public RMCPRCUOptionEx RCUOption;
	public String SN;
	public int[] SSID = new int[4];
}
