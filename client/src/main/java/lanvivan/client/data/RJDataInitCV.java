package lanvivan.client.data;

/**
 * CV 初期化の対象(CU・LDEV・DV の制御インデックス)。
 */
public class RJDataInitCV {
	int	m_CU;
	int	m_LDEV;
	int	m_ControlIndex;

	public RJDataInitCV(int cu, int ldev, int controlIndex) {
		m_CU = cu;
		m_LDEV = ldev;
		m_ControlIndex = controlIndex;
	}

	public int GetCU() { return m_CU; }
	public int GetLDEV() { return m_LDEV; }
	public int GetControlIndex() { return m_ControlIndex; }
}
