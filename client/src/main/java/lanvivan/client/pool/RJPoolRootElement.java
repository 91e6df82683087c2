/*
 * Acts as the top node of the pool tree. Its single child is the Quick Shadow folder element,
 * which is created when the tree asks the root for its children.
 */
package lanvivan.client.pool;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTreePanel;

//
// Pool ルートノード
//
public class RJPoolRootElement extends RJPoolElement {

	//-----------------------------------------------------
	// 	CONSTRUCTOR METHODS
	//-----------------------------------------------------
	public RJPoolRootElement( RJQsTreePanel tree )
	{
		super( RJQsGuide.text( "Pool/NodeRoot" ), tree );
	}

	//-----------------------------------------------------
	// 	IMPLEMENTS METHODS (RJHihTreeNodeObject)
	//-----------------------------------------------------
   public void createChildren( RJHihTreeManager tree, RJHihTreeNode node )
	{
		// The folder receives this tree panel so that it can build its own pool children and menus
		// later.
		RJPoolQsFolderElement gen = new RJPoolQsFolderElement( (RJQsTreePanel) tree );
		tree.addObject( node, gen );
	}

	public Icon getIcon( boolean isOpen )
	{
		// Uses the folder icons, falling back to the superclass icon when missing.
		Icon icon = RJPoolIconTable.getIcon( isOpen ?
											 RJPoolIconTable.FolderOpen :
											 RJPoolIconTable.FolderClose );
		if ( icon == null  ) icon = super.getIcon( isOpen );
		return icon;
	}

	/**
	 * Returns true so the root is treated as a node that can hold children.
	 */
	public boolean getAllowsChildren()
	{
		return true;
	}
}
