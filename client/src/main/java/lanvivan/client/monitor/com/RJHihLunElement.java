/*
 * Table element for one LUN, keyed only by its LUN number: equality and ordering both use m_nLUN,
 * and initDetail loads nothing.
 */
package lanvivan.client.monitor.com;

/**
 * LUNエレメント（WWNに属す）
 */
public class RJHihLunElement extends RJHihElement {

	/** WWN数 */
	private Integer nwwnCount = null;
	/** LUNの番号 */
	public int m_nLUN = 0;
	/**
	  * コンストラクタ
	  */
	public RJHihLunElement(String name, RJHihDataSupplier supplier, RJHihTablePanel tablePanel, int lun) {
		super(name, supplier, tablePanel);
		m_nLUN = lun;
	}

	/**
	 * 詳細データ取得
	 */
	public void initDetail() {
	}

	/**
	 * 比較
	 */
	public boolean equals(Object object) {
		boolean result = false;

		// データ種別が異なる場合
		if (!(object instanceof RJHihLunElement)) {
			return result;
		}

		// Name and other state are ignored, so two elements with the same LUN number are equal.
		if (m_nLUN == ((RJHihLunElement)object).m_nLUN) {
			result = true;
		}
		return result;
	}

	/**
	 * 比較
	 */
	public int compareTo(Object object) {
		int	result = 0;

		// データ種別が異なる場合
		if (!(object instanceof RJHihLunElement)) {
			// An object of another type compares as 0.
			return result;
		}
		// LUN番号順
		result = m_nLUN - ((RJHihLunElement)object).m_nLUN;
		return result;
	}
}
