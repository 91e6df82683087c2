/*
 * Holds the RCU option values copied once from a server-side RMCPgetRCUOptionEx, each read back
 * through its own getter.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetRCUOptionEx;

/**
 * RCU オプション
 */
public class RJDataRmcpRCUOption {
	int	m_ESCONorFIBRE;
	int	m_FreezeOption;
	int	m_Kind;
	int	m_NumofMimPath;
	int	m_RCUIncident;
	int	m_RIOMIHTime;
	int	m_RtTime;
	int	m_VolSusRep;

	/**
	 * All eight values are ints copied by value, so later edits to DataParm do not change this
	 * object; a null DataParm throws NullPointerException on the first read.
	 */
	public RJDataRmcpRCUOption(RMCPgetRCUOptionEx DataParm) {
		m_ESCONorFIBRE = DataParm.ESCONorFIBRE;
		m_FreezeOption = DataParm.FreezeOption;
		m_Kind = DataParm.Kind;
		m_NumofMimPath = DataParm.NumofMimPath;
		m_RCUIncident = DataParm.RCUIncident;
		m_RIOMIHTime = DataParm.RIOMIHTime;
		m_RtTime = DataParm.RtTime;
		m_VolSusRep = DataParm.VolSusRep;
	}

	public int getESCONorFIBRE() {
		return m_ESCONorFIBRE;
	}

	public int getFreezeOption() {
		return m_FreezeOption;
	}

	public int getKind() {
		return m_Kind;
	}

	public int getNumofMimPath() {
		return m_NumofMimPath;
	}

	public int getRCUIncident() {
		return m_RCUIncident;
	}

	public int getRIOMIHTime() {
		return m_RIOMIHTime;
	}

	public int getRtTime() {
		return m_RtTime;
	}

	public int getVolSusRep() {
		return m_VolSusRep;
	}
}
