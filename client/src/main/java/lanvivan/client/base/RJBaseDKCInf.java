package lanvivan.client.base;

import lanvivan.serverex.data.DISKgetDKCStatusInfo;

/**
 * DKC(コントローラ)の状態。状態コード 0:正常 1:サービス 2:変更中 3:重度 4:深刻。
 * getStatus は状態ランプのイメージ名を返す(0:正常 1,2:警告 3,4:異常)。
 */
public class RJBaseDKCInf {
	int	m_Status = 0;

	public void MakeData(DISKgetDKCStatusInfo info) {
		m_Status = (info != null) ? info.nDKCStatus : 0;
	}

	public String getStatus() {
		return RJBaseDKUInf.statusImage(m_Status);
	}

	public int getTotalStatus() {
		return m_Status;
	}
}
