package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetHistInfEx2;

/**
 * ShadowImage の履歴。履歴1件ごとの RJDataHistInf の一覧を持つ。
 */
public class RJDataMrcfHistory {
	ArrayList	m_QsHistoryList = new ArrayList();		//RJDataHistInf

	public RJDataMrcfHistory(MRCFgetHistInfEx2 hist, RJDataCULDEV culdev) {
		for (int i = 0; hist.histStatus != null && i < hist.histStatus.length; i++) {
			m_QsHistoryList.add(new RJDataHistInf(hist.histStatus[i], culdev));
		}
	}

	public ArrayList getQsHistoryList() {
		return m_QsHistoryList;
	}
}
