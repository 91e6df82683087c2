/*
 * Serializable summary of one pair in a CU's list. It holds the local LDEV, the partner's SN,
 * SSID, CU, controller and LDEV, and pair and sub-pair status. It also carries copy progress,
 * priority, tracks, and creation and renewal times.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1PairSummary implements Serializable {

	public int Async;
	public int CUFree;
	public int CopyProgress;
	public int LDEVNo;
	public int PairCUNo;
	public int PairControllerID;
	public String PairCreateTime;
	public int PairLDEVNo;
	/**
	 * PairLU is an RMCPgetHorcPairLU, while PairOption reuses the RMCP1PairOption type used when
	 * adding a pair.
	 */
	public RMCPgetHorcPairLU PairLU;
	public RMCP1PairOption PairOption;
	public int PairRCUID;
	public String PairRenewTime;
	public String PairSN;
	public int PairSSID;
	public int PairStatus;
	public int Priority;
	public int RegRCUID;
	public int SubPairStatus;
	public int Tracks;
	public int Type;
}
