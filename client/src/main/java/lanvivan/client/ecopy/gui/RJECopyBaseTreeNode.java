/*
 * Mutable tree node whose user object RJECopyBaseTreeRenderer reads as an RJECopyBaseItem, falling
 * back to plain text otherwise.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * DefaultMutableTreeNodeを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTreeNode extends DefaultMutableTreeNode {
	/**
	 * RJECopyBaseTreeNodeクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyBaseTreeNode(Object clsObject) {
		super(clsObject);
	}
}
