/*
 * Tree element for a port group, ordered by name, whose ability to hold children is a flag that
 * starts true and can be switched by the caller.
 */
package lanvivan.client.monitor.com;

//ポートグループのクラス
public class RJHihPortFolderElement extends RJHihElement {
	//子要素を持つかのフラグ
	private boolean allowsChildren = true;
	private Integer nwwnCount = null;

	public RJHihPortFolderElement(String name,
					   RJHihDataSupplier supplier,
					   RJHihTablePanel panel){
		super(name,supplier, panel);
	}
	public void initDetail() {
	}


	public int compareTo(Object anObject) {
		int result = 0;
		if(anObject instanceof RJHihPortFolderElement){
			// Non-folder objects compare as 0; among folders the name's String order decides, and
			// a null name throws NullPointerException.
			result = this.name.compareTo(((RJHihPortFolderElement)anObject).name);
		}
		return result;
	}
	// 子要素を持つか
	public boolean getAllowsChildren() {
		return allowsChildren;
	}
	// 子要素設定
	public void setAllowsChildren(boolean allowsChildren) {
		this.allowsChildren = allowsChildren;
	}
}
