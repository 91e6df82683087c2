package lanvivan.client.monitor.abs;

/**
 * Object held by an RJHihTreeNode. The tree manager asks it for its children when its node is
 * expanded or selected, and hands the selection to it.
 */
public interface RJHihTreeNodeObject {

	/** Creates the child nodes of node through manager.addObject. */
	public void createChildren(RJHihTreeManager manager, RJHihTreeNode node);

	/** Whether the node may have children (shows an expand handle before they are created). */
	public boolean getAllowsChildren();

	/** Called when node is selected in the tree. */
	public void selectNode(RJHihTreeNode node);
}
