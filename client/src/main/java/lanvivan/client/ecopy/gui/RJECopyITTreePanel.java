/*
 * Panel that shows a titled, scrollable tree built in makeTree: a root with three branch nodes,
 * where each port item is filed under the branch for its initiator, target or RCU-target kind.
 * initInstance creates the tree and its renderer and registers this panel as the selection
 * listener. The constructor's buildLayout then places the tree. valueChanged keeps multiple
 * selections consistent. The item selected alone becomes the reference, and when several rows are
 * selected, only rows with the reference's attribute and a port ID other than -15 stay selected.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class RJECopyITTreePanel		extends RJECopyAbsTreePanel
	implements TreeSelectionListener
{
	/**
	 * Item from the last single selection. It stays null until one is made, and while it is null
	 * multiple selections are not filtered.
	 */
	private RJECopyITTreeItem 		m_clsFirstItem = null;

	public RJECopyITTreePanel()
	{
		buildLayout();
	}

	protected void initInstance()
	{
		super.initInstance();

		RJECopyTree		l_clsTree	= new RJECopyTree();

		setTree( l_clsTree );
		l_clsTree.setCellRenderer( new RJECopyITTreeRenderer() );
		l_clsTree.addTreeSelectionListener( this );
	}

	protected void finalize() throws Throwable
	{
		m_clsFirstItem = null;
		getTree().removeTreeSelectionListener( this );

		super.finalize();
	}

	protected void buildLayout()
	{
		BorderLayout		l_ClsLyt		= new BorderLayout();

		l_ClsLyt.setVgap( RJECopyDefine.getDefaultVgap() );

		setLayout( l_ClsLyt );

		RJECopyTree							l_ClsTree		= getTree();

		String								l_strTitle		=
			RJECopyDefine.getString( 6001 );
		RJECopyPanelTitleLabel				l_ClsTitle		= new RJECopyPanelTitleLabel( l_strTitle );

		RJECopyDefine.getString( 12108 );

		add( l_ClsTitle, BorderLayout.NORTH );

		RJECopyComponentPanel				l_ClsComp		= new RJECopyComponentPanel();

		// Without a tree, the component panel is added empty.
		if( l_ClsTree != null )
		{
			RJECopyBaseScrollPane			l_ClsScr		= new RJECopyBaseScrollPane( l_ClsTree );

			l_ClsComp.setBackground( RJECopyDefine.getColor( 4 ) );
			l_ClsComp.setLayout( new BorderLayout() );

			l_ClsComp.add( l_ClsScr, BorderLayout.CENTER );
		}

		add( l_ClsComp, BorderLayout.CENTER );
	}

	public void makeTree( RJECopyAbsTreeData clsData )
	{
		RJECopyITTreeItem			l_ClsItem		= null;

		RJECopyTree					l_ClsTree		= getTree();

		String						l_strWk			=
			RJECopyDefine.getString( 10002 );
		l_ClsItem = new RJECopyITTreeItem( l_strWk );
		// The root is added with no parent and becomes the model root. The three branch nodes hang
		// under it in the order initiator, target, RCU target.
		RJECopyBaseTreeNode			l_ClsRNode		= l_ClsTree.addTreeItem( null, l_ClsItem );
		l_ClsTree.setModel( new RJECopyBaseTreeModel( l_ClsRNode ) );

		l_ClsItem = null;
		l_strWk = RJECopyDefine.getString( 10003 );

		l_ClsItem = new RJECopyITTreeItem( l_strWk );
		RJECopyBaseTreeNode			l_ClsINode		= l_ClsTree.addTreeItem( l_ClsRNode, l_ClsItem );

		l_ClsItem = null;
		l_strWk = RJECopyDefine.getString( 10004 );

		l_ClsItem = new RJECopyITTreeItem( l_strWk );
		RJECopyBaseTreeNode			l_ClsTNode		= l_ClsTree.addTreeItem( l_ClsRNode, l_ClsItem );

		l_ClsItem = null;
		l_strWk = RJECopyDefine.getString( 10005 );

		l_ClsItem = new RJECopyITTreeItem( l_strWk );
		RJECopyBaseTreeNode			l_ClsRTNode		= l_ClsTree.addTreeItem( l_ClsRNode, l_ClsItem );

		RJECopyBaseTreeItem[]		l_ItmTree		= clsData.getTreeItem();

		if( l_ItmTree != null )
		{
			int						l_iCnt		= l_ItmTree.length;

			RJECopyITTreeItem		l_ItmWk;

			for( int i=0 ; i<l_iCnt ; i++ )
			{
				// Each item must be an RJECopyITTreeItem or the cast throws. Items that are none
				// of the three kinds are left out of the tree.
				l_ItmWk = ( RJECopyITTreeItem )l_ItmTree[ i ];

				if( l_ItmWk.isInitiator() )
				{
					l_ClsTree.addTreeItem( l_ClsINode, l_ItmWk );
				}
				else if( l_ItmWk.isTarget() )
				{
					l_ClsTree.addTreeItem( l_ClsTNode, l_ItmWk );
				}
				else if( l_ItmWk.isRCUTarget() )
				{
					l_ClsTree.addTreeItem( l_ClsRTNode, l_ItmWk );
				}
			}
		}

		// The root is made visible just long enough to expand rows by index. Row 0 is the root,
		// and rows 3, 2 and 1 are expanded from the bottom up, so opening one branch does not
		// shift the row numbers of the branches still to be expanded.
		l_ClsTree.setRootVisible( true );
		l_ClsTree.expandRow( 0 );

		l_ClsTree.expandRow( 3 );
		l_ClsTree.expandRow( 2 );
		l_ClsTree.expandRow( 1 );

		l_ClsTree.setRootVisible( false );
	}

	public void valueChanged( TreeSelectionEvent e )
	{
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  valueChanged( )" );

		RJECopyTree tree =( RJECopyTree )getTree();
		// The listener is removed while the selection is adjusted below, so addSelectionPath and
		// removeSelectionPath do not call back into this method. It is added again at the end.
		tree.removeTreeSelectionListener( this );

		//　選択された　TreePathの取得
		TreePath[] treePaths = tree.getSelectionPaths();

		if( treePaths != null )
		{
			//　selectedPathsは　選択されたパス　を格納する配列
			Object	selectedPaths[] = null;

			//　RJECopyBaseTreeNodeインスタンスの取得
			RJECopyBaseTreeNode		wkNode = null;

			//　RJECopyITTreeItemインスタンスの取得
			RJECopyITTreeItem		wkItem = null;

			//　選択数
			int iLength = treePaths.length;

			//　選択数＝１
			if( iLength == 1 )
			{
				// With a single selection, its item becomes the reference for later multiple
				// selections. A node whose user object is not an RJECopyITTreeItem leaves the
				// reference unchanged.
				TreePath lastPath = tree.getSelectionPath();
				selectedPaths = lastPath.getPath();
				try
				{
					wkNode = ( RJECopyBaseTreeNode )selectedPaths[ selectedPaths.length - 1 ];
					wkItem = ( RJECopyITTreeItem )wkNode.getUserObject();
					m_clsFirstItem = wkItem;
				}
				catch( ClassCastException e1 )
				{
				}
			}
			else
			{
				//　選択数＝複数
				if( m_clsFirstItem != null )
				{
					for( int idx = 0; idx < iLength; idx++ )
					{
						TreePath Path = treePaths[ idx ];

						selectedPaths = Path.getPath();
						try
						{
							wkNode = ( RJECopyBaseTreeNode )selectedPaths[ selectedPaths.length - 1 ];
						}
						catch( ClassCastException e2 )
						{
							wkNode = null;
						}

						if( wkNode != null )
						{
							wkItem = ( RJECopyITTreeItem )wkNode.getUserObject();
							TreePath treePath = new TreePath( wkNode.getPath() );
							// Each selected row is kept only if its attribute equals the
							// reference's (compared with ==) and its port ID is not -15. For
							// example, with reference attribute 2, rows with attribute 2 stay
							// selected and rows with attribute 3 are deselected.
							if( ( wkItem.getAttribute() == m_clsFirstItem.getAttribute() ) && ( wkItem.getPortID() != -15 ) )
							{
								//　Attribute　が　同じ場合
								tree.addSelectionPath( treePath );
							}
							else
							{
								//　Attribute　が　異なる場合は　選択させない
								tree.removeSelectionPath( treePath );
							}
						}
					}
				}
			}
		}

		tree.addTreeSelectionListener( this );
	}
}
