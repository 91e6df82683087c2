package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

/**
 * The class contains the external group number.
 * The class also has the "devices" object.
 * The object is containing ExternalDevice objects with
 * the same external group.
 * 
 */
class ExternalGroupTreeNode 
	extends ExternalDeviceTreeNode {
	
	/**
	 * The class constructor.
	 * If the argument is not an <code>ExternalDevice</code> instance,
	 * The method throws <code>IllegalArgumentException</code>.
	 * 
	 * @param userObj
	 *     The <code>ExternalDevice</code> object.
	 */	
	ExternalGroupTreeNode(Object userObj) {
		// The user object is not the device but an ArrayList of devices with the same external
		// group, starting with this one. The group number and the display name are fixed from this
		// first device and do not change afterwards.
		super();
		
		if (userObj instanceof ExternalDevice) {
			// private field constructions.
			ExternalDevice xdevice = (ExternalDevice)userObj;
			miExternalGroup = xdevice.getExg();
			
			GuidanceManager pguidance = GuidanceManager.getInstance();
			String exgHeader = pguidance.getFieldValue("STRING_DAT_EXGHEADER");
			// The display name is the header text followed by the group number as formatted by
			// LUOperationUtilities.
			mstrGroupName = exgHeader 
				+ LUOperationUtilities.createExternalGroupForDisplay(miExternalGroup);
			ArrayList data = new ArrayList();
			data.add(userObj);
			setUserObject(data);
			IconManager piconfactory = IconManager.getInstance();
			micoExpandedIcon = piconfactory.getIcon("ExternalDevice_ExternalGroup.gif");
			micoCollapsedIcon = piconfactory.getIcon("ExternalDevice_ExternalGroup.gif");
		} else {
			throw new IllegalArgumentException("Need 'ExternalDevice' instance.");
		}
	}
	
	/**
	 * The method returns the external group number.
	 * 
	 * @return The external group number.
	 */
	public int getExternalGroup() {
		return miExternalGroup;
	}
	
	/**
	 * The method returns the string value that is needed for the object
	 * when the GUI displays the component.
	 * 
	 * @return The string value
	 *         that represents the internal state of this object.
	 */
	public String getViewType() {
		return "ExternalGroup";
	}
	
	/**
	 * The method returns the <code>java.swing.Icon</code> object
	 * displayed as the expanded image
	 * on the position of the mouse cursor.
	 * 
	 * @return The <code>java.swing.Icon</code> object.
	 */
	public Icon getExpandedViewIcon() {
		return micoExpandedIcon;
	}
	
	/**
	 * The method returns the <code>java.swing.Icon</code> object
	 * displayed as the collapsed image
	 * on the position of the mouse cursor.
	 * 
	 * @return The <code>java.swing.Icon</code> object.
	 */
	public Icon getCollapsedViewIcon() {
		return micoCollapsedIcon;
	}
	
	/**
	 * The method converts the <code>ExternalGroupTreeNode</code>
	 * object to a string.
	 * 
	 * @return The string representation of the object.
	 */
	public String toString() {
		return mstrGroupName;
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
	 * The method adds the external device to the tree node.
	 * 
	 * @param xdevice The object added to the tree node.
	 */
	public void addDevice(ExternalDevice xdevice) {
		// Appends the device, then sorts the whole list by getCharacteristic() and stores the
		// result as a new ArrayList. Anyone still holding the old list sees the device appended
		// but not sorted. No tree event is fired here.
		ArrayList data = (ArrayList)getUserObject();
		data.add(xdevice);
		DataSorter sorter = new DefaultDataSorter();
		for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
			ExternalDevice entry = (ExternalDevice)iterator.next();
			sorter.add(entry.getCharacteristic(), entry);
		}
		List ndata = sorter.getSortedDataList();
		ArrayList mlist = new ArrayList(ndata);
		setUserObject(mlist);
	}
	
	/**
	 * The method removes the external device from the tree node.
	 * 
	 * @param xdevice The object removed from the tree node.
	 */
	public void removeDevice(Object xdevice) {
		// ArrayList.remove(Object) matches by equals and removes only the first match. An absent
		// device leaves the list unchanged. Callers check for an empty list afterwards.
		ArrayList data = (ArrayList)getUserObject();
		data.remove(xdevice);
	}

	/**
	 * Returns <code>true</code> if this data is modified.
	 *
	 * @return <code>true</code> if this data is changed.
	 */
	public boolean isModified() {
		// True if any device in the group reports isModify(); an empty list gives false.
		ArrayList list = (ArrayList)getUserObject();
		boolean ret = false;
		for (Iterator it = list.iterator(); it.hasNext();) {
			ExternalDevice xDevice = (ExternalDevice)it.next();
			if (xDevice.isModify()) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	// member definitions.
	private String mstrGroupName;
	private int miExternalGroup;
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;
}
