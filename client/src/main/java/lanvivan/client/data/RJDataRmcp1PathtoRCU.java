/*
 * Stores one path between the MCU and an RCU, copying port numbers, link address and status from a
 * server RMCPget1PathtoRCU; it offers getters only.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPget1PathtoRCU;

/**
* RMCPget1PathtoRCUクラス<BR>
* 
* MCUとRCUとの間のパスに関する情報
*/


 public class RJDataRmcp1PathtoRCU {
	int m_MCUPortNo; 
	int m_RCUPortNo;  
	int m_LinkAdr;
	int m_PathStatus; 
	
	public RJDataRmcp1PathtoRCU(RMCPget1PathtoRCU DataParm) {
		m_MCUPortNo = DataParm.MCUPortNo; 
		m_RCUPortNo = DataParm.RCUPortNo; 
		m_LinkAdr = DataParm.LinkAdr;
		// RJDataRmcp1RCU.isFailedPathExists counts any PathStatus other than 1 as a failed path.
		m_PathStatus = DataParm.PathStatus;
	}

	public int getMCUPortNo() {
		return m_MCUPortNo;
	}

	public int getRCUPortNo() {
		return m_RCUPortNo;
	}

	public int getLinkAdr() {
		return m_LinkAdr;
	}

	public int getPathStatus() {
		return m_PathStatus;
	}
		
 }
