/*
 * Groups one disk group's volume entries into parity groups. CreateData must run before the
 * lookups: it splits the ordered volume list into runs of equal parity group number and wraps each
 * run in RJDataPGInf. setDVInf and getBaseEmulationType reach a logical parity group through
 * getDataPGInf and RJDataPGInf.getLogPG, doing nothing or returning null when either level is
 * missing.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;

/**
 * ディスクグループ。同じディスクグループ番号のパリティグループ(RJDataPGInf)を持つ。
 */
public class RJDataVOL {
	int			m_GroupNo;
	ArrayList	m_PGList = new ArrayList();		//RJDataPGInf

	public RJDataVOL() {
	}

	/**
	 * @param vol 同じディスクグループの CVSgetAllVolInfoLong(パリティグループ番号順)
	 */
	public void CreateData(ArrayList vol) {
		// Clearing first makes a repeated call replace rather than append; an empty input leaves
		// no groups and keeps the previous m_GroupNo.
		m_PGList = new ArrayList();
		if (vol.size() == 0) {
			return;
		}
		// The group number comes from the first entry only; later entries are not checked.
		m_GroupNo = ((CVSgetAllVolInfoLong) vol.get(0)).nDiskGroupNo;
		ArrayList same = new ArrayList();
		int pgNo = ((CVSgetAllVolInfoLong) vol.get(0)).nParityGroupNo;
		for (int i = 0; i < vol.size(); i++) {
			CVSgetAllVolInfoLong v = (CVSgetAllVolInfoLong) vol.get(i);
			// Only adjacent entries merge, so the input must be ordered by parity group number: 1,
			// 1, 2, 2, 1 gives three groups, not two.
			if (v.nParityGroupNo != pgNo) {
				m_PGList.add(new RJDataPGInf(same));
				same = new ArrayList();
				pgNo = v.nParityGroupNo;
			}
			same.add(v);
		}
		// Closes the last run, which the loop itself never adds.
		m_PGList.add(new RJDataPGInf(same));
	}

	public int getGroupNo() {
		return m_GroupNo;
	}

	public ArrayList getPGList() {
		return m_PGList;
	}

	/** パリティグループ番号が一致するパリティグループ。無い時は null。 */
	public RJDataPGInf getDataPGInf(int pgNo) {
		// With duplicate parity group numbers the first group wins.
		for (int i = 0; i < m_PGList.size(); i++) {
			RJDataPGInf pg = (RJDataPGInf) m_PGList.get(i);
			if (pg.getPGNo() == pgNo) {
				return pg;
			}
		}
		return null;
	}

	/** パリティグループ nAdpNo の論理パリティグループ nDvId に DV 情報を設定する */
	public void setDVInf(int nAdpNo, int nDvId, CVSgetDVInfoLong[] dvinf) {
		RJDataLogPGInf log = getLogPG(nAdpNo, nDvId);
		if (log != null) {
			log.setDVInf(dvinf);
		}
	}

	/** パリティグループ nAdpNo の論理パリティグループ nDvId の基本エミュレーション */
	public String getBaseEmulationType(int nAdpNo, int nDvId) {
		RJDataLogPGInf log = getLogPG(nAdpNo, nDvId);
		return (log != null) ? log.getEmuletion() : null;
	}

	private RJDataLogPGInf getLogPG(int nAdpNo, int nDvId) {
		RJDataPGInf pg = getDataPGInf(nAdpNo);
		return (pg != null) ? pg.getLogPG(nDvId) : null;
	}

	/**
	 * CV の追加(プリセット)。ボリューム一覧は適用後に装置から読み直すので、ここでは持たない。
	 */
	public void AddCV(int nCndevId, int nCuId, int nLdevId, int nVolumeFlg, int nAllocationAttribute,
					  long nNumofBlocks, int nRaidLevel, int nEmulation, String sAccessPointId, int CommandDevice) {
	}

	/**
	 * ボリュームの削除(プリセット)。ボリューム一覧は適用後に装置から読み直す。
	 */
	public void DelVol(int nCndevId, int nCuId, int nLdevId) {
	}
}
