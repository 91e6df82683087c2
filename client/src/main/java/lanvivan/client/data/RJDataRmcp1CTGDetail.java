/*
 * Holds the details of one consistency group and the list of its RCUs, built from a server-side
 * RMCPget1CTGDetail. The constructor copies the scalar fields and wraps each RCUin1CTG entry in an
 * RJDataRmcpRCUin1CTG, keeping array order. m_NumofRCU is stored as sent and is not checked
 * against the list size.
 */
package lanvivan.client.data;

import java.util.ArrayList;
import lanvivan.serverex.data.RMCPRCUin1CTG;
import lanvivan.serverex.data.RMCPget1CTGDetail;

/**
 * 1つのコンシステンシーグループ(CTG)の詳細と、CTG に属する RCU の一覧
 */
public class RJDataRmcp1CTGDetail {
	int	m_App;
	String	m_CT;
	int	m_CTGNumber;
	int	m_CTValidity;
	int	m_CUType;
	int	m_CopyPending;
	int	m_ESCONorFIBRE;
	int	m_NumofRCU;
	int[]	m_PairDevBMP;
	int	m_RCUReady;
	int	m_Regist;
	int	m_SEQCHK;
	int	m_SfOverTime;
	int	m_ThSfLimitFlg;
	int	m_TimerType;

	public RJDataRmcp1CTGDetail(RMCPget1CTGDetail DataParm) {
		m_App = DataParm.App;
		m_CT = DataParm.CT;
		m_CTGNumber = DataParm.CTGNumber;
		m_CTValidity = DataParm.CTValidity;
		m_CUType = DataParm.CUType;
		m_CopyPending = DataParm.CopyPending;
		m_ESCONorFIBRE = DataParm.ESCONorFIBRE;
		m_NumofRCU = DataParm.NumofRCU;
		// The array itself is shared, not copied, so element changes made through DataParm or
		// getPairDevBMP are seen by both.
		m_PairDevBMP = DataParm.PairDevBMP;
		m_RCUReady = DataParm.RCUReady;
		m_Regist = DataParm.Regist;
		m_SEQCHK = DataParm.SEQCHK;
		m_SfOverTime = DataParm.SfOverTime;
		m_ThSfLimitFlg = DataParm.ThSfLimitFlg;
		m_TimerType = DataParm.TimerType;
		// A null RCUin1CTG array leaves the list empty instead of throwing; an array of 3 entries
		// yields 3 list elements.
		for (int i = 0; DataParm.RCUin1CTG != null && i < DataParm.RCUin1CTG.length; i++) {
			m_RmcpRCUin1CTGList.add(new RJDataRmcpRCUin1CTG(DataParm.RCUin1CTG[i]));
		}
	}

	public int getApp() {
		return m_App;
	}

	public String getCT() {
		return m_CT;
	}

	public int getCTGNumber() {
		return m_CTGNumber;
	}

	public int getCTValidity() {
		return m_CTValidity;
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

	public int getNumofRCU() {
		return m_NumofRCU;
	}

	public int[] getPairDevBMP() {
		return m_PairDevBMP;
	}

	public int getRCUReady() {
		return m_RCUReady;
	}

	public int getRegist() {
		return m_Regist;
	}

	public int getSEQCHK() {
		return m_SEQCHK;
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

	/**
	 * Although it is declared after the constructor, this initializer runs before the constructor
	 * body, so the list exists when the constructor adds to it.
	 */
	ArrayList	m_RmcpRCUin1CTGList = new ArrayList();		//RJDataRmcpRCUin1CTG

	/**
	 * Returns the live list, so callers that add or remove entries change this object.
	 */
	public ArrayList getRmcpRCUin1CTGList() {
		return m_RmcpRCUin1CTGList;
	}
}
