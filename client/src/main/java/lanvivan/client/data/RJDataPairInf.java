/*
 * Client copy of one pair record from an MRCFgetPairInf reply: the secondary volume's CU and LDEV
 * numbers, status and copy values, and the RJDataCULDEV used to look that secondary up. Fields
 * that exist only in newer reply subtypes are filled when the reply is of that type and otherwise
 * keep defaults.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetPairInf;
import lanvivan.serverex.data.MRCFgetPairInfEx;
import lanvivan.serverex.data.MRCFgetPairInfEx2;
import lanvivan.serverex.data.MRCFgetPairInfEx3;
import lanvivan.serverex.data.MRCFgetPairInfEx4;

/**
 * Pair情報保持
 */
public class RJDataPairInf {
	int m_svolCU;
	int m_svolLDEV;
	int m_writeHist;
	int m_hideMode;
	int m_muNum;
	int m_PairStatus;
	int m_CopyProg;
	int m_CopyPace;
	RJDataCULDEV m_CULDEV;
	int m_OptFlg;
	int m_splitGrp;
	String m_szSnapshotTime;
	long m_SvolUsed = 0;
	
	/**
	 * Leaves every field at its default, including a null m_CULDEV and a null snapshot time.
	 */
	public RJDataPairInf(){
	}
	
	/**
	 * MRCFgetPairInfからRJDataPairInfを生成
	 */
	public RJDataPairInf(MRCFgetPairInf pairinf,RJDataCULDEV culdev) {
		// A null reply leaves the same defaults as the empty constructor.
		if(pairinf != null){
			m_svolCU = pairinf.sVolCu;
			m_svolLDEV = pairinf.sVolLdev;
			m_writeHist = pairinf.writeHist;
			m_muNum = pairinf.muNum;
			m_PairStatus = pairinf.PairStatus;
			m_CopyProg = pairinf.CopyProg;
			m_CopyPace = pairinf.CopyPace;
			m_hideMode = pairinf.hideMode;
			m_CULDEV = culdev;
			// These casts are unchecked, so the reply must be both an MRCFgetPairInfEx and an
			// MRCFgetPairInfEx2, or a ClassCastException is thrown.
			m_OptFlg = ((MRCFgetPairInfEx)pairinf).OptFlg;
			m_splitGrp = ((MRCFgetPairInfEx2)pairinf).splitGrp;
			if (pairinf instanceof MRCFgetPairInfEx3) {
				m_szSnapshotTime = ((MRCFgetPairInfEx3)pairinf).szSnapshotTime;
			} else {
				// Empty rather than null, so getSnapshotTime returns a string for older replies.
				m_szSnapshotTime = "";
			}
			if (pairinf instanceof MRCFgetPairInfEx4) {
				m_SvolUsed = ((MRCFgetPairInfEx4)pairinf).lSvolPoolUsed;
			}
		}
	}

	/**
	 * m_svolCU取り出し
	 *
	 * @return m_svolCU
	 */
	public int getsvolCU() {
		return m_svolCU;
	}

	/**
	 * m_svolLDEV取り出し
	 *
	 * @return m_svolLDEV
	 */
	public int getsvolLDEV() {
		return m_svolLDEV;
	}

	/**
	 * m_writeHist取り出し
	 *
	 * @return m_writeHist
	 */
	public int getwriteHist() {
		return m_writeHist;
	}

	/**
	 * m_hideMode取り出し
	 *
	 * @return m_hideMode
	 */
	public int gethideMode() {
		return m_hideMode;
	}

	/**
	 * m_muNum取り出し
	 *
	 * @return m_muNum
	 */
	public int getmuNum() {
		return m_muNum;
	}

	/**
	 * m_PairStatus取り出し
	 *
	 * @return m_PairStatus
	 */
	public int getPairStatus() {
		return m_PairStatus;
	}

	/**
	 * m_CopyProg取り出し
	 *
	 * @return m_CopyProg
	 */
	public int getCopyProg() {
		return m_CopyProg;
	}

	/**
	 * m_CopyPace取り出し
	 *
	 * @return m_CopyPace
	 */
	public int getCopyPace() {
		return m_CopyPace;
	}

	/**
	 * m_svolCU,m_svolLDEVからsvolLDEV取り出し
	 *
	 * @return svolLDEV
	 */
	public RJDataLDEV getDataLDEV() {
		// Delegates to the stored RJDataCULDEV with the secondary CU and LDEV, so it needs a
		// non-null m_CULDEV.
		return m_CULDEV.getDataLDEV(m_svolCU,m_svolLDEV);
	}

	/**
	 * m_svolCU,m_svolLDEVからsPathList取り出し
	 *
	 * @return sPathList
	 */
	public ArrayList getPathList() {
		// Calls getDupPath on that lookup's result, so the lookup must find the LDEV.
		return m_CULDEV.getDataLDEV(m_svolCU,m_svolLDEV).getDupPath();
	}

	/**
	 * m_OptFlg取り出し
	 *
	 * @return m_OptFlg
	 */
	public int getOptFlg() {
		return m_OptFlg;
	}

	/**
	 * m_splitGrp取り出し
	 *
	 * @return m_splitGrp
	 */
	public int getSplitGrp() {
		return m_splitGrp;
	}

	/**
	 * m_szSnapshotTime取り出し
	 *
	 * @return m_szSnapshotTime
	 */
	public String getSnapshotTime() {
		return m_szSnapshotTime;
	}

	/**
	 * m_SvolUsed取得処理
	 */
	public long getSvolUsed() {return m_SvolUsed;}

}
