package lanvivan.client.monitor.abs;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of an RJHihTreeManager. Its children are created lazily by its user object the first
 * time the node is expanded or selected.
 */
public class RJHihTreeNode extends DefaultMutableTreeNode {

	private RJHihTreeManager manager;
	private boolean created = false;

	public RJHihTreeNode(RJHihTreeManager manager, Object object) {
		super(object);
		this.manager = manager;
		if (object instanceof RJHihTreeNodeObject) {
			super.setAllowsChildren(((RJHihTreeNodeObject)object).getAllowsChildren());
		}
	}

	public RJHihTreeManager getManager() {
		return manager;
	}

	/** Lets the user object create the children once; later calls do nothing. */
	public void createChildren() {
		if (created) {
			return;
		}
		created = true;
		Object obj = getUserObject();
		if (obj instanceof RJHihTreeNodeObject) {
			((RJHihTreeNodeObject)obj).createChildren(manager, this);
		}
	}

	/** Removes all children, so that the next createChildren builds them again. */
	public void removeChildren() {
		removeAllChildren();
		created = false;
		if (manager != null && manager.getTreeModel() != null) {
			manager.getTreeModel().nodeStructureChanged(this);
		}
	}

	public boolean isCreated() {
		return created;
	}

	/** Hands the selection to the user object. */
	public void selectNode() {
		Object obj = getUserObject();
		if (obj instanceof RJHihTreeNodeObject) {
			((RJHihTreeNodeObject)obj).selectNode(this);
		}
	}
}
