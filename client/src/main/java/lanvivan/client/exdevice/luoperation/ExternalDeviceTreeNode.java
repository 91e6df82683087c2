package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The abstract class defines common methods used for
 * tree node  object.
 * 
 */
abstract class ExternalDeviceTreeNode extends DefaultMutableTreeNode {

	
	/**
	 * The class constructor.
	 */
	ExternalDeviceTreeNode() {
		// Every node in these tree models supplies a view type string, two icons and a modified
		// flag. Both constructors are package-private.
		super();
	}
	
	/**
	 * The class constructor.
	 * 
	 * @param userObj The user object.
	 */
	ExternalDeviceTreeNode(Object userObj) {
		// The user object goes to DefaultMutableTreeNode unchanged. Subclasses using the
		// no-argument form set it themselves later.
		super(userObj);
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string value that represents the
	 * internal state of this object.
	 */
	public abstract String getViewType();
	
	/**
	 * The method returns the image object diplayed as the expanded image
	 * on the position of the mouse cursor.
	 * 
	 * @return The image object.
	 */
	public abstract Icon getExpandedViewIcon();
	
	/**
	 * The method returns the image object diplayed as the collapsed image
	 * on the position of the mouse cursor.
	 *
	 * @return The image object.
	 */
	public abstract Icon getCollapsedViewIcon();

	/**
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public abstract boolean isModified();

}
