/*
 * Holds one consistency group's values, copied from a server-side RMCPget1CTGEx and read back
 * through getters, plus one check on CLPR. The constructor fills every field once and no method
 * here changes them afterward, so an instance is a snapshot of DataParm at construction time.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPget1CTGEx;

/**
 * 1つのコンシステンシーグループ(CTG)の情報
 */
public class RJDataRmcp1CTG {
	int	m_App;
	int	m_CLPR;
	int	m_CUFree;
	int	m_CUType;
	int	m_CopyPending;
	int	m_ESCONorFIBRE;
	int	m_Exist;
	int	m_Multiple;
	int	m_RCUID;
	int	m_RCUReady;
	int	m_Regist;
	String	m_SN;
	int	m_SSID;
	int	m_SfOverTime;
	int	m_ThSfLimitFlg;
	int	m_TimerType;

	/**
	 * Each int is copied by value, so later edits to DataParm do not reach this object, while m_SN
	 * keeps the same String reference; a null DataParm throws NullPointerException on the first
	 * read.
	 */
	public RJDataRmcp1CTG(RMCPget1CTGEx DataParm) {
		m_App = DataParm.App;
		m_CLPR = DataParm.CLPR;
		m_CUFree = DataParm.CUFree;
		m_CUType = DataParm.CUType;
		m_CopyPending = DataParm.CopyPending;
		m_ESCONorFIBRE = DataParm.ESCONorFIBRE;
		m_Exist = DataParm.Exist;
		m_Multiple = DataParm.Multiple;
		m_RCUID = DataParm.RCUID;
		m_RCUReady = DataParm.RCUReady;
		m_Regist = DataParm.Regist;
		m_SN = DataParm.SN;
		m_SSID = DataParm.SSID;
		m_SfOverTime = DataParm.SfOverTime;
		m_ThSfLimitFlg = DataParm.ThSfLimitFlg;
		m_TimerType = DataParm.TimerType;
	}

	public int getApp() {
		return m_App;
	}

	public int getCLPR() {
		return m_CLPR;
	}

	public int getCUFree() {
		return m_CUFree;
	}

	public int getCUType() {
		return m_CUType;
	}

	public int getCopyPending() {
		return m_CopyPending;
	}

	public int getESCONorFIBRE() {
		return m_ESCONorFIBRE;
	}

	public int getExist() {
		return m_Exist;
	}

	public int getMultiple() {
		return m_Multiple;
	}

	public int getRCUID() {
		return m_RCUID;
	}

	public int getRCUReady() {
		return m_RCUReady;
	}

	public int getRegist() {
		return m_Regist;
	}

	public String getSN() {
		return m_SN;
	}

	public int getSSID() {
		return m_SSID;
	}

	public int getSfOverTime() {
		return m_SfOverTime;
	}

	public int getThSfLimitFlg() {
		return m_ThSfLimitFlg;
	}

	public int getTimerType() {
		return m_TimerType;
	}

	/** CLPR 番号が設定されていれば true(未設定は負の値) */
	public boolean isCLPRValid() {
		// Zero counts as set: a CLPR of 0 gives true and -1 gives false.
		return m_CLPR >= 0;
	}
}
