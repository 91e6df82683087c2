package lanvivan.client.virtualcv.com;

import lanvivan.client.com.RJComDMTreeNode;

/**
 * Tree node of the virtual volume dialogs: a common tree node whose icon for the expanded state
 * can be set after it is built.
 */
public class RJVirtualCVTreeNode extends RJComDMTreeNode {

	private int openIcon = 0;

	public RJVirtualCVTreeNode(Object obj, boolean allowsChildren, int attr, int status) {
		super(obj, allowsChildren, attr, status, 0);
	}

	public RJVirtualCVTreeNode(Object obj, boolean allowsChildren, int attr, int status, int icon) {
		super(obj, allowsChildren, attr, status, icon);
	}

	public RJVirtualCVTreeNode(Object obj, boolean allowsChildren, int attr, int status, int icon, int openIcon) {
		super(obj, allowsChildren, attr, status, icon, openIcon);
		this.openIcon = openIcon;
	}

	public void setIconForOpenNode(int icon) {
		openIcon = icon;
	}

	public int getOpenIcon() {
		return (openIcon != 0) ? openIcon : getIcon();
	}
}
