/*
 * Keeps the client-side list of cache-resident regions and the per-CLPR capacity records.
 * CreateData loads them from the server results, and the set and Del methods then edit the region
 * list. Every edit raises m_SetOn, which IsChange reports until clearSetOnFlg resets it. Cancel
 * empties both lists and drops both flags, so CreateData must run again before the lists hold
 * data.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;

/**
 * キャッシュ常駐(DCR)の領域(RJDataDCRInf)と CLPR ごとのキャッシュ容量(RJDataDCRLPRInf)。
 * 画面での設定・解除を一覧へ反映し、変更があったことを覚える。
 */
public class RJDataDCR {
	/**
	 * Holds RJDataDCRInf entries in load order, followed by any added through setOpenDCR or
	 * setMFDCR.
	 */
	ArrayList			m_DCRList = new ArrayList();
	ArrayList			m_LPRList = new ArrayList();
	RJDataLPRControler	m_LPRControler;
	/**
	 * Becomes true after CreateData even when both inputs are null and the lists stay empty.
	 */
	boolean				m_DataOn = false;
	boolean				m_SetOn = false;

	public RJDataDCR() {
	}

	public void CreateData(DCRgetDCRCacheInfoPartialEx cache, DCRgetAllDCRInfo[] all, RJDataLPRControler lpr) {
		m_LPRControler = lpr;
		m_DCRList.clear();
		m_LPRList.clear();
		// A null array leaves the region list empty.
		for (int i = 0; all != null && i < all.length; i++) {
			m_DCRList.add(new RJDataDCRInf(all[i]));
		}
		// Each index of nCLPRNo is also used to read the four other cache arrays, so they must be
		// at least as long.
		for (int i = 0; cache != null && cache.nCLPRNo != null && i < cache.nCLPRNo.length; i++) {
			m_LPRList.add(new RJDataDCRLPRInf(cache.nCLPRNo[i], cache.lUsedCacheSize[i], cache.lFreeCacheSize[i],
					cache.nDCRCount[i], cache.nUsedDCRCount[i]));
		}
		m_DataOn = true;
	}

	public ArrayList getDCRList() {
		return m_DCRList;
	}

	/** CU・LDEV の常駐領域のうち最初のもの(無い時は null) */
	public RJDataDCRInf getDCRList(int cu, int ldev) {
		// Returns the first match in list order, so later regions on the same CU and LDEV are not
		// reachable through this method.
		for (int i = 0; i < m_DCRList.size(); i++) {
			RJDataDCRInf inf = (RJDataDCRInf) m_DCRList.get(i);
			if (inf.m_CU == cu && inf.m_LDEV == ldev) {
				return inf;
			}
		}
		return null;
	}

	/** CLPR 番号のキャッシュ容量(無い時は null) */
	public RJDataDCRLPRInf getLPRInf(int clprNo) {
		for (int i = 0; i < m_LPRList.size(); i++) {
			RJDataDCRLPRInf inf = (RJDataDCRLPRInf) m_LPRList.get(i);
			if (inf.getCLPRNo() == clprNo) {
				return inf;
			}
		}
		return null;
	}

	/** オープン領域の設定 */
	public void setOpenDCR(int cu, int ldev, int mode, long startLBA, long endLBA, int prestaging,
						   long size, String emulation, int eMode) {
		RJDataDCRInf inf = new RJDataDCRInf(cu, ldev, mode, startLBA, endLBA, 0, 0, 0, 0, prestaging);
		inf.m_Emulation = emulation;
		inf.m_bTc = true;
		m_DCRList.add(inf);
		m_SetOn = true;
	}

	/** メインフレーム領域の設定 */
	public void setMFDCR(int cu, int ldev, int mode, int startCyl, int startHead, int endCyl, int endHead,
						 int prestaging, int dcrVol, String emulation, int noPath) {
		RJDataDCRInf inf = new RJDataDCRInf(cu, ldev, mode, 0, 0, startCyl, startHead, endCyl, endHead, prestaging);
		inf.m_Emulation = emulation;
		inf.m_bTc = true;
		m_DCRList.add(inf);
		m_SetOn = true;
	}

	/** オープン領域の解除(CU・LDEV・先頭LBA・末尾LBA の一致する領域) */
	public void DelOpenDCR(int cu, int ldev, long startLBA, long endLBA) {
		// Walks backwards so that removing index i does not shift the entries still to be checked.
		// Every matching entry is removed, and m_SetOn is raised even when none matched.
		for (int i = m_DCRList.size() - 1; i >= 0; i--) {
			RJDataDCRInf inf = (RJDataDCRInf) m_DCRList.get(i);
			if (inf.m_CU == cu && inf.m_LDEV == ldev && inf.m_StartLBA == startLBA && inf.m_EndLBA == endLBA) {
				m_DCRList.remove(i);
			}
		}
		m_SetOn = true;
	}

	/** メインフレーム領域の解除(CU・LDEV・先頭シリンダ・先頭ヘッド・末尾シリンダの一致する領域) */
	public void DelMFDCR(int cu, int ldev, int startCyl, int startHead, int endCyl) {
		for (int i = m_DCRList.size() - 1; i >= 0; i--) {
			RJDataDCRInf inf = (RJDataDCRInf) m_DCRList.get(i);
			// The end head is not compared, so regions that differ only there are removed
			// together.
			if (inf.m_CU == cu && inf.m_LDEV == ldev && inf.m_StartCylinder == startCyl
					&& inf.m_StartHeader == startHead && inf.m_EndCylinder == endCyl) {
				m_DCRList.remove(i);
			}
		}
		m_SetOn = true;
	}

	public boolean IsChange() {
		return m_SetOn;
	}

	public void clearSetOnFlg() {
		m_SetOn = false;
	}

	public boolean getDataOn() {
		return m_DataOn;
	}

	public void Cancel() {
		m_DCRList.clear();
		m_LPRList.clear();
		m_DataOn = false;
		m_SetOn = false;
	}
}
