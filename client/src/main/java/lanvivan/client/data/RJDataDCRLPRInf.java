/*
 * Tracks the capacity of one CLPR. All four set and delete methods go through use(): the set
 * methods pass size and the delete methods pass its negation.
 */
package lanvivan.client.data;

/**
 * CLPR ごとのキャッシュ常駐の容量と領域数。
 * 領域の設定・解除のたびに使用量・空き容量・使用領域数を更新する。
 */
public class RJDataDCRLPRInf {
	int		m_CLPRNo;
	long	m_UsedCash;		//使用中のキャッシュ容量
	long	m_FreeCash;		//空きキャッシュ容量
	int		m_DCRCount;		//設定できる領域数
	int		m_UsedCount;	//使用中の領域数

	public RJDataDCRLPRInf(int clprNo, long used, long free, int dcrCount, int usedCount) {
		m_CLPRNo = clprNo;
		m_UsedCash = used;
		m_FreeCash = free;
		m_DCRCount = dcrCount;
		m_UsedCount = usedCount;
	}

	public int getCLPRNo() { return m_CLPRNo; }
	public long getUsedCash() { return m_UsedCash; }
	public long getFreeCash() { return m_FreeCash; }
	public int getDCRCount() { return m_DCRCount; }
	public int getUsedCount() { return m_UsedCount; }

	/** オープン領域を設定した分(容量 size)を使用中にする */
	public void setOpenDCR(long size) { use(size); }

	/** メインフレーム領域を設定した分(容量 size)を使用中にする */
	public void setMFDCR(long size) { use(size); }

	/** オープン領域を解除した分(容量 size)を空きに戻す */
	public void DelOpenDCR(long size) { use(-size); }

	/** メインフレーム領域を解除した分(容量 size)を空きに戻す */
	public void DelMFDCR(long size) { use(-size); }

	/**
	 * Moves size between used and free and steps the region count by one. For example, with used
	 * 300 and free 700, use(-100) gives used 200, free 800 and one fewer region.
	 */
	private void use(long size) {
		m_UsedCash += size;
		m_FreeCash -= size;
		m_UsedCount += (size >= 0) ? 1 : -1;
	}
}
