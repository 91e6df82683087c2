package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.icon.IconManager;

/**
 * The class contains the external device object such as a storage,
 * a backup device, etc, in tree view.
 * 
 */
class ExternalProductTreeNode 
	extends ExternalDeviceTreeNode {

	/**
	 * The class constructor.
	 * 
	 * @param userObj
	 *      The object corresponding to the external device name that is
	 *      displayed in tree view.
	 */	
	ExternalProductTreeNode(Object userObj) {
		// In ExternalDeviceTreeModel this is the single node under the root that holds the label
		// from GuidanceManager, with the product nodes as its children. searchProductNodes uses
		// this type to find that level. toString reads the user object on each call, so
		// setUserObject changes the label, and a null user object makes toString throw.
		super(userObj);
		IconManager piconfactory = IconManager.getInstance();
		micoExpandedIcon = piconfactory.getIcon("ExternalDevice_DevicesOpen.gif");
		micoCollapsedIcon = piconfactory.getIcon("ExternalDevice_DevicesClose.gif");
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string representation for this object.
	 */
	public String getViewType() {
		return "ExternalDevice";
	}
	
	/**
	 * The method returns the image object displayed as the expanded image
	 * on the position of the mouse cursor.
	 * 
	 * @return The image object.
	 */
	public Icon getExpandedViewIcon() {
		return micoExpandedIcon;
	}
	
	/**
	 * The method returns the image object displayed as the collapsed image
	 * on the position of the mouse cursor.
	 * 
	 * @return The image object.
	 */
	public Icon getCollapsedViewIcon() {
		return micoCollapsedIcon;
	}
	
	/**
	 * The method returns the string representation for the object.
	 * 
	 * @return The string representation for the object.
	 */
	public String toString() {
		return getUserObject().toString();
	}

	/**
	 * Returns <code>true</code> if this tree node is leaf node.
	 *
	 * @return <code>true</code> if this node is leaf node.
	 */
	public boolean isLeaf() {
		return super.isLeaf();
	}

	/**
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public boolean isModified() {
		return false;
	}

	// Definitions of member.
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;
}
