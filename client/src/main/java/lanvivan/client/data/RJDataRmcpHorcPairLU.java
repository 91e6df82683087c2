/*
 * Copies the port, group and LU numbers of one LU from RMCPgetHorcPairLU. The pair detail and pair
 * summary classes create one of these for each LU they report.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetHorcPairLU;

/**
* RMCPgetHorcPairLUクラス<BR>
* 
*Hostに対するLU（LDEV）のPORT,PG,LU番号を格納
*/

public class RJDataRmcpHorcPairLU {
	int m_PortNo; 
    int m_GroupNo; 
    int m_LUN;

	public RJDataRmcpHorcPairLU(RMCPgetHorcPairLU RParm) {
		m_PortNo = RParm.PortNo; 
		m_GroupNo = RParm.GroupNo; 
		m_LUN = RParm.LUN;
	}

	public int getPortNo() {
		return m_PortNo;
	}

	public int getGroupNo() {
		return m_GroupNo;
	}

	public int getLUN() {
		return m_LUN;
	}	
}
