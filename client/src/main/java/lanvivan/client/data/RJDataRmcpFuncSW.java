/*
 * Keeps the FuncSW array from RMCPgetFuncSW by reference, so getFuncSW returns that same array.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetFuncSW;

/**
* RMCPgetFuncSWクラス<BR>
* 
* 足回りへのFuncSW
*/


public class RJDataRmcpFuncSW {
	int[] m_FuncSW; 
	
	public RJDataRmcpFuncSW(RMCPgetFuncSW RParm) {
		m_FuncSW = RParm.FuncSW; 
	}

	public int[] getFuncSW() {
		return m_FuncSW;
	}
}
