/*
 * Item type for tree nodes that passes its object to RJECopyBaseItem and adds no behavior of its
 * own.
 */
package lanvivan.client.ecopy.gui;

/**
 * RJECopyBaseItemを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTreeItem extends RJECopyBaseItem {

	/**
	 * RJECopyBaseTreeItemクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyBaseTreeItem(Object clsObj) {
		super(clsObj);
	}
}
