package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.icon.IconManager;

/**
 * The class contains information of the port.
 * 
 */
class ExternalWWNProductTreeNode 
	extends ExternalDeviceTreeNode {

	/**
	 * The class constructor.
	 * 
	 * @param name
	 *        The <code>Object</code> corresponding to
	 *        the object name that is displayed
	 *        in the tree view.
	 */	
	ExternalWWNProductTreeNode(Object name) {
		// Uses the same icons as ExternalProductTreeNode. The label, however, is captured once
		// from name.toString, so it does not follow setUserObject. name must be non-null.
		super(name);
		IconManager piconfactory = IconManager.getInstance();
		micoExpandedIcon = piconfactory.getIcon("ExternalDevice_DevicesOpen.gif");
		micoCollapsedIcon = piconfactory.getIcon("ExternalDevice_DevicesClose.gif");
		mstrNodeValue = name.toString();
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string representation for this object.
	 */
	public String getViewType() {
		return "ExternalWWN";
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
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public boolean isModified() {
		// Never reports a change.
		return false;
	}

	/**
	 * The method returns the string representation for this object.
	 * 
	 * @return The string representation for this object.
	 */
	public String toString() {
		return mstrNodeValue;
	}
	
	// member definitions.
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;
	private String mstrNodeValue;

}
