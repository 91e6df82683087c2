/*
 * Table element for a LUN group with no key of its own: it loads no detail, and allowsChildren
 * starts true so the node counts as having children until setAllowsChildren changes it.
 */
package lanvivan.client.monitor.com;

/**
 * LUNGRPエレメント（HOSTに属す）
 */
public class RJHihLunGrpElement extends RJHihElement {

	/** 子のあるノードか */
	private boolean allowsChildren = true;
	/** WWN数 */
	private Integer nwwnCount = null;

	/**
	  * コンストラクタ
	  */
	public RJHihLunGrpElement(String name, RJHihDataSupplier supplier, RJHihTablePanel tablePanel) {
		super(name, supplier, tablePanel);
	}

	/**
	 * 詳細データ取得（何もしない）
	 */
	public void initDetail() {
	}

	/**
	 * 比較
	 */
	public boolean equals(Object object) {
		boolean result = false;

		// データ種別が異なる場合
		if (!(object instanceof RJHihLunGrpElement)) {
			return result;
		}
		// Any two LUN group elements are equal, whatever their names.
		result = true;

		return result;
	}

	/**
	 * 比較
	 */
	public int compareTo(Object object) {
		int	result = 0;

		// データ種別が異なる場合
		if (!(object instanceof RJHihLunGrpElement)) {
			return result;
		}
		if (result == 0) {
		}
		// Every pair of LUN group elements compares as 0 in order.
		return result;
	}

	/**
	 * 子のあるノードか？
	 * @return	子のあるノードかどうか
	 */
	public boolean getAllowsChildren() {
		return allowsChildren;
	}

	/**
	 * 子のあるノードか？を設定
	 * @param	flg	子があるならtrue
	 */
	public void setAllowsChildren(boolean flg) {
		allowsChildren = flg;
	}
}
