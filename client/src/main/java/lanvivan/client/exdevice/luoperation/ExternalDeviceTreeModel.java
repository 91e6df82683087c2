package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * The class displays the contents of the
 * <code>LuOperationDataControl</code> in tree view form. 
 * The class has a tree structure. It is stored in a data structure.
 * 
 */
public class ExternalDeviceTreeModel 
	extends DefaultTreeModel
	implements DataChangeObserver {

	/**
	 * The class constructor.
	 * 
	 * @param arg0 The root node for the tree.
	 */
	public ExternalDeviceTreeModel(TreeNode arg0) {
		super(arg0);
	}
	
	/**
	 * The method renews the data as per the state
	 * specified by the argument.
	 * 
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(DataChangeStable, Object)
	 */
	public synchronized void updateData(DataChangeStable data, Object status) {
		// Dispatches on the runtime type of status. Types not listed here fall to the last branch
		// and only get logged. The method is synchronized, so notifications are applied to this
		// model one at a time.
		if (status instanceof LUOperationInitializeStatus) {
			LUOperationInitializeStatus istatus 
			    = (LUOperationInitializeStatus)status;
			initializeTreeNodes(istatus);
		} else if (status instanceof LUOperationSelectDiscoveryStatus) {
			// the class shall not request to reload data models in this method.
		} else if (status instanceof LUOperationExpandDiscoveryStatus) {
			LUOperationExpandDiscoveryStatus xstatus 
				= (LUOperationExpandDiscoveryStatus)status;
			ExternalDeviceTreeNode node 
				= (ExternalDeviceTreeNode)xstatus.getObject();
			// Only discovery nodes are filled here; any other node carried by the status is
			// ignored. The node's parent must be a DeviceDetailTreeNode, or the cast below throws.
			if (node instanceof ExternalDiscoveryTreeNode) {
				ExternalDiscoveryTreeNode xnode 
					= (ExternalDiscoveryTreeNode)node;
				DeviceDetailTreeNode pnode 
				 	= (DeviceDetailTreeNode)xnode.getParent();
				ExternalProduct xproduct 
					= (ExternalProduct)pnode.getUserObject();
				doDisplayDiscoveryInformation(xnode);
			}
		} else if (status instanceof LUOperationAddedPresetStatus) {
			LUOperationAddedPresetStatus pstatus 
				= (LUOperationAddedPresetStatus)status;
			PresetManager pmanager 
				= pstatus.getController().getPresetManager();
			Class tClass = pmanager.getEntryClass();
			int operation = pmanager.getEntryOperation();
			// Preset additions apply only when the manager's entry class is exactly ExternalDevice
			// and the entry operation is 1. The test uses equals, so subclasses do not match. A
			// null entry class skips the whole list.
			if ((tClass != null) 
					&& (tClass.equals(ExternalDevice.class))
					&& (operation == 1)) {
				// The status object must be a List of ExternalDevice. A device whose product has
				// no node in the tree is skipped.
				List pentry = (List)pstatus.getObject();
				for (Iterator iterator = pentry.iterator(); 
						 iterator.hasNext(); ) {
					ExternalDevice xdevice 
						= (ExternalDevice)iterator.next();
					ExternalProduct xproduct
						= xdevice.getProduct();
					DefaultMutableTreeNode root 
						= (DefaultMutableTreeNode)getRoot();
					DeviceDetailTreeNode node 
						= searchProductNode(root, xproduct);
					if (node != null) {
						addDevice(node, xdevice);
					}
				}
			}
		} else if (status instanceof LUOperationDeletedPresetStatus) {
			LUOperationDeletedPresetStatus pstatus 
				= (LUOperationDeletedPresetStatus)status;
			List pentry = (List)pstatus.getObject();
			for (Iterator iterator = pentry.iterator(); 
					 iterator.hasNext(); ) {
				PresetData pdata = (PresetData)iterator.next();
				// Unlike the addition branch, each entry is tested on its own runtime class, so
				// one list may mix entries that are removed and entries that are ignored.
				Class tClass = pdata.getClass();
				int operation = pdata.getOperation();
				if (tClass.equals(ExternalDevice.class) 
				    && (operation == 1)) {
					ExternalDevice xdevice 
						= (ExternalDevice)pdata;
					ExternalProduct xproduct = xdevice.getProduct();
					DefaultMutableTreeNode root 
						= (DefaultMutableTreeNode)getRoot();
					DeviceDetailTreeNode node 
						= searchProductNode(root, xproduct);
					if (node != null) {
						removeDevice(node, xdevice);
					}
				}
			}
		} else if (status instanceof LUOperationFilterChangeStatus) {
			LUOperationFilterChangeStatus fstatus 
				= (LUOperationFilterChangeStatus)status;
			initializeTreeNodes(fstatus);
		} else if (status instanceof LUOperationRecreateDiscoveryStatus) {
			// Drops the discovery WWN children of every product node. They are filled again only
			// by a later expand status. Every product node must have a discovery child, which
			// createProductNode always adds.
			List nodes = searchProductNodes();
			for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
				DeviceDetailTreeNode node 
					= (DeviceDetailTreeNode)iterator.next();
				ExternalDiscoveryTreeNode dnode 
					= getDiscoveryNode(node);
				dnode.removeAllChildren();
				reload(dnode);
			}
		} else {
			// Unknown statuses leave the tree unchanged.
			String name = status.getClass().getName();
			DebugUtilities.debugPrintln("status = " + name);
		}
	}
	
	// initialize the tree nodes from the status data.
	/**
	 * This method initializes the tree node from the status data.
	 * 
	 * @param status The LUOperation status object. 
	 */
	protected void initializeTreeNodes(LUOperationStatus status) {
		// Rebuilds the whole tree. One ExternalProductTreeNode goes under the root. Under it come
		// the supported products sorted by toString, then the own product, then the unsupported
		// products in collection order. A null collection or a null own product is skipped.
		GuidanceManager pguidance = GuidanceManager.getInstance();
		ExternalDeviceTreeNode root 
			= (ExternalDeviceTreeNode)getRoot();
		if (root != null) {
			root.removeAllChildren();
		}
		String label 
			= pguidance.getFieldValue("STRING_TNN_EXTERNALDEVICES");
		ExternalDeviceTreeNode tnode 
			= new ExternalProductTreeNode(label);
		root.add(tnode);
		LuOperationDataControl control
			= (LuOperationDataControl)status.getObject();
		ArrayList plist = new ArrayList();
		Collection products = control.getProducts();
		if (products != null) {
			int nproducts = products.size();
			DebugUtilities.debugPrintln("Found " + nproducts + " products.");
			DataSorter sorter = ApplicationUtilities.createDataSorter();
			for (Iterator iterator = products.iterator(); 
					 iterator.hasNext(); ) {
				ExternalProduct product = (ExternalProduct)iterator.next();
				sorter.add(product.toString(), product);
			}
			// The sort key is product.toString(). How equal keys are ordered is up to DataSorter.
			plist.addAll(sorter.getSortedDataList());
		}
		ExternalProduct ownproduct = control.getOwnProduct();
		if (ownproduct != null) {
			DebugUtilities.debugPrintln("Found own device information.");
			plist.add(ownproduct);
		}
		Collection unsuppliedProducts = control.getUnsupportedProducts();
		if (unsuppliedProducts != null) {
			int nproducts = unsuppliedProducts.size();
			DebugUtilities.debugPrintln("Found " + nproducts + " unsupported products.");
			plist.addAll(unsuppliedProducts);
		}
		// The order of plist is the display order of the product nodes.
		for (Iterator iterator = plist.iterator(); iterator.hasNext(); ) {
			ExternalProduct product = (ExternalProduct)iterator.next();
			tnode.add(createProductNode(product));
		}
		// One reload after the whole structure is built notifies listeners once.
		reload(root);
	}
	
	// display discovery information.
	/**
	 * The method adds the discovery WWN list to the displayed tree
	 * contents.  
	 * 
	 * @param node The node object to add discovery WWN information.
	 */
	protected void doDisplayDiscoveryInformation(ExternalDiscoveryTreeNode node) {
		// if this method call twice (or moretimes), the node must have
		// reset the all nodes.  the statement will prevent duplication of node.
		node.removeAllChildren();
		// The parent must be a DeviceDetailTreeNode whose user object is the ExternalProduct. If
		// getDiscoveryWwn throws EXDException, the error is printed, the node keeps no children
		// and is reloaded.
		DeviceDetailTreeNode pnode = (DeviceDetailTreeNode)node.getParent();
		ExternalProduct xproduct = (ExternalProduct)pnode.getUserObject();
		try {
			Collection discWWNs = xproduct.getDiscoveryWwn();
			int nentry = discWWNs.size();
			for (Iterator iterator = discWWNs.iterator(); iterator.hasNext(); ) {
				ExternalDeviceWWN wwn = (ExternalDeviceWWN)iterator.next();
				node.add(new DiscoveryWWNTreeNode(wwn));
			}
			reload(node);
		} catch (EXDException exception) {
			exception.printStackTrace(System.err);
			reload(node);
		}
	}
	
	// create the product node.
	/**
	 * This method creates the product node.
	 * 
	 * @param product The ExternalProduct object.
	 */
	protected ExternalDeviceTreeNode createProductNode(ExternalProduct product) {
		// A product node holds its external group nodes first, in device order, and the discovery
		// node last. Each device is added through its getOriginal() object, which must be an
		// ExternalDevice. The discovery list is filled now only if the product's WWN cache is not
		// empty.
		DeviceDetailTreeNode pnode 
			= new DeviceDetailTreeNode(product);
		// add the devices of the product, grouped by external group.
		Collection devices = product.getDevices();
		if (devices != null) {
			for (Iterator iterator = devices.iterator(); iterator.hasNext(); ) {
				ExternalDevice xdevice 
					= (ExternalDevice)iterator.next();
				addDevice(pnode, (ExternalDevice)xdevice.getOriginal());
			}
		}
		// discovery WWN list node.
		ExternalDiscoveryTreeNode dnode 
			= new ExternalDiscoveryTreeNode(product);
		pnode.add(dnode);
		if (product.isEmptyDiscoveryWwnCache() == false) {
			doDisplayDiscoveryInformation(dnode);
			// if the empty node is constructed, it is not necessary to
			// construct new discovery WWN list.
		}
		
		return pnode;
	}
	
	// search the PRODUCT node.
	/**
	 * This method searches the product node.
	 * 
	 * @param root The root of tree object.
	 * @param product The ExternalProduct object.
	 */
	protected DeviceDetailTreeNode searchProductNode(DefaultMutableTreeNode root, ExternalProduct product) {
		// Depth-first search over the whole subtree, including the children of non-matching nodes.
		// Returns the first DeviceDetailTreeNode whose user object equals product, or null. A null
		// root gives null.
		DeviceDetailTreeNode pnode = null;
		if (root != null) {
			Enumeration enumeration = root.children();
			while (enumeration.hasMoreElements() == true) {
				DefaultMutableTreeNode hnode 
					= (DefaultMutableTreeNode)enumeration.nextElement();
				if (hnode instanceof DeviceDetailTreeNode) {
					Object opproduct
						= hnode.getUserObject();
					if (opproduct.equals(product) == true) {
						pnode = (DeviceDetailTreeNode)hnode;
						break;
					}
				}
				pnode = searchProductNode(hnode, product);
				if (pnode != null) {
					break;
				}
			}
		}
		
		return pnode;
	}
	
	// search product nodes.
	/**
	 * This method searches the product nodes.
	 */
	protected List searchProductNodes() {
		// Follows the chain of ExternalProductTreeNode children downward and collects the
		// DeviceDetailTreeNode children at each level visited. Once an ExternalProductTreeNode is
		// met, the rest of that level is not scanned. For the tree built by initializeTreeNodes,
		// this yields the product nodes in display order.
		DefaultMutableTreeNode root 
			= (DefaultMutableTreeNode)getRoot();
		ArrayList list = new ArrayList();
		gotoRootNode:
		while (true) {
			Enumeration enumeration = root.children();
			while (enumeration.hasMoreElements() == true) {
				DefaultMutableTreeNode node
					= (DefaultMutableTreeNode)enumeration.nextElement();
				if (node instanceof ExternalProductTreeNode) {
					root = node;
					continue gotoRootNode;
				}
				if (node instanceof DeviceDetailTreeNode) {
					list.add(node);
				}
			}
			break;
		}
		
		return list;
	}
	
	// search the EXTERNALGROUP node.
	/**
	 * This method searches the EXG node. 
	 * 
	 * @param node The node object.
	 * @param exg The external group number.
	 */
	protected ExternalGroupTreeNode searchExternalGroupNode(DeviceDetailTreeNode node, int exg) {
		// A null product node gives null rather than throwing.
		ExternalGroupTreeNode pnode = null;
		if (node != null) {
			pnode = node.searchExternalGroupNode(exg);
		}
		
		return pnode;
	}
	
	// search the discovery node.
	/**
	 * This method searches the discovery WWN list node.
	 * 
	 * @param node The node object.
	 */
	protected ExternalDiscoveryTreeNode getDiscoveryNode(DeviceDetailTreeNode node) {
		// Returns the first discovery child, or null if there is none or node is null.
		ExternalDiscoveryTreeNode dnode = null;
		if (node != null) {
			Enumeration enumeration = node.children();
			while ((enumeration.hasMoreElements() == true) 
						 && (dnode == null)) {
				Object object = enumeration.nextElement();
				if (object instanceof ExternalDiscoveryTreeNode) {
					dnode = (ExternalDiscoveryTreeNode)object;
				}
			}
		}
		
		return dnode;
	}
	
	// add the device to the node.
	/**
	 * This method adds the device to the tree node.
	 * 
	 * @param pnode The node object.
	 * @param xdevice The ExternalDevice object.
	 */
	protected void addDevice(DeviceDetailTreeNode pnode, ExternalDevice xdevice) {
		// Devices with the same exg share one group node. A new group receives the device through
		// its constructor, and an insertion event with its index is fired. Adding to an existing
		// group only changes that group's device list and fires no event.
		int exg = xdevice.getExg();
		ExternalGroupTreeNode gnode 
			= searchExternalGroupNode(pnode, exg);
		if (gnode == null) {
			gnode = new ExternalGroupTreeNode(xdevice);
			pnode.add(gnode);
			TreeNode[] parent 
				= getPathToRoot(pnode);
			int groupIndex = pnode.getIndex(gnode);
			fireTreeNodesInserted(this, parent, new int[] {groupIndex}, new Object[] {gnode});
		} else {
			gnode.addDevice(xdevice);
		}
	}
	
	// remove the device.
	/**
	 * This method removes the device.
	 * 
	 * @param pnode The node from whom the method removes.
	 * @param xdevice The ExternalDevice object.
	 */
	protected void removeDevice(DeviceDetailTreeNode pnode, ExternalDevice xdevice) {
		// An unknown group is a no-op. When the group's list becomes empty, the group node is
		// removed through the model, so listeners are told.
		int exg = xdevice.getExg();
		ExternalGroupTreeNode gnode 
			= searchExternalGroupNode(pnode, exg);
		if (gnode == null) {
			return;
		}
		gnode.removeDevice(xdevice);
		List data = (List)gnode.getUserObject();
		if (data.size() < 1) {
			DefaultMutableTreeNode parent 
				= (DefaultMutableTreeNode)gnode.getParent();
			removeNodeFromParent(gnode);
		}
	}
}
