/*
 * Represents the Quick Shadow folder node in the pool tree. It fills itself with one child per
 * pool from the supplier and offers a three-item popup menu to add, delete or restore pools.
 * showMenu stores the tree model, node and invoker in fields, then builds the menu, and checkMenu
 * enables items from the apply data and from the children's states. The chosen index comes back
 * through menuItemActionPerformed, whose actions use those same fields. So showMenu must run
 * before any action, and each action works on the children of the node last passed to showMenu.
 */
package lanvivan.client.pool;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTreePanel;
import lanvivan.serverex.data.QSPoolInfo;

//
// Quick Shadow フォルダーノード
//
public class RJPoolQsFolderElement extends RJPoolElement
	implements RJHihContainMenu, RJHihMenuItemActionListener {

	//-----------------------------------------------------
	// 	CLASS ATTRIBUTES
	//-----------------------------------------------------
	private String[]				menuItems				=
		{
		 RJQsGuide.text( "Pool/PopupAddPoolInfo" ),
		 RJQsGuide.text( "Pool/PopupDeletePools" ),
		 RJQsGuide.text( "Pool/PopupRestorePools" ),
		};
	/**
	 * Set by showMenu to the first enclosing Frame of the invoker, or null when the parent chain
	 * has none; actionAddPool uses it as the owner of the pool dialog.
	 */
	private Component				parent					= null;
	private JComponent				invoker					;
	/**
	 * Summed by showMenu from the click point plus the position of each ancestor up to and
	 * including the Frame.
	 */
	private int						locationX				= 0;
	private int						locationY				= 0;
	private DefaultTreeModel		treeModel				= null;
    private RJHihTreeNode            node					= null;
	/**
	 * Recomputed by checkCondition on every menu display; true when at least one child pool
	 * reports it can be deleted, and restoreCondition works the same way for restore.
	 */
	private boolean					deleteCondition			;
	private boolean					restoreCondition		;

	//-----------------------------------------------------
	// 	CONSTRUCTOR METHODS
	//-----------------------------------------------------
	public RJPoolQsFolderElement( RJQsTreePanel tree )
	{
		super( RJQsGuide.text( "Pool/NodeQuickShadow" ), tree );
	}

	//-----------------------------------------------------
	// 	IMPLEMENTS METHODS (RJHihTreeNodeObject)
	//-----------------------------------------------------
   public void createChildren( RJHihTreeManager tree, RJHihTreeNode node )
	{
		// Each pool element is filled by initDetail and then given its own tree node, so the
		// element can reach that node later; pools appear in the order getPoolList returns them.
		QSPoolInfo[ ] pools = supplier.getPoolList();
		for ( int i=0; i < pools.length; i++ ) {
			QSPoolInfo pool = pools[ i ];
			RJPoolPoolElement gen = new RJPoolPoolElement( pool.nPoolId, (RJQsTreePanel) tree );
			gen.initDetail( pool );
			RJHihTreeNode poolNode = tree.addObject( node, gen );
			gen.setTreeNode( poolNode );
		}
	}

	/**
	 * Uses the folder icons. Falls back to the superclass icon when the table has no entry.
	 */
	public Icon getIcon( boolean isOpen )
	{
		Icon icon = RJPoolIconTable.getIcon( isOpen ? RJPoolIconTable.FolderOpen : RJPoolIconTable.FolderClose );
		if ( icon == null  ) icon = super.getIcon( isOpen );
		return icon;
	}

	public boolean getAllowsChildren()
	{
		return true;
	}

	//-----------------------------------------------------
	// 	IMPLEMENTS METHODS (RJHihContainMenu)
	//-----------------------------------------------------
	//	[MEMO] RJHihPopupMenuSTD が保有するメニューアイテムは 3 つ
	//		   以上存在しているとして処理する。
	//-----------------------------------------------------
	public void  showMenu
		( JComponent invoker, int x, int y, DefaultTreeModel model, RJHihTreeNode node )
	{
		treeModel = model;
		this.node = node;
		this.invoker = invoker;
		RJHihPopupMenuSTD menu = null;
		if ( menuItems != null ) {
			if ( menu == null ) menu = new RJHihPopupMenuSTD( this, menuItems );
			// checkMenu returns null when no item ends up enabled, and in that case no menu is
			// shown.
			if ( (menu = (RJHihPopupMenuSTD) checkMenu(menu)) != null ) {
				// 座標値の調整。
				Component parent = invoker.getParent();
				locationX = x;
				locationY = y;
				// Adds each ancestor's position and stops after the first Frame; e.g. a click at
				// (10,5) in a panel at (20,30) inside a frame at (100,50) gives (130,85).
				while ( parent != null ) {
					locationX += parent.getX();
					locationY += parent.getY();
					if ( parent instanceof Frame ) break;
					parent = parent.getParent();
				}
				this.parent = parent;
				menu.show( invoker, x, y );
			}
		}
	}
	//-----------------------------------------------------
	// メニューアイテムの有効判定
	//-----------------------------------------------------
	private JPopupMenu  checkMenu( JPopupMenu menu )
	{
		// All three items start disabled and popup starts null; any item whose right and condition
		// pass is enabled and makes the method return the menu. Example: with isOK(2) true and 127
		// children, only Add is enabled and the menu is returned; with no rights granted the
		// result is null.
		JPopupMenu popup = null;
		((JMenuItem)menu.getComponent( 0 )).setEnabled( false );
		((JMenuItem)menu.getComponent( 1 )).setEnabled( false );
		((JMenuItem)menu.getComponent( 2 )).setEnabled( false );

		RJPoolApplyData applyData = supplier.getApplyData();
		if( applyData.isOK( 2 ) ) {
			// Add stays disabled once the folder holds 128 or more pools.
			if ( node.getChildCount() <= 127 ) {
				((JMenuItem)menu.getComponent( 0 )).setEnabled( true );
				popup = menu;
			}
		}
		// Must run before the delete and restore checks below, which read the flags it sets.
		checkCondition();
		if( applyData.isOK( 16 ) ) {
			if ( deleteCondition == true ) {
				((JMenuItem)menu.getComponent( 1 )).setEnabled( true );
				popup = menu;
			}
		}
		if( applyData.isOK( 8 ) ) {
			if ( restoreCondition == true ) {
				((JMenuItem)menu.getComponent( 2 )).setEnabled( true );
				popup = menu;
			}
		}
		return popup;
	}
	//-----------------------------------------------------
	// 削除、復帰の条件チェック
	//-----------------------------------------------------
	private void  checkCondition()
	{
		// Both flags are cleared first so state from an earlier menu does not carry over; with no
		// children both stay false.
		deleteCondition  = false;
		restoreCondition = false;
		Enumeration en = node.children();
		while ( en.hasMoreElements() ) {
			// The loop variable hides the node field; only the children are inspected here.
			RJHihTreeNode node = (RJHihTreeNode) en.nextElement();
			RJPoolPoolElement pe = (RJPoolPoolElement) node.getUserObject();
			if ( pe.isDeleteCondition() == true )  deleteCondition  = true;
			if ( pe.isRestoreCondition() == true ) restoreCondition = true;
		}
	}
	//-----------------------------------------------------
	// 	IMPLEMENTS METHODS (RJHihMenuItemActionListener)
	//-----------------------------------------------------
	public void menuItemActionPerformed( ActionEvent ev, int index )
	{
		// The index follows the order of menuItems (0 add, 1 delete, 2 restore); any other value
		// does nothing but still triggers the repaint.
		switch ( index ) {
		case 0:
			actionAddPool();
			break;
		case 1:
			actionDelete();
			break;
		case 2:
			actionRestore();
			break;
		default:
			break;
		}

		// Revalidates and repaints the invoking tree so that inserted or changed nodes are shown.
		invoker.revalidate();
		invoker.repaint( 1L );
	}
	//-----------------------------------------------------
	// Pool Info Create Action
	//-----------------------------------------------------
	private void actionAddPool()
	{
		RJPoolInfoDialog dialog = new RJPoolInfoDialog( (Frame) parent );
		RJPoolApplyItem p = new RJPoolApplyItem();
		// Shows the dialog again, with the last result, until the user cancels (null result) or
		// the entered pool id passes isSuccess, so a duplicate or invalid id returns the user to
		// the dialog with their input kept.
		do {
			dialog.show( p );
			p = dialog.getResult();
		} while ( p != null && !isSuccess( p )  );
		if ( p != null ) {
			RJPoolPoolElement po =
				new RJPoolPoolElement( p.getPoolId(), treePanel );
			po.initDetail(p);
			// lookup gives the insert position among the folder's children, and the new node is
			// then selected.
			int insertIndex = treePanel.lookup( node, po );
			RJHihTreeNode newNode =
				treePanel.insertObject( node, insertIndex, po );
			treePanel.getTree().setSelectionPath( new TreePath( newNode.getPath() ) );
			RJPoolApplyData applyData = supplier.getApplyData();
			// The pool is recorded in the apply data only after it is in the tree; a cancelled
			// dialog changes neither.
			applyData.addPoolInfo( p );
		}
	}
	//-----------------------------------------------------
	// Validity of PoolId
	//-----------------------------------------------------
	private boolean isSuccess( RJPoolApplyItem p )
	{
		// Returns false after showing an OK-only message when the id is marked invalid or equals
		// the id of an existing child; the first match ends the scan.
		boolean success = true;
		if ( p.isPoolIdValidity() ) {
			int pid = p.getPoolId();
			Enumeration en = node.children();
			int i = 0;
			for ( ; en.hasMoreElements() ; i++ ) {
				RJHihTreeNode child = (RJHihTreeNode) en.nextElement();
				RJPoolPoolElement pe = (RJPoolPoolElement) child.getUserObject();
				if ( pid == pe.getPoolId() ) {
					success = false;
					Object[ ] option = { RJComUty.CAPTION_MSG_OK };
					RJDataMsg message =
						supplier.getMessage( 311055503 );
					supplier.showMessage( supplier.getParentPanel( ),
										  message,
										  0,
										  option,
										  option[ 0 ]
										  );
					return success;
				}
			}
		} else {
			success = false;
			Object[ ] option = { RJComUty.CAPTION_MSG_OK };
			RJDataMsg message = supplier.getMessage( 311055502 );
			supplier.showMessage( supplier.getParentPanel( ),
								  message,
								  0,
								  option,
								  option[ 0 ]
								  );
		}
		return success;
	}
	//-----------------------------------------------------
	// Pool Delete Action
	//-----------------------------------------------------
	private void  actionDelete()
	{
		// Asks for confirmation; any answer other than 0 returns without changing anything.
		Object[ ] option = { RJComUty.CAPTION_MSG_OK,
							 RJComUty.CAPTION_MSG_CANCEL
		};
		RJDataMsg message = supplier.getMessage( 311059602 );
		int ret = supplier.showMessage( supplier.getParentPanel( ),
										message,
										0,
										option,
										option[ 0 ]
										);
		if( ret != 0 ) return;

		// Calls deletePool only on children whose own delete condition holds.
		Enumeration en = node.children();
		while ( en.hasMoreElements() ) {
			RJHihTreeNode node = (RJHihTreeNode) en.nextElement();
			RJPoolPoolElement pe = (RJPoolPoolElement) node.getUserObject();
			if ( pe.isDeleteCondition() == true )  pe.deletePool();
		}
	}
	//-----------------------------------------------------
	// Pool Restore Action
	//-----------------------------------------------------
	private void  actionRestore()
	{
		Object[ ] option = { RJComUty.CAPTION_MSG_OK,
							 RJComUty.CAPTION_MSG_CANCEL
		};
		RJDataMsg message = supplier.getMessage( 311059603 );
		int ret = supplier.showMessage( supplier.getParentPanel( ),
										message,
										0,
										option,
										option[ 0 ]
										);
		if( ret != 0 ) return;

		// Calls restorePool only on children whose own restore condition holds.
		Enumeration en = node.children();
		while ( en.hasMoreElements() ) {
			RJHihTreeNode node = (RJHihTreeNode) en.nextElement();
			RJPoolPoolElement pe = (RJPoolPoolElement) node.getUserObject();
			if ( pe.isRestoreCondition() == true )  pe.restorePool();
		}
	}

}
