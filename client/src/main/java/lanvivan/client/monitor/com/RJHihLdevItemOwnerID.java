/*
 * Wraps an LDEV element so its owner ID can be shown and sorted in a table column. Each call reads
 * the owner ID from the element, so a later setOwnerID on the element changes this item's text and
 * order.
 */
package lanvivan.client.monitor.com;

import java.text.MessageFormat;

/**
 * Ldev用オーナID表示アイテム
 */
public class RJHihLdevItemOwnerID implements Comparable {

	/** Ldev */
	private RJHihLdevElement element;

	/**
	 * コンストラクタ
	 * @param	element	Ldev要素
	 */
	public RJHihLdevItemOwnerID(RJHihLdevElement element) {
		this.element = element;
	}

	/**
	 * オーナIDを取得
	 */
	public int getOwnerID() {
		return element.getOwnerID();
	}

	/**
	 * 比較
	 * @param	object	比較対象
	 */
	public int compareTo(Object object) {
		int result = 0;
		if (!(object instanceof RJHihLdevItemOwnerID)) {
			throw new ClassCastException();
		}
		result = getOwnerID() - ((RJHihLdevItemOwnerID)object).getOwnerID();
		return result;
	}

	/**
	 * 等しいか？
	 * @param	object	比較対象
	 */
	public boolean equals(Object object) {
		boolean result = false;
		if (!(object instanceof RJHihLdevItemOwnerID)) {
			return result;
		}
		if (getOwnerID() == ((RJHihLdevItemOwnerID)object).getOwnerID()) {
			result = true;
		}
		return result;
	}

	/**
	 * 文字列に変換
	 * @return	文字列+-
	 */
	public String toString() {
		String result = "-";
		int ownerID = getOwnerID();
		// A negative owner ID shows "-". Zero shows the own-owner text. Any other value is put
		// into the other-owner pattern as two-digit upper-case hex, e.g. 10 becomes "0A".
		if (ownerID >= 0) {
			result = RJHihGuidance.text("HIHSM/OwnerOwn");
			if (ownerID != 0) {
				MessageFormat fmt = new MessageFormat(RJHihGuidance.text("HIHSM/OwnerOther"));
				result = fmt.format(new Object[] {element.toHexString(ownerID, 2)});
			}
		}
		return result;
	}
}
