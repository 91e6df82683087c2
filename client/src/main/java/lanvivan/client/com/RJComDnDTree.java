/*
 * JTree with helpers to list a node's direct children as paths, find a child by its display text,
 * read a node's status or text and remove a node. The constructor installs a model with an empty
 * root, so getModel returns a model even before setModel replaces it. getMatchPath and getChild
 * build on getAllChild. delPath goes through DefaultTreeModel when that is the model, so the tree
 * view is told of the removal.
 */
package lanvivan.client.com;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * 共通ツリー<br>
 * 子のパスの取得・名前による子の検索・ノードの削除を持つ。モデルは後から setModel で設定する。
 */
public class RJComDnDTree extends JTree
{
	public RJComDnDTree()
	{
		// A placeholder model with an empty root until setModel is called.
		super( new DefaultTreeModel( new javax.swing.tree.DefaultMutableTreeNode() ) );
	}

	/**
	 * path の直下の子すべてのパスを返す。子が無い時は null。
	 */
	public TreePath[] getAllChild( TreePath path )
	{
		// path must not be null; children are read from the current model, not from the node
		// itself.
		Object parent = path.getLastPathComponent();
		TreeModel model = getModel();
		int cnt = model.getChildCount( parent );
		if ( cnt == 0 )
		{
			return null;
		}
		TreePath[] ret = new TreePath[cnt];
		for ( int i = 0; i < cnt; i++ )
		{
			ret[i] = path.pathByAddingChild( model.getChild( parent, i ) );
		}
		return ret;
	}

	/**
	 * path の直下で表示名が name の子のパスを返す。無い時は null。
	 */
	public TreePath getMatchPath( TreePath path, String name )
	{
		TreePath[] child = getAllChild( path );
		for ( int i = 0; child != null && i < child.length; i++ )
		{
			// Children are compared by their toString; the first child whose text equals name
			// wins, and a null name matches none.
			if ( String.valueOf( child[i].getLastPathComponent() ).equals( name ) )
			{
				return child[i];
			}
		}
		return null;
	}

	/** モデルの根のノード */
	public javax.swing.tree.DefaultMutableTreeNode getRoot()
	{
		// Throws ClassCastException if the model's root is not a DefaultMutableTreeNode.
		return (javax.swing.tree.DefaultMutableTreeNode)getModel().getRoot();
	}

	/** node の直下の子すべてのパス(根からのパス) */
	public TreePath[] getChild( javax.swing.tree.TreeNode node )
	{
		TreePath[] ret = getAllChild( new TreePath( ((javax.swing.tree.DefaultMutableTreeNode)node).getPath() ) );
		// Unlike getAllChild, callers get an empty array rather than null, so they can loop
		// without a check.
		return ( ret != null ) ? ret : new TreePath[0];
	}

	/** パスの末端のノードの種別(RJComDMTreeNode の 3 番目の引数) */
	public int getStatus( TreePath path )
	{
		// Fails with ClassCastException when the last node is not an RJComDMTreeNode.
		return getNode( path ).getStatus();
	}

	/** パスの末端のノードの表示名 */
	public String getItemStr( TreePath path )
	{
		return String.valueOf( ((javax.swing.tree.DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject() );
	}

	/** パスの末端のノード */
	public RJComDMTreeNode getNode( TreePath path )
	{
		return (RJComDMTreeNode)path.getLastPathComponent();
	}

	/**
	 * ノードをツリーから取り除く。
	 */
	public void delPath( MutableTreeNode node )
	{
		// A node without a parent, such as the root or a detached node, is left as it is.
		if ( node.getParent() == null )
		{
			return;
		}
		// removeNodeFromParent notifies the model's listeners so the tree repaints; the fallback
		// only changes the node structure and sends no event.
		if ( getModel() instanceof DefaultTreeModel )
		{
			((DefaultTreeModel)getModel()).removeNodeFromParent( node );
		}
		else
		{
			node.removeFromParent();
		}
	}
}
