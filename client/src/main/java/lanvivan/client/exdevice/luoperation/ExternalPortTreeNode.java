package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.icon.IconManager;

/**
 * The class contains an arbitrary object in
 * the tree view.
 * 
 */
class ExternalPortTreeNode 
	extends ExternalDeviceTreeNode {
	
	/**
	 * The class constructor.
	 * 
	 * @param name
	 *         The <code>Object</code> corresponding to 
	 *         the object name that is displayed
	 *         in the tree view.
	 */	
	ExternalPortTreeNode(Object name) {
		// name must be non-null. Its toString is captured once as the label. The expanded and
		// collapsed icons are separate images.
		super(name);
		IconManager pIconFactory = IconManager.getInstance();
		micoExpandedIcon = pIconFactory.getIcon("ExternalDevice_RootOpen.gif");
		micoCollapsedIcon = pIconFactory.getIcon("ExternalDevice_RootClose.gif");
		mstrNodeValue = name.toString();
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string representation for this object.
	 */
	public String getViewType() {
		return "ExternalPorts";
	}
	
	/**
	 * The method returns the image object diplayed as the expanded image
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
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public boolean isModified() {
		// Never modified, since the node holds only its label.
		return false;
	}

	/**
	 * The method returns the string representation
	 * specified by the object.
	 * 
	 * @return The string representation specified by the object.
	 */
	public String toString() {
		return mstrNodeValue;
	}
	
	// member definitions.
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;
	private String mstrNodeValue;
}
