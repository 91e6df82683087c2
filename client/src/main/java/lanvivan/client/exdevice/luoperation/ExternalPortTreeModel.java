package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * The class contains the data that is used for the entire tree;
 * the tree data is based on the external ports.
 * 
 */
public class ExternalPortTreeModel 
	extends DefaultTreeModel
	implements DataChangeObserver {

	/**
	 * The class constructor.
	 * 
	 * @param root The root object held by the tree structure.
	 */
	public ExternalPortTreeModel(TreeNode root) {
		super(root);
	}
	
	/**
	 * The method renews the data as per the state
	 * specified by the argument.
	 * 
	 * @param dataControl The data object.
	 * @param status The state object.
	 */
	public final void updateData(DataChangeStable dataControl, Object status) {
		// Only initialize and filter-change statuses rebuild the tree, and both rebuild it fully.
		// Any other status is only logged.
		if (status instanceof LUOperationInitializeStatus) {
			createPortTreeModel((LUOperationStatus)status);
		} else if (status instanceof LUOperationFilterChangeStatus) {
			createPortTreeModel((LUOperationStatus)status);
		} else {
			String name = status.getClass().getName();
			DebugUtilities.debugPrintln("status = " + name);
		}
	}

	// create the model of data.
	/**
	 * The method creates the tree nodes structure.
	 * 
	 * @param status The <code>LUOperationStatus</code> object.
	 */
	public void createPortTreeModel(LUOperationStatus status) {
		// Clears the root, adds one ExternalPortTreeNode, puts the sorted port nodes under it,
		// then reloads once. Elements that are not ExternalPortInfo are skipped.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
		root.removeAllChildren();
		GuidanceManager pguidance = GuidanceManager.getInstance();
		String label = pguidance.getFieldValue("STRING_TNN_EXTERNAL");
		ExternalPortTreeNode tnode 
			= new ExternalPortTreeNode(label);
		root.add(tnode);
		// All ports have been obtained.
		Collection ports = status.getController().getPortManager().getPortList();
		Collection genPorts = getSortingPortNodes(ports);
		for (Iterator iterator =  genPorts.iterator();
		    iterator.hasNext(); ) {
		    Object obj = iterator.next();
		    if (obj instanceof ExternalPortInfo) {
		        ExternalPortInfo xport
		            =  (ExternalPortInfo)obj;
			    tnode.add(new ExternalPortDetailTreeNode(xport));
		    }
		}
		reload(root);
	}
	
	// create the SORTING PORT data.
	/**
	 * The method returns a copy of the external ports
	 * sorted by their natural order.
	 */
	public Collection getSortingPortNodes(Collection ports) {
	    // Always returns a new list and never the argument. An empty input gives an empty list.
	    // Collections.sort needs the elements to be mutually Comparable, or it throws
	    // ClassCastException.
	    ArrayList scsiPortList = new ArrayList();
	    int size = ports.size();
	    DebugUtilities.debugPrintln("Found " + size + " ports.");
	    if (size > 0) {
			scsiPortList.addAll(ports);
			Collections.sort(scsiPortList);
			
	    }
	    return scsiPortList;
	}
}
