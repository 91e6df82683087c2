/*
 * Marks a table value as modified or not and supplies its display style. A modified value gets the
 * modify color and bold italic. An unmodified one returns null, so the table's own style applies.
 * Equality, hash code and order depend only on the flag.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Font;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;

public class RJHihModify implements
		RJHihContainColor,
		RJHihContainFont,
		RJHihDef,
		java.lang.Comparable {

	private boolean modify;

	public RJHihModify() {
		this(false);
	}

	public RJHihModify(boolean modify) {
		this.modify = modify;
	}

	public boolean isModify() {
		return modify;
	}

	public void setModify(boolean modify) {
		this.modify = modify;
	}

	/**
	 * 比較
	 */
	public int compareTo(Object object) {
		int result = 0;
		if (!(object instanceof RJHihModify)) {
			throw new ClassCastException();
		}
		if (!equals(object)) {
			// Modified sorts before unmodified: when the flags differ, a modified value returns -1
			// and an unmodified one returns 1.
			result = modify ? -1 : 1;
		}
		return result;
	}

	public boolean equals(Object object) {
		boolean result = false;
		// データ種別が異なる場合
		if (!(object instanceof RJHihModify)) {
			return result;
		}
		if (modify == ((RJHihModify)object).isModify()) {
			result = true;
		}
		return result;
	}

	public int hashCode() {
		int result = 0;
		if (modify == true) {
			result = 1;
		}
		return result;
	}

	/**
	 * フォアグランドカラー
	 * @return	modify:変更色, unmodify:null(親テーブルに従う)
	 */
	public Color getForeground() {
		Color color = null;
		if (modify) {
			color = RJHihDef.modifyColor;
		}
		return color;
	}

	/**
	 * フォントスタイル
	 * @return	modify:斜め太字, unmodify:null
	 */
	public Integer getFontStyle() {
		Integer style = null;
		if (modify) {
			style = new Integer(Font.ITALIC | Font.BOLD);
		}
		return style;
	}
	
	public String toString() {
		return new Boolean(modify).toString();
	}
}
