package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeleteRCU implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int NumofSSID;
	public int RCUID;
	public String SN;
	/** Room for the four SSIDs of an RCU, which the RCU panels fill from index 0; NumofSSID tells how many. */
	public int[] SSID = new int[4];
}
