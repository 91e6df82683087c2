/*
 * Expands the per-CU SSID table from CVSgetSSIDInfo into RJDataSSIDCU objects, each holding
 * fixed-size LDEV ranges. Lookups go through the private search, which finds the CU with getCUSSID
 * and then the range that contains the LDEV; IsSSID and setSubSystemID both rely on it.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.CVSgetSSIDInfo;

/**
 * 装置の SSID 割り当て。CU ごとに、境界(LDEV数)単位の範囲へ SSID を割り当てる。
 */
public class RJDataSubSystem {
	int			m_Boundary;						//SSID 境界(1範囲の LDEV 数)
	ArrayList	m_CUSSIDList = new ArrayList();	//RJDataSSIDCU

	/**
	 * @param inf nSSID[CU番号][範囲番号] が各範囲の SSID
	 */
	public RJDataSubSystem(CVSgetSSIDInfo inf) {
		m_Boundary = inf.nBoundary;
		for (int cu = 0; inf.nSSID != null && cu < inf.nSSID.length; cu++) {
			RJDataSSIDCU cuInf = new RJDataSSIDCU(cu);
			// Every row must be non-null, because a null inf.nSSID[cu] throws NullPointerException
			// here.
			for (int i = 0; i < inf.nSSID[cu].length; i++) {
				// Ranges are inclusive and contiguous: with a boundary of 64, range 0 is LDEV
				// 0..63 and range 2 is 128..191.
				int start = i * m_Boundary;
				cuInf.getSubSystemList().add(new RJDataSSIDInfo(inf.nSSID[cu][i], start, start + m_Boundary - 1));
			}
			m_CUSSIDList.add(cuInf);
		}
	}

	public int getBoundary() {
		return m_Boundary;
	}

	public ArrayList getCUSSIDList() {
		return m_CUSSIDList;
	}

	/** CU の SSID 割り当て(無い時は null) */
	public RJDataSSIDCU getCUSSID(int cu) {
		for (int i = 0; i < m_CUSSIDList.size(); i++) {
			RJDataSSIDCU cuInf = (RJDataSSIDCU) m_CUSSIDList.get(i);
			if (cuInf.getCU() == cu) {
				return cuInf;
			}
		}
		return null;
	}

	/** CU・LDEV を含む範囲に SSID が設定されていれば true */
	public boolean IsSSID(int cu, int ldev) {
		RJDataSSIDInfo inf = search(cu, ldev);
		// A missing CU, an LDEV outside every range, or an SSID of 0 all give false.
		return inf != null && inf.m_SubSystemID != 0;
	}

	/** CU・LDEV を含む範囲の SSID を変更する */
	public void setSubSystemID(int cu, int ldev, int oldSsid, int newSsid) {
		// oldSsid is not compared, so the range's SSID is replaced whatever it held; an LDEV
		// outside every range changes nothing.
		RJDataSSIDInfo inf = search(cu, ldev);
		if (inf != null) {
			inf.m_SubSystemID = newSsid;
		}
	}

	private RJDataSSIDInfo search(int cu, int ldev) {
		RJDataSSIDCU cuInf = getCUSSID(cu);
		if (cuInf == null) {
			return null;
		}
		ArrayList list = cuInf.getSubSystemList();
		for (int j = 0; j < list.size(); j++) {
			RJDataSSIDInfo inf = (RJDataSSIDInfo) list.get(j);
			if (inf.getStartLDEV() <= ldev && ldev <= inf.getEndLDEV()) {
				return inf;
			}
		}
		return null;
	}
}
