package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddSSID implements Serializable {

	/** Room for the four SSIDs of an RCU, which the SSID dialog fills from index 0; NumofSSID tells how many. */
	public int[] AddSSID = new int[4];
	public int CUNo;
	public int NumofSSID;
	public String SN;
	public int SSID;
}
