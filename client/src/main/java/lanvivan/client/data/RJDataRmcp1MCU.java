/*
 * Holds one MCU's CU number, controller ID, RCU ID, serial number and SSID, copied once from a
 * server-side RMCPget1MCU and read back through getters; a null DataParm throws
 * NullPointerException.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPget1MCU;

/**
 * 1つの MCU の情報
 */
public class RJDataRmcp1MCU {
	int	m_CUNo;
	int	m_ControllerID;
	int	m_RCUID;
	String	m_SN;
	int	m_SSID;

	public RJDataRmcp1MCU(RMCPget1MCU DataParm) {
		m_CUNo = DataParm.CUNo;
		m_ControllerID = DataParm.ControllerID;
		m_RCUID = DataParm.RCUID;
		m_SN = DataParm.SN;
		m_SSID = DataParm.SSID;
	}

	public int getCUNo() {
		return m_CUNo;
	}

	public int getControllerID() {
		return m_ControllerID;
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
