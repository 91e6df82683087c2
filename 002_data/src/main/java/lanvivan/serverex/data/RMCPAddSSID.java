package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddSSID implements Serializable {

	public int[] AddSSID;
	public int CUNo;
	public int NumofSSID;
	public String SN;
	public int SSID;
}
