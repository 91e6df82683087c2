/*
 * Serializable request for one pair, naming it by CU, LDEV, pair LDEV, PLU, SLU, SN and SSID, with
 * Mode, Async and Periodic values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSupend1Pair implements Serializable {

	public int Async;
	public int CUNo;
	public int LDEVNo;
	public int Mode;
	public RMCPHorcLU PLU;
	public int PairLDEVNo;
	public int Periodic;
	public RMCPHorcLU SLU;
	public String SN;
	public int SSID;
}
