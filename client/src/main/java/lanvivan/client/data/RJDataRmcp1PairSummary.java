/*
 * Holds the summary of one pair, copied from a server RMCPget1PairSummary, together with a shared
 * RJDataCULDEV used to look up LDEV details on demand. The CU number of this side comes from the
 * caller, while the LDEV number and the pair-side fields come from the summary. getDataLDEV and
 * getPairDataLDEV query the lookup table on every call instead of caching the result.
 * isCopyProgressValid decides from the Type bits, PairStatus and Async. isCULUSE checks whether
 * the members of this volume's LUSE list lie on a CU other than this one.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPget1PairSummary;

/**
* RMCPget1PairSummaryクラス<BR>
* 
* サマリで指定された1ペアの情報
*/

public class RJDataRmcp1PairSummary {
	int m_CUNo;
	int m_LDEVNo;
	int m_PairCUNo;
	int m_PairLDEVNo;
	RJDataRmcpHorcPairLU m_PairLU;
	int m_PairStatus;
	int m_SubPairStatus;
	int m_Type;
	String m_PairSN;
	int m_PairSSID;
	int m_CopyProgress;
	int m_Priority;
	int m_Tracks;
	int m_Async;
	RJDataRmcpPairOption m_PairOption;
	/**
	 * This is the shared lookup table passed in by the caller. isCULUSE tolerates null here, but
	 * getDataLDEV and getPairDataLDEV call it directly and so need it non-null.
	 */
	RJDataCULDEV m_DataCULDEV;
	RJDataLDEV m_DataLDEV;
	RJDataLDEV m_PairDataLDEV;
	int m_CUFree;
	int m_PairRCUID;
	int m_RegRCUID;
	int m_PairControllerID;
	String m_PairCreateTime;
	String m_PairRenewTime;

	/**
	 * The CU of this side is taken from the CUNo argument, while LDEVNo and all pair-side fields,
	 * including PairCUNo, come from RPSParm.
	 */
	public RJDataRmcp1PairSummary(RMCPget1PairSummary RPSParm, RJDataCULDEV RCLParm, int CUNo) {
		m_DataCULDEV = RCLParm;
		m_CUNo = CUNo;
		m_LDEVNo = RPSParm.LDEVNo; 
		m_PairCUNo = RPSParm.PairCUNo;
		m_PairLDEVNo = RPSParm.PairLDEVNo;
		m_PairStatus = RPSParm.PairStatus;
		m_SubPairStatus = RPSParm.SubPairStatus;
		m_Type = RPSParm.Type;
		m_PairSN = RPSParm.PairSN;
		m_PairSSID = RPSParm.PairSSID;
		m_CopyProgress = RPSParm.CopyProgress;
		m_Priority = RPSParm.Priority;
		m_Tracks = RPSParm.Tracks;
		m_Async = RPSParm.Async;
		m_PairLU = new RJDataRmcpHorcPairLU(RPSParm.PairLU);
		m_PairOption = new RJDataRmcpPairOption(RPSParm.PairOption);
		m_CUFree = RPSParm.CUFree;
		m_PairRCUID = RPSParm.PairRCUID;
		m_RegRCUID = RPSParm.RegRCUID;
		m_PairControllerID = RPSParm.PairControllerID;
		m_PairCreateTime = RPSParm.PairCreateTime;
		m_PairRenewTime = RPSParm.PairRenewTime;		
	}

	public int getLDEV() {
		return m_LDEVNo;
	}

	public int getPairCU() {
		return m_PairCUNo;
	}
	
	public int getPairLDEV() {
		return m_PairLDEVNo;
	}

	public RJDataRmcpHorcPairLU getPairLU() {
		return m_PairLU;
	}
	
	public int getPairStatus() {
		return m_PairStatus;
	}
	
	public int getSubPairStatus() {
		return m_SubPairStatus;
	}

	public int getType() {
		return m_Type;
	}
	
