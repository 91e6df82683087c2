/*
 * Holds the MCU/RCU connection info for all CUs, built from RMCPgetAllMRCU. It keeps the raw
 * FreeCUPath object and also an RJDataRmcpMRCUofCU wrapper built from it. MakeData then wraps each
 * CUPath entry in order.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPgetAllMRCU;
import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetMRCUofFreeCU;

/**
* RMCPgetAllMRCUクラス<BR>
* 
* 全ＭＣＵ，RCUの接続情報を取得
*/

public class RJDataRmcpMRCUInf {
	ArrayList m_RmcpMRCUofCUList = new ArrayList();
	RMCPgetMRCUofFreeCU m_FreeCUPath; 
	RJDataRmcpMRCUofCU m_FreeCUInf;

	public RJDataRmcpMRCUInf(RMCPgetAllMRCU RParm) {
		m_FreeCUPath = RParm.FreeCUPath; 
		// RJDataRmcpMRCUofCU is built from an RMCPgetMRCUofFreeCU here and from an RMCPgetMRCUofCU
		// in MakeData, so it accepts both argument types.
		m_FreeCUInf = new RJDataRmcpMRCUofCU(RParm.FreeCUPath); 
		MakeData(RParm);
	}

	/**
	 * Returns the server-side object itself; getFreeCUInf gives the wrapped form.
	 */
	public RMCPgetMRCUofFreeCU getFreeCUPath() {
		return m_FreeCUPath;
	}
	
	public RJDataRmcpMRCUofCU getFreeCUInf() {
		return m_FreeCUInf;
	}

	public ArrayList getRmcpMRCUofCUList() {
		return m_RmcpMRCUofCUList;
	}
	
	private void MakeData(RMCPgetAllMRCU RParm) {

		// A null CUPath throws NullPointerException; an empty one gives an empty list.
		int iCnt = RParm.CUPath.length;
	 	for (int i=0; iCnt > i; i++) {
	 		RJDataRmcpMRCUofCU RPairofCUParm = null;
			RMCPgetMRCUofCU RMRCUofCUParm = RParm.CUPath[i];
			RPairofCUParm = new RJDataRmcpMRCUofCU(RMRCUofCUParm); 
		 	m_RmcpMRCUofCUList.add(RPairofCUParm);
		}
	}
}
