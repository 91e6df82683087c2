/*
 * Shows the port group tree in a scroll pane, with single selection, under a root item that holds
 * string 10001. makeTree rebuilds the whole model from a RJECopyAbsTreeData, expands only the
 * root, and selects again the row that matches the earlier selection.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;

import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class RJECopyPortGroupTreePanel extends RJECopyAbsTreePanel
{
	public RJECopyPortGroupTreePanel()
	{
		super();
	
		buildLayout();
	}

	protected void initInstance()
	{
		super.initInstance();
		
		RJECopyTree clsTree = new RJECopyTree();
		// Single selection means getSelectionPath returns the one row that makeTree has to
		// restore.
		clsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setTree( clsTree );
	}
	
	protected void finalize() throws Throwable
	{
	    super.finalize();
	}

	protected void buildLayout()
	{
		this.setLayout( new BorderLayout() );
		
		RJECopyTree clsTree = getTree();
		
		RJECopyComponentPanel clsPanel=new RJECopyComponentPanel();
		
		if( clsTree != null )
		{
			RJECopyBaseScrollPane clsTreeScrollPane = new RJECopyBaseScrollPane( clsTree );
			
			clsPanel.setBackground(RJECopyDefine.getColor(4));
			
			clsPanel.setLayout( new BorderLayout() );
			clsPanel.add( clsTreeScrollPane, BorderLayout.CENTER );
		}

		this.add( clsPanel, BorderLayout.CENTER );
	}


	
	public void makeTree(RJECopyAbsTreeData data)
	{
		RJECopyBaseTreeNode clsRootTreeNode = null;
		
		RJECopyTree clsTree = getTree();

		// Row to reselect after rebuilding: the root and group rows before the selection are counted
		int iSelectedIdx=0;
		TreePath clsTreePath = clsTree.getSelectionPath();
		if (clsTreePath != null){

			int iRtnIdx=0;
			int iRowCount = clsTree.getRowCount();
			
			for (int i=0; i<iRowCount; i++)
			{
			    TreePath clsTreePathWork = clsTree.getPathForRow(i);
				RJECopyBaseTreeNode clsTreeNode = (RJECopyBaseTreeNode) clsTreePathWork.getLastPathComponent();
				RJECopyBaseItem clsItem = (RJECopyBaseItem) clsTreeNode.getUserObject();
			
				// The path is matched by reference. A selected port row is decremented so that its
				// group is selected, e.g. with root, group A (expanded with two ports) and group
				// B, selecting A's second port counts root and A (2), then steps back to 1, which
				// is A after the rebuild.
				if(clsTreePathWork==clsTreePath){
					if (clsItem.getPortID() != -15)
						iRtnIdx--;
					break;
				}
				else{
					if (i==0 || (clsItem.getPortGroupID() != -15 && clsItem.getPortID() == -15)) 
						iRtnIdx++;
				}
			}
			// If the count reaches the row count, the selection falls back to row 0.
			iSelectedIdx=(iRtnIdx==iRowCount?iSelectedIdx:iRtnIdx);
		}

		String strInitiator = RJECopyDefine.getString(10001);
		RJECopyPortGroupTreeItem clsTopTreeItem = new RJECopyPortGroupTreeItem( strInitiator );
		
		RJECopyBaseTreeNode clsTopTreeNode = clsTree.addTreeItem( clsRootTreeNode, clsTopTreeItem );
	
		// A new model is installed each time, so all earlier expansion is lost; only row 0 is
		// expanded again below.
		clsTree.setModel(new RJECopyBaseTreeModel(clsTopTreeNode));
		
		RJECopyBaseTreeItem[] aclsTreeItem = data.getTreeItem();
	
		if( aclsTreeItem != null )
		{
			RJECopyBaseTreeNode clsParentNode=null;
			int iItemCount = aclsTreeItem.length;
			for( int i = 0 ; i < iItemCount ; i ++ )
			{
				RJECopyBaseTreeItem clsTreeItem = aclsTreeItem[i];
				// Port ID -15 marks a group item, which hangs under the root; any other item is
				// attached to the last group added, so the input has to list each group before its
				// ports, and a port item that comes before any group item is passed a null parent.
				if (clsTreeItem.getPortID() == -15){
					clsParentNode = clsTree.addTreeItem( clsTopTreeNode, clsTreeItem );
				}
				else {
					clsTree.addTreeItem(clsParentNode, clsTreeItem);
				}
			}
		}

		clsTree.expandRow(0);
		// Only the root is expanded, so the visible rows are the root and the groups, which is
		// what the index counted above relies on.
		clsTree.addSelectionRow(iSelectedIdx);
	}
}
