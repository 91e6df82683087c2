/*
 * Serializable request for one pair, naming both sides by CU, LDEV, pair LDEV, PLU, SLU, SN, SSID
 * and RCU, with option, priority and track values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPResume1Pair implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int LDEVNo;
	public int Option;
	public RMCPHorcLU PLU;
	public int PairLDEVNo;
	public int Priority;
	public int RCUID;
	public RMCPHorcLU SLU;
	public String SN;
	public int SSID;
	public int Tracks;
}
