/*
 * Holds one consistency group member's CUFree value, RCU ID, serial number and SSID, copied once
 * from RMCPRCUin1CTG; RJDataRmcp1CTGDetail builds one per entry.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPRCUin1CTG;

/**
 * コンシステンシーグループに属する1つの RCU
 */
public class RJDataRmcpRCUin1CTG {
	int	m_CUFree;
	int	m_RCUID;
	String	m_SN;
	int	m_SSID;

	public RJDataRmcpRCUin1CTG(RMCPRCUin1CTG DataParm) {
		m_CUFree = DataParm.CUFree;
		m_RCUID = DataParm.RCUID;
		m_SN = DataParm.SN;
		m_SSID = DataParm.SSID;
	}

	public int getCUFree() {
		return m_CUFree;
	}

	public int getRCUID() {
		return m_RCUID;
	}

	public String getSN() {
		return m_SN;
	}

	public int getSSID() {
		return m_SSID;
	}
}