	public String getPairSN() {
		return m_PairSN;
	}

	public int getPairSSID() {
		return m_PairSSID;
	}
	
	public int getCopyProgress() {
		return m_CopyProgress;
	}

	public int getPriority() {
		return m_Priority;
	}

	public int getTracks() {
		return m_Tracks;
	}

	public int getAsync() {
		return m_Async;
	}

	public RJDataRmcpPairOption getPairOption() {		
		return m_PairOption;
	}
	
	/**
	 * Looks up (m_CUNo, m_LDEVNo) in m_DataCULDEV on each call, so the result reflects the table's
	 * current content and may be null if the table has no such entry.
	 */
	public RJDataLDEV getDataLDEV() {
		// LDEV詳細を返す
		return m_DataCULDEV.getDataLDEV(m_CUNo, m_LDEVNo);
	}

	public RJDataLDEV getPairDataLDEV() {
		// PairLDEV詳細を返す
		return m_DataCULDEV.getDataLDEV(m_PairCUNo, m_PairLDEVNo);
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
	public String getPairCreateTime() {
		return m_PairCreateTime;
	}		
	public String getPairRenewTime() {
		return m_PairRenewTime;
	}		
	
	// コピープログレス表示の可否
	// 　コピー状態判定
	//  　P-VOL or S-VOL 判定
	//  　非同期状態判定
	public boolean isCopyProgressValid() {
		// The result is true only if Type has bit 0x0200 set and PairStatus is neither 0 nor
		// 0x0061. Then, if Type bit 0x0002 is clear, the result is true at once; otherwise it also
		// needs Type bit 0x0010 set, PairStatus not 1, 2, 193 or 96, and Async bit 0x1000 clear.
		// Example: Type 0x0212, PairStatus 5 and Async 0 give true, while the same values with
		// Async 0x1000 give false.
		boolean res =false;
		// ペア情報か
		if ((m_Type & 0x0200) != 0) {
			if ((m_PairStatus != 0) && (m_PairStatus != 0x0061)) {			
				// P-VOL or S-VOL か 
				if ((m_Type & 0x0002) == 0) {			
					res = true;
				} else {
					if ((m_Type & 0x0010) != 0) {
						// 対象のペア状態が以下の値以外の場合
						if ((m_PairStatus != 1) && (m_PairStatus != 2) &&
						    (m_PairStatus != 193) && (m_PairStatus != 96)) {
							// Async ＆ 0x1000 でないか
							if ((m_Async & 0x1000) == 0) {
								res = true;
							}
						}
					}
				}
			}  
		}
		return res;
	}

	// CULUSE VOL かどうか判定
	public boolean isCULUSE() {
		// The result is false if the lookup table is null, the LDEV is not found, its LUSE count
		// is 1 or less, or its LUSE list is null. Otherwise it is true as soon as any member's CU
		// differs from m_CUNo. Example: m_CUNo 0 with members on CU 0 and CU 1 gives true.
		boolean res = false;

		if (m_DataCULDEV != null) {
		 	// LDEV詳細取得
			RJDataLDEV ParmDL = m_DataCULDEV.getDataLDEV(m_CUNo, m_LDEVNo);
			if (ParmDL != null) {
				// LUSE VOLか
				if (ParmDL.getLUSECnt() > 1) {
					// 関連するVOLLIST
					ArrayList RLDEVList = ParmDL.getLUSEList();
					if (RLDEVList != null) {
						// 構成VOLの内どれかが別のCUに所属しているか
						for (int i=0; i<RLDEVList.size(); i++) {
							// The LUSE list must hold RJDataLDEV elements; any other element makes
							// this cast throw ClassCastException.
							RJDataLDEV DLDEV = (RJDataLDEV)RLDEVList.get(i);
							// CUを調べる
							if (DLDEV.getCU() != m_CUNo) {					
								res = true;
								break;
							}
						}
					}
				}
			}
		}

		return res;
	}	
}
