/*
 * Abstract tree node that supplies LDEVTreeCellRenderer with icons for the expanded and collapsed
 * states and with a modified flag.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

abstract class LDEVTreeNode extends DefaultMutableTreeNode {
	
	public abstract Icon getExpandedViewIcon();
	public abstract Icon getCollapsedViewIcon();
	public abstract boolean isModified();
	
	LDEVTreeNode() {
		super();
	}
	
	LDEVTreeNode(Object userObject) {
		super(userObject);
	}
}
