/*
 * Locates a tree path in the base tree parser. A discovery node is searched by its parent path; if
 * that search finds nothing, the search falls back to an ancestor path and returns that result
 * instead.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import lanvivan.client.com.restoreview.DefaultTreeComponentParser;
import lanvivan.client.com.restoreview.UnsupportedComponentException;

public class ExternalDeviceTreeComponentParser extends DefaultTreeComponentParser {

	public ExternalDeviceTreeComponentParser() {
		super();
	}

	public ExternalDeviceTreeComponentParser(JTree tree) throws UnsupportedComponentException {

		super(tree);
	}

	public TreePath searchTreeNode(TreePath tpTreePath) {

		// The cast requires the path to end in an ExternalDeviceTreeNode.
		ExternalDeviceTreeNode ednTreeNode =
			(ExternalDeviceTreeNode)tpTreePath.getLastPathComponent() ;
		
		// 一次検索するときは検索キーを１レベル上へ戻す。
		TreePath tpParentTreePath = tpTreePath ;
		if( ednTreeNode instanceof ExternalDiscoveryTreeNode ){
			tpParentTreePath = tpTreePath.getParentPath();
		}
		
		TreePath tpResult = super.searchTreeNode( tpParentTreePath ) ;

		
		// The fallback goes up one level, or two levels for a DiscoveryWWNTreeNode.
		if( tpResult == null ){
			// 見つからなかったときは、
			// 親ノード名で検索して、親ノードを返す。
			TreePath tpBaseTreePath = tpParentTreePath.getParentPath();
			if( ednTreeNode instanceof DiscoveryWWNTreeNode ){
				tpBaseTreePath = tpBaseTreePath.getParentPath() ;
			}
			
			tpResult = super.searchTreeNode(tpBaseTreePath) ;
		}

		return tpResult ;
	}

}
