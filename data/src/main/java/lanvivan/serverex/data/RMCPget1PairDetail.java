/*
 * Serializable detail of one pair as read back. It holds both sides' CU and LDEV numbers,
 * capacities, cylinders and emulations, and their PLUN and SLUN addresses. It also carries pair
 * status, copy progress and rate values, options, and creation and renewal times as strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1PairDetail implements Serializable {

	public int AsyncSVolProgress;
	public String CT;
	public int CTGNo;
	public int CTValidity;
	public int CUFree;
	public int CopyMode;
	public int CopyPace;
	public int CopyQueu;
	public int CorrespondRate;
	public int DiffControl;
	public int DifferenceState;
	public int ESCONorFIBRE;
	public int ErasingRate;
	public int HorcSVolWrAccept;
	public int HorcSVolWrPermit;
	public int PCUNo;
	/**
	 * PLUN and SLUN use RMCPgetHorcPairLU rather than RMCPHorcLU, although both types have the
	 * same three fields.
	 */
	public RMCPgetHorcPairLU PLUN;
	/**
	 * PVolCapacity and SVolCapacity are long, unlike the int cylinder counts beside them, so
	 * capacities past the int range fit.
	 */
	public long PVolCapacity;
	public int PVolCylinder;
	public String PVolEmulation;
	public int PVolNo;
	public int PairControllerID;
	public String PairCreateTime;
	public RMCP1PairOption PairOption;
	public int PairRCUID;
	public String PairRenewTime;
	public int PairStatus;
	public int Priority;
	public int Range;
	public int RegRCUID;
	public int RmcUpdateMode;
	public int SCUNo;
	public int SEQCHK;
	public RMCPgetHorcPairLU SLUN;
	public String SN;
	public int SSID;
	public long SVolCapacity;
	public int SVolCylinder;
	public String SVolEmulation;
	public int SVolNo;
	public int TimerType;
	public int VolumeType;
}
