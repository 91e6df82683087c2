/*
 * Shows port items in a tree under four category nodes and limits multi-selection to items sharing
 * the attribute of the item last selected alone. initInstance creates the RJECopyTree with its
 * renderer and registers this panel as its selection listener. buildLayout places a title label
 * above a scroll pane holding that tree. makeTree installs a new model with a root and the
 * external, target, RCU target and initiator nodes, then places each item from RJECopyAbsTreeData
 * under the first category it matches. valueChanged detaches itself while it changes the
 * selection, then reattaches.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * ポート情報からツリー構造を持つパネルを作成するためのクラス。<br>
 * @see				RJECopyAbsTreeData
 * @see				RJECopyAbsTreePanel
 * @see				RJECopyBaseTree
 */
public class RJECopyETTreePanel extends RJECopyAbsTreePanel implements TreeSelectionListener
{
	/**
	 * The item from the most recent single selection, used as the reference for multi-selection;
	 * it stays null until one item has been selected on its own.
	 */
	private	RJECopyETTreeItem			m_clsFirstItem	= null;

	/**
	 * ツリー構造を持つパネルを作成する
	 */
	public				RJECopyETTreePanel()
	{
		this.buildLayout();
	}


	protected void initInstance()
	{
		super.initInstance();
		RJECopyTree				tree;

		tree	= new RJECopyTree();
		// 保持ツリーの設定
		this.setTree( tree );
		tree.setCellRenderer( new RJECopyETTreeRenderer() );

		// After this call every selection change reaches valueChanged; finalize removes the
		// registration.
		tree.addTreeSelectionListener( this );

	}


	protected void finalize()
		throws java.lang.Throwable
	{
		m_clsFirstItem	= null;

		RJECopyTree				tree;

		tree	= this.getTree();
		tree.removeTreeSelectionListener( this );
		super.finalize();
	}


	/**
	 * インスタンスの構築
	 */
	protected	void	buildLayout()
	{
		BorderLayout	layBorder	= new BorderLayout();

		layBorder.setVgap( RJECopyDefine.getDefaultVgap() );
		this.setLayout( layBorder );
		RJECopyTree					tree	= this.getTree();

		//
		//	タイトルラベルの作成
		//
		String					strTitle	= RJECopyDefine.getString( 6001 );
		RJECopyPanelTitleLabel			lblTitle	= new RJECopyPanelTitleLabel( strTitle )        	;	//	タイトルラベルの作成
		String			strSPACE	= RJECopyDefine.getString( 12108 );

		this.add( lblTitle, BorderLayout.NORTH );

		//
		//	ポートツリーコンポーネントの作成
		//
		RJECopyComponentPanel			pnlBase		= new RJECopyComponentPanel();

		// If getTree returns null here, the centre panel is added without a tree.
		if( tree != null )
		{
			RJECopyBaseScrollPane		sclTree;

			sclTree = new RJECopyBaseScrollPane( tree );

			pnlBase.setBackground( RJECopyDefine.getColor( 4 ) );
			pnlBase.setLayout( new BorderLayout() );
			pnlBase.add( sclTree, BorderLayout.CENTER );
		}

		this.add( pnlBase, BorderLayout.CENTER );
	}



