package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.CVSgetAllVolInfoLong;

/**
 * パリティグループ。同じパリティグループ番号の論理パリティグループ(RJDataLogPGInf)を持つ。
 */
public class RJDataPGInf {
	int			m_PGNo;
	String		m_RaidLevel;
	int			m_CLPRNo;
	int			m_SLPRNo;
	ArrayList	m_LogPGList = new ArrayList();		//RJDataLogPGInf

	/**
	 * @param volinfolist 同じパリティグループの CVSgetAllVolInfoLong(論理パリティグループ番号順)
	 */
	public RJDataPGInf(ArrayList volinfolist) {
		CVSgetAllVolInfoLong first = (CVSgetAllVolInfoLong) volinfolist.get(0);
		m_PGNo = first.nParityGroupNo;
		m_RaidLevel = first.strRaidLevel;
		m_CLPRNo = first.nCLPRNo;
		m_SLPRNo = first.nSLPRNo;
		ArrayList same = new ArrayList();
		int logNo = first.nLogicalParityGroupNo;
		for (int i = 0; i < volinfolist.size(); i++) {
			CVSgetAllVolInfoLong v = (CVSgetAllVolInfoLong) volinfolist.get(i);
			if (v.nLogicalParityGroupNo != logNo) {
				addLogPG(same);
				same = new ArrayList();
				logNo = v.nLogicalParityGroupNo;
			}
			same.add(v);
		}
		addLogPG(same);
	}

	private void addLogPG(ArrayList list) {
		RJDataLogPGInf log = new RJDataLogPGInf();
		log.CreateData(list);
		m_LogPGList.add(log);
	}

	public int getPGNo() { return m_PGNo; }
	public String getRaidRevel() { return m_RaidLevel; }
	public int getCLPRNo() { return m_CLPRNo; }
	public int getSLPRNo() { return m_SLPRNo; }

	/** 論理パリティグループ(RJDataLogPGInf)の一覧 */
	public ArrayList getLogPgVolInf() { return m_LogPGList; }

	/** 論理パリティグループ番号(VDEV)が一致する論理パリティグループ。無い時は null。 */
	public RJDataLogPGInf getLogPG(int vdevNo) {
		for (int i = 0; i < m_LogPGList.size(); i++) {
			RJDataLogPGInf log = (RJDataLogPGInf) m_LogPGList.get(i);
			if (log.getVDEVNo() == vdevNo) {
				return log;
			}
		}
		return null;
	}

	/** 論理パリティグループ番号(VDEV)が vdevNo の論理パリティグループ。getDVInfo の DV 情報もここに付く。 */
	public RJDataLogPGInf getVolClass(int vdevNo) {
		return getLogPG(vdevNo);
	}
}
