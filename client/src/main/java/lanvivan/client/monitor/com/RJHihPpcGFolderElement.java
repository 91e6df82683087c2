/*
 * Abstract tree folder for port groups that shows icon 1 and allows children. It leaves building
 * its child nodes to subclasses through createChildren, which gets the tree manager and the node
 * to fill.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;

//ポートグループのクラス
public abstract class RJHihPpcGFolderElement extends RJHihElement {
	/** WWN数 */
	private Integer nwwnCount = null;

	public RJHihPpcGFolderElement(String name,
					   RJHihDataSupplier supplier,
					   RJHihTablePanel panel){
		super(name,supplier, panel);
	}

	public void initDetail() {
	}

	public Icon getIcon(boolean isSelected) {
			return RJHihIconTable.getIcon(1);
	}

	public boolean equals(Object anObject){
		boolean result = false;
		// Any two instances of this type are equal whatever their names.
		if(anObject instanceof RJHihPpcGFolderElement){
			//固定でtrueを返す
				result = true;
		}
		return result;
	}
	/**
	 * Returns 0 for every argument, so this method never orders two objects apart.
	 */
	public int compareTo(Object anObject) {
		int result = 0;
		if(anObject instanceof RJHihPpcGFolderElement){
		}
		return result;
	}
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Each concrete subclass decides how child nodes are built under the given node of the given
	 * tree.
	 */
	public abstract void createChildren( RJHihTreeManager m_tree,RJHihTreeNode node );
}
