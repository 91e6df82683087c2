/*
 * Tree model whose constructor requires the root to be an RJECopyBaseTreeNode; all other behavior
 * comes from DefaultTreeModel.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.tree.DefaultTreeModel;

/**
 * DefaultTreeModelを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTreeModel extends DefaultTreeModel {
	/**
	 * RJECopyBaseTreeModelクラスのコンストラクタ<br>
	 * 
	 */
	public RJECopyBaseTreeModel(RJECopyBaseTreeNode clsNode) {
		super(clsNode);
	}
}
