package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.DKCgetAllLDEV;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.ONDgetLUNOnDemand;

/**
 * パリティグループの詳細情報。ボリューム情報(RJDataCVS)と LDEV 情報(RJDataCULDEV)から、
 * 筐体・パリティグループ・LDEV の対応を引く。
 */
public class RJDataPGDetailInf {
	RJDataCVS			m_CVS;
	RJDataCULDEV		m_CULDEV;
	ONDgetLUNOnDemand[]	m_OnDemand;
	DKCgetAllPG[]		m_AllPG;
	DKCgetAllLDEV[]		m_AllLDEV;
	RJDataLPRControler	m_LPRControler;

	public RJDataPGDetailInf(RJDataCVS cvs, RJDataCULDEV culdev, ONDgetLUNOnDemand[] ondemand,
							 DKCgetAllPG[] allPG, DKCgetAllLDEV[] allLDEV, RJDataLPRControler lpr) {
		m_CVS = cvs;
		m_CULDEV = culdev;
		m_OnDemand = ondemand;
		m_AllPG = allPG;
		m_AllLDEV = allLDEV;
		m_LPRControler = lpr;
	}

	/** 筐体(RJDataFB4)の一覧 */
	public ArrayList getBoxList() {
		ArrayList ret = new ArrayList();
		ArrayList vols = m_CVS.getVolList();
		for (int i = 0; i < vols.size(); i++) {
			ret.add(new RJDataFB4(((RJDataVOL) vols.get(i)).getGroupNo()));
		}
		return ret;
	}

	public ArrayList getFB4toPGList(RJDataFB4 fb4) {
		return getFB4toPGList(fb4.getFB4());
	}

	/** 筐体 fb4 のパリティグループ(RJDataFB4PG)の一覧 */
	public ArrayList getFB4toPGList(int fb4) {
		ArrayList ret = new ArrayList();
		ArrayList all = m_CVS.getPGListData();
		for (int i = 0; i < all.size(); i++) {
			RJDataFB4PG pg = (RJDataFB4PG) all.get(i);
			if (pg.getFB4() == fb4) {
				ret.add(pg);
			}
		}
		return ret;
	}

	/** 全パリティグループ(RJDataFB4PG)の一覧 */
	public ArrayList getPGListData(int kind, int opt) {
		return m_CVS.getPGListData();
	}

	public RJDataFB4PGInf getPGInfoData(int fb4, int pg) {
		return m_CVS.getPGInfoData(fb4, pg);
	}

	/** パリティグループの LDEV(RJDataFB4PGCULDEV)の一覧 */
	public ArrayList getPGtoLDEVData(int fb4, int pg) {
		return m_CVS.getPGtoLDEVData(fb4, pg);
	}

	/** パリティグループの代表(無い時は null) */
	public RJDataFB4PG getPGtoRepPG(int fb4, int pg) {
		ArrayList list = getFB4toPGList(fb4);
		for (int i = 0; i < list.size(); i++) {
			RJDataFB4PG p = (RJDataFB4PG) list.get(i);
			if (p.getPG() == pg) {
				return p;
			}
		}
		return null;
	}

	public RJDataLDEV getCULDEVtoLDEV(int cu, int ldev) {
		return (m_CULDEV != null) ? m_CULDEV.getDataLDEV(cu, ldev) : null;
	}

	/** LDEV の属するパリティグループ(無い時は null) */
	public RJDataFB4PG getCULDEVtoRepPG(int cu, int ldev) {
		ArrayList all = m_CVS.getPGListData();
		for (int i = 0; i < all.size(); i++) {
			RJDataFB4PG pg = (RJDataFB4PG) all.get(i);
			ArrayList ldevs = m_CVS.getPGtoLDEVData(pg.getFB4(), pg.getPG());
			for (int j = 0; j < ldevs.size(); j++) {
				RJDataFB4PGCULDEV l = (RJDataFB4PGCULDEV) ldevs.get(j);
				if (l.getCU() == cu && l.getLDEV() == ldev) {
					return pg;
				}
			}
		}
		return null;
	}

	/** LDEV の属するパリティグループの HDD 名(無い時は null) */
	public String getHDDNameData(int cu, int ldev) {
		RJDataFB4PG pg = getCULDEVtoRepPG(cu, ldev);
		return (pg != null) ? m_CVS.getHDDName(pg.getFB4(), pg.getPG()) : null;
	}
}
