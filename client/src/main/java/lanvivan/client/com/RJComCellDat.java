/*
 * Value object for one table cell: the displayed object with status, attribute, icon number and
 * sort settings, plus an extra object that is not shown. The shorter constructors pass zeros to
 * the four-argument one, and no constructor sets the sort attribute, so it starts at 0.
 * getSortValue prefers a value given through setSortValue, then a numeric user object, then the
 * object's text parsed as a long. toString shows the user object, so a cell displays as its value.
 */
package lanvivan.client.com;

/**
 * テーブルセルのデータ<br>
 * 表示する値(UserObject)、状態、表示属性(下位4ビット:フォント、上位4ビット:配置)、
 * アイコン番号(RJIconTBL)、ソート属性を保持する。
 */
public class RJComCellDat {
	Object	m_UserObject;
	int		m_Status;
	int		m_Attr;
	int		m_Icon;
	int		m_SortAttr;
	Object	m_InVisibleObject;		//表示しない付加データ
	/**
	 * Null until setSortValue runs; once set, it overrides every other source in getSortValue.
	 */
	Long	m_SortValue;			//ソート属性 2 の比較値(設定した時)

	public RJComCellDat(Object obj) {
		this(obj, 0, 0, 0);
	}

	public RJComCellDat(Object obj, int status) {
		this(obj, status, 0, 0);
	}

	public RJComCellDat(Object obj, int status, int attr) {
		this(obj, status, attr, 0);
	}

	public RJComCellDat(Object obj, int status, int attr, int icon) {
		m_UserObject = obj;
		m_Status = status;
		m_Attr = attr;
		m_Icon = icon;
	}

	public Object getUserObject() {
		return m_UserObject;
	}

	public void setUserObject(Object obj) {
		m_UserObject = obj;
	}

	public int getStatus() {
		return m_Status;
	}

	public void setStatus(int status) {
		m_Status = status;
	}

	public int getAttr() {
		return m_Attr;
	}

	public void setAttr(int attr) {
		m_Attr = attr;
	}

	public int getIcon() {
		return m_Icon;
	}

	public void setIcon(int icon) {
		m_Icon = icon;
	}

	/**
	 * ソート属性(0:文字列 1:数値 2:getSortValue 3:符号付き数値)
	 */
	public int getSortAttr() {
		return m_SortAttr;
	}

	public void setSortAttr(int attr) {
		m_SortAttr = attr;
	}

	/**
	 * ソート属性 2 の比較値。設定した値、無ければ数値はその値、数字の文字列はその数値、それ以外は 0。
	 */
	public long getSortValue() {
		if (m_SortValue != null) {
			return m_SortValue.longValue();
		}
		// A Number is truncated by longValue: 3.7 gives 3.
		if (m_UserObject instanceof Number) {
			return ((Number) m_UserObject).longValue();
		}
		// The text is trimmed first: " 12 " gives 12, while "1,000", "abc" and a null object (read
		// as "null") give 0.
		try {
			return Long.parseLong(String.valueOf(m_UserObject).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setSortValue(long value) {
		m_SortValue = Long.valueOf(value);
	}

	/** 表示しない付加データ */
	public Object getInVisibleObject() {
		return m_InVisibleObject;
	}

	public void setInVisibleObject(Object obj) {
		m_InVisibleObject = obj;
	}

	public String toString() {
		// A null user object prints as "null".
		return String.valueOf(m_UserObject);
	}
}