	/**
	 * 管理クラスを元にツリーを作成する
	 * @param objTreeData	ツリーを作成する管理クラスのベースクラス
	 * @see					RJECopyBaseTree
	 */
	public		void				makeTree( RJECopyAbsTreeData objTreeData )
	{
		RJECopyETTreeItem	objRootItem		= null;
		RJECopyBaseTreeNode		objRootNode		= null;

		RJECopyETTreeItem	objItem			= null;

		RJECopyETTreeItem	objExternalItem	= null;
		RJECopyBaseTreeNode		objExternalNode	= null;


		RJECopyETTreeItem	initiatorItem	= null;
		RJECopyBaseTreeNode			initiatorNode	= null;

		RJECopyETTreeItem	targetItem		= null;
		RJECopyBaseTreeNode			targetNode		= null;

		RJECopyETTreeItem	rcuTargetItem	= null;
		RJECopyBaseTreeNode			rcuTargetNode	= null;

		String					strLabel;

		int						intItem;
		int						intSize;

		// Fixed at true, so the external node is always built, filled and expanded.
		boolean					viewExternal	= true;

		int						intOEMType		= RJECopyDefine.getOEMType();

		RJECopyTree				tree	= this.getTree();

		//
		//	Root の作成
		//
		strLabel	= RJECopyDefine.getString( 10002 );
		objRootItem	= new RJECopyETTreeItem( strLabel );
		System.out.println( "    #### root = " + objRootItem ) ;
		// The root is added without a parent and then wrapped in a new model, so each call
		// replaces the tree's previous contents.
		objRootNode	= tree.addTreeItem( null, objRootItem );

		tree.setModel( new RJECopyBaseTreeModel( objRootNode ) );

		//
		//	External Item の作成
		//
		if( viewExternal )
		{
			strLabel		= RJECopyDefine.getString( 10006 );

			objExternalItem	= new RJECopyETTreeItem( strLabel );
			System.out.println( "    #### external = " + objExternalItem ) ;
			// The categories are added in the order external, target, RCU target, initiator, which
			// fixes rows 1–4 used by the expansion below.
			objExternalNode	= tree.addTreeItem( objRootNode, objExternalItem );
		}
		//
		//	Target Item の作成
		//
		{
			strLabel		= null;
			targetItem		= null;
			targetNode		= null;

			strLabel		= RJECopyDefine.getString( 10004 );

			targetItem		= new RJECopyETTreeItem( strLabel );
			System.out.println( "    #### target = " + targetItem ) ;
			targetNode		= tree.addTreeItem( objRootNode, targetItem );
		}

		//
		//	RCU Target Item の作成
		//
		{
			strLabel		= null;
			rcuTargetItem	= null;
			rcuTargetNode	= null;
			strLabel		= RJECopyDefine.getString( 10005 );
			rcuTargetItem	= new RJECopyETTreeItem( strLabel );

			System.out.println( "    #### rcuTarget = " + rcuTargetItem ) ;
			rcuTargetNode	= tree.addTreeItem( objRootNode, rcuTargetItem );
		}

		//
		//	Initiater Item の作成
		//
		strLabel		= null;
		initiatorItem	= null;
		initiatorNode	= null;
		strLabel		= RJECopyDefine.getString( 10003 );
		initiatorItem	= new RJECopyETTreeItem( strLabel );

		System.out.println( "    #### initiator = " + initiatorItem ) ;
		initiatorNode	= tree.addTreeItem( objRootNode, initiatorItem );

		//
		//	管理クラスのツリー追加
		//
		RJECopyBaseTreeItem[]			objItems;

		objItems	= objTreeData.getTreeItem();

		if( objItems != null )
		{
			intSize			= objItems.length;
			for( intItem = 0; intItem < intSize; intItem++ )
			{
				objItem	= (RJECopyETTreeItem)objItems[intItem];
				// Tests run in the order initiator, target, RCU target, external, and an item goes
				// only under the first that matches. Items matching none are left out of the tree.
				if( objItem.isInitiator() )
				{
					tree.addTreeItem( initiatorNode, objItem );
				} else
				{
					if( objItem.isTarget() )
					{
						tree.addTreeItem( targetNode, objItem );
					} else
					{
						if( objItem.isRCUTarget() )
						{
							tree.addTreeItem( rcuTargetNode, objItem );
						} else
						{
							if( objItem.isExternal()
								&&	viewExternal )
							{
								tree.addTreeItem( objExternalNode, objItem );
							}
						}
					}
				}
			}
		}

		// The root is shown only so row numbers are predictable: row 0 is the root and, once it is
		// expanded, rows 1–4 are the four categories. Expanding from row 4 upward keeps each lower
		// row number valid, since expanding a row only adds rows below it.
		tree.setRootVisible( true );
		tree.expandRow( 0 );
		if( viewExternal )
		{
			tree.expandRow( 4 );
		}
		tree.expandRow( 3 );
		tree.expandRow( 2 );
		tree.expandRow( 1 );
		tree.setRootVisible( false );
	}


	public void valueChanged( TreeSelectionEvent objTSE )
	{
RJECopyDefine.putEventLog(	this.getClass().getName(),	"  Event Call :  valueChanged( )" )					;

		RJECopyTree		tree	= this.getTree();
		// addSelectionPath and removeSelectionPath below fire new selection events. Detaching
		// first keeps those calls from re-entering this method; the listener is reattached at the
		// end.
		tree.removeTreeSelectionListener( this );

		TreePath[]		treePaths;
		int				pathLength;

		treePaths	= tree.getSelectionPaths();

		if( treePaths != null )
		{
			Object[]					objPaths	= null;
			RJECopyBaseTreeNode				objNode		= null;
			RJECopyETTreeItem		objItem		= null;

			pathLength	= treePaths.length;

			// A single selection becomes the reference item. A node that cannot be cast is skipped
			// and leaves the previous reference in place.
			if( pathLength == 1 )
			{
				objPaths	= tree.getSelectionPath().getPath();

				try {
					objNode	= (RJECopyBaseTreeNode)objPaths[objPaths.length - 1];

					objItem	= (RJECopyETTreeItem)objNode.getUserObject();

					m_clsFirstItem	= objItem;
				} catch( ClassCastException ex )
				{
					objNode	= null;
				}
			} else
			{
				// With several paths selected and a reference set, each node stays selected only
				// if its attribute equals the reference's (compared with ==) and its port ID is
				// not -15; others are deselected. For example, with reference attribute 2, a node
				// with attribute 3 is removed again. Without a reference the selection is left as
				// it is.
				if( m_clsFirstItem != null )
				{
					for( int i = 0; i < pathLength; i++ )
					{
						objPaths	= treePaths[i].getPath();
						try {
							objNode	= (RJECopyBaseTreeNode)objPaths[objPaths.length - 1];
						} catch( ClassCastException ex )
						{
							objNode	= null;
						}

						if( objNode != null )
						{
							objItem		= (RJECopyETTreeItem)objNode.getUserObject();
							TreePath	objPath		= new TreePath( objNode.getPath() );

							if( ( objItem.getAttribute() == m_clsFirstItem.getAttribute() )
								&&	objItem.getPortID() != -15 )	// ポートIDが「-15」の項目は選択対象外
							{
								tree.addSelectionPath( objPath );
							} else
							{
								tree.removeSelectionPath( objPath );
							}
						}
					}
				}
			}
		}

		tree.addTreeSelectionListener( this );
	}


}
