package lanvivan.client.data;

/**
 * CLPR ごとのキャッシュ常駐の使用量・空き容量。
 */
public class RJDataDCRLPRInf {
	int		m_CLPRNo;
	long	m_UsedCash;
	long	m_FreeCash;

	public RJDataDCRLPRInf(int clprNo, long used, long free) {
		m_CLPRNo = clprNo;
		m_UsedCash = used;
		m_FreeCash = free;
	}

	public int getCLPRNo() { return m_CLPRNo; }
	public long getUsedCash() { return m_UsedCash; }
	public long getFreeCash() { return m_FreeCash; }
}
