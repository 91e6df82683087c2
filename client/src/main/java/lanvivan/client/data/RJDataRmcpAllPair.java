/*
 * Wraps RMCPgetAllPair as a list of RJDataRmcpPairofCU, one per CUPairInfo entry in order,
 * together with the data date string copied from the server object.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPgetAllPair;
import lanvivan.serverex.data.RMCPgetPairofCU;

/**
* RMCPgetAllPairクラス<BR>
* 
* すべてのペア情報を取得
*/


public class RJDataRmcpAllPair {
	ArrayList m_PairCUList = new ArrayList();
	String m_DateOfData;

	public RJDataRmcpAllPair(RMCPgetAllPair RAPParm, RJDataCULDEV RCLParm) {
		// Throws NullPointerException if RAPParm or its CUPairInfo is null; an empty CUPairInfo
		// gives an empty list.
		MakeData(RAPParm, RCLParm);
		m_DateOfData = RAPParm.DateOfData;
	}

	public ArrayList getPairCUList() {

		return m_PairCUList;
	}

	private void MakeData(RMCPgetAllPair RAPParm, RJDataCULDEV RCLParm) {

		int iCnt = RAPParm.CUPairInfo.length;
	 	for (int i=0; iCnt > i; i++) {
			RMCPgetPairofCU RPCParm = RAPParm.CUPairInfo[i];
			// Every per-CU wrapper receives the same RCLParm instance, so all of them share one
			// LDEV lookup table.
			RJDataRmcpPairofCU RPairofCUParm = new RJDataRmcpPairofCU(RPCParm, RCLParm); 
		 	m_PairCUList.add(RPairofCUParm);
		}
	}

	public String getDateOfData() {
		return m_DateOfData;		
	}
}
