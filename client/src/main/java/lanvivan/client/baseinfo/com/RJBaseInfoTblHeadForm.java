/*
 * Holds the description of one table column: fixed flag, id, header value, width, type, editable
 * flag, alignment, search flag and visibility. RJBaseInfoAbsTableModel adds and fills only visible
 * columns, uses fix to choose a fixed or an ordinary column, and copies columns marked seach into
 * its probe entry. The fields are package-private, so code in the same package can reach them
 * without the accessors.
 */
package lanvivan.client.baseinfo.com;

/**
 * [概要]テーブルヘッダ書式定義クラスです。
 */
public class RJBaseInfoTblHeadForm{
	boolean fix;
	String id;
	Object columnName;
	int width;
	Object type;
	boolean editable;
	int align;
	boolean seach;
	boolean visible;
	/**
	 * Leaves every flag false, including visible, so the model skips such a column until
	 * setVisible(true) is called.
	 */
	public RJBaseInfoTblHeadForm() {}
	public RJBaseInfoTblHeadForm(boolean fix,String id, Object columnName,int width,Object type, boolean editable, int align , boolean seach ,boolean visible) {
		setFix(fix);
		setId(id);
		setColumnName(columnName);
		setWidth(width);
		setType(type);
		setEditable(editable);
		setAlign(align);
		setSeach(seach);
		setVisible(visible);
	}
	/**
	 * The same as the full constructor, but visible is always true.
	 */
	public RJBaseInfoTblHeadForm(boolean fix,String id, Object columnName,int width,Object type, boolean editable, int align , boolean seach ) {
		setFix(fix);
		setId(id);
		setColumnName(columnName);
		setWidth(width);
		setType(type);
		setEditable(editable);
		setAlign(align);
		setSeach(seach);
		setVisible(true);
	}
	public int getAlign() {
		return align;
	}
	public Object getColumnName() {
		return columnName;
	}
	public boolean getEditable() {
		return editable;
	}
	public boolean isFix() {
		return fix;
	}
	public String getId() {
		return id;
	}
	public Object getType() {
		return type;
	}
	public int getWidth() {
		return width;
	}
	public void setAlign(int i) {
		align = i;
	}
	public void setColumnName(Object object) {
		columnName = object;
	}
	public void setEditable(boolean b) {
		editable = b;
	}
	public void setFix(boolean fix) {
		this.fix = fix;
	}
	public void setId(String string) {
		id = string;
	}
	public void setType(Object object) {
		type = object;
	}
	public void setWidth(int i) {
		width = i;
	}
	/**
	 * @return Returns the seach.
	 */
	public boolean isSeach() {
		return seach;
	}
	/**
	 * @param seach The seach to set.
	 */
	public void setSeach(boolean seach) {
		this.seach = seach;
	}
	/**
	 * @return Returns the visible.
	 */
	public boolean isVisible() {
		return visible;
	}
	/**
	 * @param visible The visible to set.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
