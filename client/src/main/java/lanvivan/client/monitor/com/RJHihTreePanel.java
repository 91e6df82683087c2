/*
 * Tree panel that builds a node's children when it is selected and clears an attached table when
 * nothing is selected. For every selected path it asks the node to create its children and, while
 * the panel is visible, to select itself. A supplier, when set, gives the wait cursor and logging.
 * init reloads the tree from the root inside a save and restore of the tree view.
 */
package lanvivan.client.monitor.com;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;

public abstract class RJHihTreePanel extends RJHihTreeManager implements RJHihDef
{
	protected RJHihDataSupplier  supplier;
	protected RJHihTablePanel    table;

	private   String  title = null;


/*****************************************************************/
/*
 *		RJHihTreePanel
 *
 *		Description:
 *		The function to construct.
 *
 */
/*****************************************************************/
	public RJHihTreePanel() {
		this(null, null);
	}
	public RJHihTreePanel(RJHihDataSupplier supplier) {
		this(supplier, null);
	}
	public RJHihTreePanel(RJHihDataSupplier supplier, RJHihTablePanel table) {
		this.supplier = supplier;
		this.table    = table;
	}

	/**
	 * Lets subclasses attach a supplier and table after construction.
	 */
	protected void init(RJHihDataSupplier supplier, RJHihTablePanel table) {
		this.supplier = supplier;
		this.table    = table;
	}

	/**
	 * The view is saved before refreshTree because refreshing collapses the root and removes its
	 * children, and it is restored only after the new root content exists.
	 */
	public void init() {
System.out.println("↓↓↓↓↓ TreeView restorer start ↓↓↓↓↓");
		// before refresh..
		RJHihTreeViewRestorer restorerTree = new RJHihTreeViewRestorer();
		restorerTree.saveView(this);

		refreshTree();

		// after refresh..
		restorerTree.restoreView(this);
System.out.println("↑↑↑↑↑ TreeView restorer end   ↑↑↑↑↑");
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String aTitle) {
		title = aTitle;
	}

	/**
	 * Empty hook run last in refreshTree, after the root has been cleared, for subclasses to fill
	 * the root.
	 */
	protected void setRootObject() {
	}

	public void expandRoot() {
		tree.expandPath(new TreePath(rootNode.getPath()));
	}

	/**
	 * The finally block returns the default cursor even when the expansion throws.
	 */
	public void expand(TreePath path) {
		//	eye catch
		if ( isVisible() && (supplier != null) ) { supplier.waitCursor(supplier.getParentPanel()); }

		try { super.expand(path); } finally {
			if ( isVisible() && (supplier != null) ) { supplier.defaultCursor(supplier.getParentPanel()); }
		}
	}

/*****************************************************************/
/*                                                               */
/*    Manager Part                                               */
/*                                                               */
/*****************************************************************/
	public void valueChanged(TreeSelectionEvent event)
	{
		selectNode();
	}
	/**
	 * createChildren runs on every selected node even while the panel is hidden; only
	 * node.selectNode and the table reset depend on visibility.
	 */
	protected void selectNode()
	{
		TreePath[] paths = tree.getSelectionPaths();
		if ( paths != null ) {
			//	eye catch
			if ( supplier != null ) { supplier.waitCursor(supplier.getParentPanel()); }

			try {
				for ( int i=0; i<paths.length; i++ ) {
					RJHihTreeNode node = (RJHihTreeNode)paths[i].getLastPathComponent();
					node.createChildren();
					if ( isVisible() ) {
						node.selectNode();
					}
				}
			} finally {
				//	eye catch
				if ( supplier != null ) { supplier.defaultCursor(supplier.getParentPanel()); }
			}
		} else {
			resetTable();
		}
	}

/*****************
*	Manager
******************/
	public void clearSelectedPath() {
		tree.setSelectionPath(null);
		resetTable();
	}
	public void resetTable() {
		if ( table != null && isVisible() ) { table.reset(); }
	}

	public void refreshTree()
	{
		// Selection is cleared before the root's children are removed, then the root is collapsed,
		// emptied and refilled through setRootObject.
		clearSelectedPath();

		RJHihTreeNode node = getRootNode();
		tree.collapsePath(new TreePath(node.getPath()));
		node.removeChildren();
		resetTable();
		setRootObject();
	}

	/**
	 * Without a supplier, messages go to standard output.
	 */
	public void putLog(String id, String message, String exMessage) {
		if ( supplier != null ) { supplier.putLog(id, message, exMessage); }
		else { System.out.println("" + id + " " + message + " " + exMessage); }
	}
}
