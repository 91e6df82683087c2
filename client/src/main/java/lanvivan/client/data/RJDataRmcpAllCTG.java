/*
 * Converts a server RMCPgetAllCTG into two client lists, both filled once by MakeData in source
 * order. One holds an RJDataRmcp1CTG for each CTGInf entry; the other holds an
 * RJDataRmcpAsyncTuning for each AsyncTuning entry.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPget1CTGEx;
import lanvivan.serverex.data.RMCPgetAllCTG;
import lanvivan.serverex.data.RMCPgetAsyncTuning;

/**
* RMCPgetAllCTGクラス<BR>
* 
*  CTG情報，非同期チューニングのリストを返す
*/


public class RJDataRmcpAllCTG {
	ArrayList m_CTGInfList = new ArrayList();
	ArrayList m_AsyncTuning = new ArrayList();

	public RJDataRmcpAllCTG(RMCPgetAllCTG RACParm) {
		MakeData(RACParm);		
	}

	public ArrayList getCTGInfList() {
		return m_CTGInfList;
	}
	
	private void MakeData(RMCPgetAllCTG RACParm) {
	
		int iCnt = RACParm.CTGInf.length;
		for (int i=0; iCnt > i; i++) {
			// Each CTGInf element must be an RMCPget1CTGEx at run time, or this cast throws
			// ClassCastException.
			RMCPget1CTGEx RGCE = (RMCPget1CTGEx)RACParm.CTGInf[i];
			RJDataRmcp1CTG RD1C = new RJDataRmcp1CTG(RGCE);
			m_CTGInfList.add(RD1C);
		}
		
		// iCnt is reused for the second array. A null array throws NullPointerException, and an
		// empty one gives an empty list.
		iCnt = RACParm.AsyncTuning.length;
		for (int i=0; iCnt > i; i++) {
			RMCPgetAsyncTuning RGAT = RACParm.AsyncTuning[i];
			RJDataRmcpAsyncTuning RAT = new RJDataRmcpAsyncTuning(RGAT);
			m_AsyncTuning.add(RAT);
		}
	}

	public ArrayList getAsyncTuning() {
		return m_AsyncTuning;
	}
}
