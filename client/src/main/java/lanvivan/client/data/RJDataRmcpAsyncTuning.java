/*
 * Holds a copy of the async copy tuning values taken from RMCPgetAsyncTuning. The constructor
 * copies nine int fields, and the getters return them unchanged, with no validation or unit
 * conversion. RJDataRmcpAllCTG builds one of these for each entry of its server AsyncTuning array.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetAsyncTuning;

/**
* RMCPgetAsyncTuningクラス<BR>
* 
* 非同期コピーチューニング
*/


public class RJDataRmcpAsyncTuning {
	int m_ThSfLimit1; 
	int m_ThSfLimit2; 
	int m_SfChkInterval; 
	int m_ThSfIncrease;
	int m_ThSfDecrease;
	int m_SleepTime1;
	int m_SleepTime2;
	int m_SidefileAlloc;
	int m_Compatible;

	/**
	 * Values pass through as they are, with no range checks, so zero, negative or oversized values
	 * in the server object reach the getters unchanged.
	 */
	public RJDataRmcpAsyncTuning(RMCPgetAsyncTuning CCParm) {
		m_ThSfLimit1 = CCParm.ThSfLimit1; 
		m_ThSfLimit2 = CCParm.ThSfLimit2; 
		m_SfChkInterval = CCParm.SfChkInterval; 
		m_ThSfIncrease = CCParm.ThSfIncrease;
		m_ThSfDecrease = CCParm.ThSfDecrease;
		m_SleepTime1 = CCParm.SleepTime1;
		m_SleepTime2 = CCParm.SleepTime2;
		m_SidefileAlloc = CCParm.SidefileAlloc;
		m_Compatible = CCParm.Compatible;
	}

	public int getThSfLimit1() {
		return m_ThSfLimit1;
	}

	public int getThSfLimit2() {
		return m_ThSfLimit2;
	}

	public int getSfChkInterval() {
		return m_SfChkInterval;
	}

	public int getThSfIncrease() {
		return m_ThSfIncrease;
	}

	public int getThSfDecrease() {
		return m_ThSfDecrease;
	}

	public int getSleepTime1() {
		return m_SleepTime1;
	}

	public int getSleepTime2() {
		return m_SleepTime2;
	}

	public int getSidefileAlloc() {
		return m_SidefileAlloc;
	}

	public int getCompatible() {
		return m_Compatible;
	}
	
}
