package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeleteRCU implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int NumofSSID;
	public int RCUID;
	public String SN;
	public int[] SSID;
}
