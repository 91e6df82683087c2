/*
 * Serializable request naming an RCU and the RMCP1PathtoRCU paths to add. NumofPath is kept apart
 * from the array and can differ from its length.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddPath implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int NumofPath;
	public RMCP1PathtoRCU[] PathInfo;
	public int RCUID;
	public String SN;
	public int SSID;
}
