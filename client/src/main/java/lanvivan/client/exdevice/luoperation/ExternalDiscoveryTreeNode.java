package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * The class contains the discovery object obtained from
 * tree view structure information.
 * 
 */
class ExternalDiscoveryTreeNode 
    extends ExternalDeviceTreeNode {

	/**
	 * The class constructor.
	 * 
	 * If the argument is not an <code>ExternalProduct</code> instance,
	 * The method throws <code>IllegalArgumentException</code>.
	 * 
	 * @param userObj
	 *            The <code>ExternalProduct</code> object.
	 */	
	ExternalDiscoveryTreeNode(Object userObj) {
		// The user object must be an ExternalProduct; anything else, including null, throws. The
		// label is read from GuidanceManager once here, so toString does not follow later changes
		// to that field value.
		super();
		if (userObj instanceof ExternalProduct) {
			GuidanceManager pguidance = GuidanceManager.getInstance();
			mstrNodeName = pguidance.getFieldValue("STRING_TNN_DISCOVERY");
			setUserObject(userObj);
		} else {
			throw new IllegalArgumentException("Need 'ExternalProduct' instance.");
		}
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string value that represents the
	 *          internal state of this object.
	 */
	public String getViewType() {
		return "ExternalDiscovery";
	}
	
	/**
	 * The method returns the <code>Icon</code> object
	 * displayed as the expanded image
	 * on the position of the mouse cursor.
	 * 
	 * @return The <code>Icon</code> object.
	 */
	public Icon getExpandedViewIcon() {
		IconManager picMgr = IconManager.getInstance();
		Icon pic = null;
		ExternalProduct xproduct = (ExternalProduct)getUserObject();
		// The cache state is checked on each call, so the icon changes without rebuilding the
		// node. The collapsed icon follows the same rule.
		if (xproduct.isEmptyDiscoveryWwnCache() == true) {
			pic = picMgr.getIcon("ExternalDevice_DiscoveryUncached.gif");
		} else {
			pic = picMgr.getIcon("ExternalDevice_DiscoveryCached.gif");
		}
		
		return pic;
	}
	
	/**
	 * The method returns the <code>Icon</code> object
	 * displayed as the collapsed image
	 * on the position of the mouse cursor.
	 * 
	 * @return The <code>Icon</code> object.
	 */
	public Icon getCollapsedViewIcon() {
		IconManager picMgr = IconManager.getInstance();
		Icon pic = null;
		ExternalProduct xproduct = (ExternalProduct)getUserObject();
		if (xproduct.isEmptyDiscoveryWwnCache() == true) {
			pic = picMgr.getIcon("ExternalDevice_DiscoveryUncached.gif");
		} else {
			pic = picMgr.getIcon("ExternalDevice_DiscoveryCached.gif");
		}
		
		return pic;
	}
	
	/**
	 * The method returns the string representation for this object.
	 * 
	 * @return the string representation for this object.
	 */
	public String toString() {
		return mstrNodeName;
	}
	
	/**
	 * Returns <code>true</code> if this tree node is leaf node.
	 *
	 * @return <code>true</code> if this node is leaf node.
	 */
	public boolean isLeaf() {
		// Always non-leaf, so the node can be expanded while it has no children, before its WWN
		// list is filled.
		return false;
	}

	/**
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public boolean isModified() {
		return false;
	}

	// member definitions.
	private String mstrNodeName;

}
