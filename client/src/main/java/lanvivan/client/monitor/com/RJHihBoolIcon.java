/*
 * Wraps a boolean as an icon for display and sorting. True shows the icon at index iconNo of
 * RJHihIconTable, and false shows none, whatever the selected argument is. Equality, hash code and
 * ordering use only the value, with false ordered before true.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainIcon;

/**
 * 判定値をアイコンに変換し、操作可能なコンポーネントです。
 * 
 * @see Comparable
 */
public class RJHihBoolIcon
		implements RJHihContainIcon, Comparable {
	private int iconNo = 7;
	private boolean value;

	/**
	 * コンストラクタです。
	 * 
	 * @param value 判定値
	 */
	public RJHihBoolIcon(boolean value) {
		this.value = value;
	}

	public boolean booleanValue() {
		return value;
	}

	public void setValue(boolean value) {
		this.value = value;
	}

	public Icon getIcon() {
		return getIcon(false);
	}

	public Icon getIcon(boolean selected) {
		Icon icon = null;
		if (value) {
			icon = RJHihIconTable.getIcon(iconNo);
		}
		return icon;
	}

	/**
	 * 比較します。
	 * trueの方が大きいとみなします。
	 * 
	 * @return -1 自分の方が小さい場合
	 *          0 同じ場合
	 *         +1 自分の方が大きい場合
	 * @see Comparable#compareTo
	 */
	public int compareTo(Object objValue) {
		int intTmp = 0;
		if (objValue instanceof RJHihBoolIcon) {
			if (!this.equals(objValue)) {
				// Example: true compared with false gives 1, and false with true gives -1. Any
				// argument that is not an RJHihBoolIcon, including null, throws
				// ClassCastException.
				intTmp = (this.value) ? 1 : -1;
			}
		} else {
			throw new ClassCastException();
		}
		return intTmp;
	}

	/**
	 * 比較します。
	 */
	public boolean equals(Object objValue) {
		boolean isEquals = false;
		if (objValue instanceof RJHihBoolIcon) {
			if (value == ((RJHihBoolIcon) objValue).booleanValue()) {
				isEquals = true;
			}
		}
		return isEquals;
	}

	public int hashCode() {
		int hashCode = 0;
		if (value) {
			hashCode = 1;
		}
		return hashCode;
	}

	/**
	 *
	 * @return 常にnullを返します。
	 */
	public String toString() {
		return null;
	}
}
