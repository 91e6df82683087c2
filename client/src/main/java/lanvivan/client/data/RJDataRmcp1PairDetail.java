/*
 * Holds the detail of one copy pair for the client, built once from a server RMCPget1PairDetail
 * and then read through getters. The constructor copies every scalar and string field directly. It
 * wraps the three nested structures (PLUN, SLUN, PairOption) in client classes, so callers see
 * RJData types rather than server types. The class has no setters; its fields are package-private.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPget1PairDetail;

/**
* RMCPget1PairDetailクラス<BR>
* 
* 1ペアに関する詳細情報を取得
*/

public class RJDataRmcp1PairDetail {
	int m_PCUNo;
	int m_PVolNo;
	int m_SCUNo;
	int m_SVolNo;
	/**
	 * These are wrapper objects built in the constructor from RDParm.PLUN and RDParm.SLUN, not the
	 * server objects themselves.
	 */
	RJDataRmcpHorcPairLU m_PLUN;
	RJDataRmcpHorcPairLU m_SLUN;
	int m_VolumeType;
	int m_PairStatus;
	String m_SN;
	int m_SSID;
	int m_ESCONorFIBRE;
	int m_CopyMode;
	int m_RmcUpdateMode;
	int m_CopyPace;
	int m_CopyQueu;
	int m_Priority;
	int m_CorrespondRate;
	int m_ErasingRate;
	/**
	 * Create and renew times stay as the strings the server object supplies; nothing here parses
	 * or checks them.
	 */
	String m_PairCreateTime;
	String m_PairRenewTime;
	int m_AsyncSVolProgress;
	int m_DifferenceState;
	int m_HorcSVolWrPermit;
	int m_HorcSVolWrAccept;
	String m_PVolEmulation;
	String m_SVolEmulation;
	int m_PVolCylinder;
	int m_SVolCylinder;
	int m_DiffControl;
	int m_CTValidity;
	int m_SEQCHK;
	int m_TimerType;
	int m_Range;
	String m_CT;
	RJDataRmcpPairOption m_PairOption;
	int m_CUFree;
	int m_PairRCUID;
	int m_RegRCUID;
	int m_PairControllerID;
	/**
	 * The two capacities are the only long fields; every other numeric field is an int, so
	 * capacity values above the int range are kept intact.
	 */
	long m_PVolCapacity;
	long m_SVolCapacity;
	int m_CTGNo;

	/**
	 * RDParm must not be null: a null argument throws NullPointerException at the first
	 * assignment, before any field is set.
	 */
	public RJDataRmcp1PairDetail(RMCPget1PairDetail RDParm) {
		m_PCUNo = RDParm.PCUNo;
		m_PVolNo = RDParm.PVolNo;
		m_SCUNo = RDParm.SCUNo;
		m_SVolNo = RDParm.SVolNo;
		m_VolumeType = RDParm.VolumeType;
		m_PairStatus = RDParm.PairStatus;
		m_SN = RDParm.SN;
		m_SSID = RDParm.SSID;
		m_ESCONorFIBRE = RDParm.ESCONorFIBRE;
		m_CopyMode = RDParm.CopyMode;
		m_RmcUpdateMode = RDParm.RmcUpdateMode;
		m_CopyPace = RDParm.CopyPace;
		m_CopyQueu = RDParm.CopyQueu;
		m_Priority = RDParm.Priority;
		m_CorrespondRate = RDParm.CorrespondRate;
		m_ErasingRate = RDParm.ErasingRate;
		m_PairCreateTime = RDParm.PairCreateTime;
		m_PairRenewTime = RDParm.PairRenewTime;
		m_AsyncSVolProgress = RDParm.AsyncSVolProgress;
		m_DifferenceState = RDParm.DifferenceState;
		m_HorcSVolWrPermit = RDParm.HorcSVolWrPermit;
		m_HorcSVolWrAccept = RDParm.HorcSVolWrAccept;
		m_PVolEmulation = RDParm.PVolEmulation;
		m_SVolEmulation = RDParm.SVolEmulation;
		m_PVolCylinder = RDParm.PVolCylinder;
		m_SVolCylinder = RDParm.SVolCylinder;
		m_DiffControl = RDParm.DiffControl;
		m_CTValidity = RDParm.CTValidity;
		m_SEQCHK = RDParm.SEQCHK;
		m_TimerType = RDParm.TimerType;
		m_Range = RDParm.Range;
		m_CT = RDParm.CT;
		// The HorcPairLU wrapper reads PortNo, GroupNo and LUN from its argument, so a null PLUN
		// or SLUN throws NullPointerException here, after the scalar fields are already copied.
		m_PLUN = new RJDataRmcpHorcPairLU(RDParm.PLUN);
		m_SLUN = new RJDataRmcpHorcPairLU(RDParm.SLUN);
		m_PairOption = new RJDataRmcpPairOption(RDParm.PairOption);
		m_CUFree = RDParm.CUFree;
		m_PairRCUID = RDParm.PairRCUID;
		m_RegRCUID = RDParm.RegRCUID;
		m_PairControllerID = RDParm.PairControllerID;
		m_PVolCapacity = RDParm.PVolCapacity;
		m_SVolCapacity = RDParm.SVolCapacity;
		m_CTGNo = RDParm.CTGNo;
	}

