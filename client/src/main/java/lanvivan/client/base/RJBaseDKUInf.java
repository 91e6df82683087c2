/*
 * Stores one DKU status code taken from a server info object, or 0 when the object is null. The
 * code-to-image mapping is package-visible so the DKC class in this package uses the same rule.
 */
package lanvivan.client.base;

import lanvivan.serverex.data.DISKgetDKUStatusInfo;

/**
 * DKU(ディスクユニット)の状態。状態コード 0:正常 1:サービス 2:変更中 3:重度 4:深刻。
 * getStatus は状態ランプのイメージ名を返す(0:正常 1,2:警告 3,4:異常)。
 */
public class RJBaseDKUInf {
	int	m_Status = 0;

	public void MakeData(DISKgetDKUStatusInfo info) {
		m_Status = (info != null) ? info.nDKUStatus : 0;
	}

	public String getStatus() {
		return statusImage(m_Status);
	}

	public int getTotalStatus() {
		return m_Status;
	}

	/**
	 * Codes below 0 also count as normal and codes above 4 as error: for example 2 gives the
	 * warning image, 3 the error image.
	 */
	static String statusImage(int status) {
		if (status <= 0) {
			return RJBasePanel.STS_NOR_IMG;
		} else if (status <= 2) {
			return RJBasePanel.STS_WAR_IMG;
		}
		return RJBasePanel.STS_ERR_IMG;
	}
}
