/*
 * Serializable request for one pair, named by CU, LDEV, pair LDEV, SN, SSID and its PLU and SLU,
 * with a Mode.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDelete1Pair implements Serializable {

	public int CUNo;
	public int LDEVNo;
	public int Mode;
	public RMCPHorcLU PLU;
	public int PairLDEVNo;
	public RMCPHorcLU SLU;
	public String SN;
	public int SSID;
}