	public int getPCUNo() {
		return m_PCUNo;
	}

	public int getPVolNo() {
		return m_PVolNo;
	}

	public int getSCUNo() {
		return m_SCUNo;
	}

	public int getSVolNo() {
		return m_SVolNo;
	}

	/**
	 * Returns the wrapper created in the constructor, which is the same instance on every call.
	 */
	public RJDataRmcpHorcPairLU getPLUN() {
		return m_PLUN;
	}
	
	public RJDataRmcpHorcPairLU getSLUN() {
		return m_SLUN;
	}

	public int getVolumeType() {
		return m_VolumeType;
	}

	public int getPairStatus() {
		return m_PairStatus;
	}

	public String getSN() {
		return m_SN;
	}

	public int getSSID() {
		return m_SSID;
	}

	public int getESCONorFIBRE() {
		return m_ESCONorFIBRE;
	}

	public int getCopyMode() {
		return m_CopyMode;
	}

	public int getRmcUpdateMode() {
		return m_RmcUpdateMode;
	}
	
	public int getCopyPace() {
		return m_CopyPace;
	}

	public int getCopyQueu() {
		return m_CopyQueu;
	}

	public int getPriority() {
		return m_Priority;
	}

	public int getCorrespondRate() {
		return m_CorrespondRate;
	}

	public int getErasingRate() {
		return m_ErasingRate;
	}

	public String getPairCreateTime() {
		return m_PairCreateTime;
	}

	public String getPairRenewTime() {
		return m_PairRenewTime;
	}

	public int getAsyncSVolProgress() {
		return m_AsyncSVolProgress;
	}

	public int getDifferenceState() {
		return m_DifferenceState;
	}

	public int getHorcSVolWrPermit() {
		return m_HorcSVolWrPermit;
	}

	public int getHorcSVolWrAccept() {
		return m_HorcSVolWrAccept;
	}

	public String getPVolEmulation() {
		return m_PVolEmulation;
	}

	public String getSVolEmulation() {
		return m_SVolEmulation;
	}

	public int getPVolCylinder() {
		return m_PVolCylinder;
	}

	public int getSVolCylinder() {
		return m_SVolCylinder;
	}
	
	public int getCTValidity() {
		return m_CTValidity;
	}	
	
	public int getSEQCHK() {
		return m_SEQCHK;
	}

	public int getTimerType() {
		return m_TimerType;
	}

	public int getRange() {
		return m_Range;
	}

	public String getCT() {
		return m_CT;
	}	

	public RJDataRmcpPairOption getPairOption() {
		return m_PairOption;
	}
	
	public int getDiffControl() {
		return m_DiffControl;
	}

	/**
	 * Returned as long, matching the type of the server field it was copied from.
	 */
	public long getPVolCapacity() {
		return m_PVolCapacity;
	}

	public long getSVolCapacity() {
		return m_SVolCapacity;
	}

	public int getCTGNo() {
		return m_CTGNo;
	}

	public int getCUFree() {
		return m_CUFree;
	}
	
	public int getPairRCUID() {
		 return m_PairRCUID;
	}
	
	public int getRegRCUID() {
		 return m_RegRCUID;
	}
	
	public int getPairControllerID() {
		 return m_PairControllerID;
	}		
}
