package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * The class contains the port instance.
 * 
 */
class ExternalPortDetailTreeNode 
	extends ExternalDeviceTreeNode {

	/**
	 * The class constructor.
	 * 
	 * @param name
	 *     The object corresponding to the name that is displayed
	 *     in the tree view.
	 */	
	ExternalPortDetailTreeNode(Object name) {
		// The default icons are set first, so a name that is not an ExternalPortInfo still gets an
		// icon. A port overrides both with the single icon from LUOperationUtilities. name must be
		// non-null. The label is taken once from toString, so later changes to the port do not
		// reach it.
		super(name);
		IconManager picFactory = IconManager.getInstance();
		micoExpandedIcon = picFactory.getIcon("Port_Long_Stand_OFF.gif");
		micoCollapsedIcon = picFactory.getIcon("Port_Long_Stand_OFF.gif");
		mstrNodeValue = name.toString();
		if (name instanceof ExternalPortInfo) {
			Icon pic = LUOperationUtilities.getPortIcon((ExternalPortInfo)name);
			micoExpandedIcon = pic;
			micoCollapsedIcon = pic;
		}
	}
		
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string value that represents
	 *        the internal state of this object.
	 */
	public String getViewType() {
		return "PortPaths";
	}
	
	/**
	 * The method returns the <code>Icon</code> object displayed as
	 * the expanded image on the position of the mouse cursor.
	 * 
	 * @return The <code>Icon</code> object.
	 */
	public Icon getExpandedViewIcon() {
		return micoExpandedIcon;
	}
	
	/**
	 * The method returns the <code>Icon</code> object
	 * displayed as the collapsed image
	 * on the position of the mouse cursor.
	 * 
	 * @return The <code>Icon</code> object.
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
		// The user object must be an ExternalPortInfo. A node built from any other name throws
		// ClassCastException here.
		ExternalPortInfo xinfo = (ExternalPortInfo)getUserObject();
		return xinfo.isModify();
	}

	/**
	 * The method returns the string representation
	 * specified by this object.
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
