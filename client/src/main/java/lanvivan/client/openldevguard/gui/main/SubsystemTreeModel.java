package lanvivan.client.openldevguard.gui.main;

import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * The subsystem tree of the main panel: the subsystem, its mounted CUs and their open volumes.
 */
class SubsystemTreeModel extends DefaultTreeModel {

	private final OpenLDEVGuardDataControlWrapper mdcwWrapper;

	SubsystemTreeModel(OpenLDEVGuardDataControlWrapper wrapper) {
		super(new SubsystemTreeNode(null, wrapper.getGuidanceString("LDEV Guard/STRING_TNN_KEYROOT")));
		mdcwWrapper = wrapper;
	}

	/**
	 * Builds the tree again from the data read last.
	 */
	final void initializeData() throws OpenLDEVGuardException {
		SubsystemTreeNode root = (SubsystemTreeNode) getRoot();
		root.removeAllChildren();
		CUWrapper[] cus = mdcwWrapper.getMountedCUs();
		for (int i = 0; i < cus.length; i++) {
			SubsystemTreeNode cuNode = new SubsystemTreeNode(cus[i],
				ViewDefine.convertToCUTreeNodeString(mdcwWrapper, cus[i]));
			LDEVWrapper[] ldevs = mdcwWrapper.getAllLDEVs(cus[i]);
			for (int j = 0; j < ldevs.length; j++)
				cuNode.add(new SubsystemTreeNode(ldevs[j], ViewDefine.convertToLDEVTreeNodeString(mdcwWrapper, ldevs[j])));
			root.add(cuNode);
		}
		nodeStructureChanged(root);
	}

	/**
	 * Shows the new state of the volumes in their nodes.
	 */
	final void updateNodeStates(LDEVWrapper[] updates) {
		if (updates == null)
			return;
		SubsystemTreeNode root = (SubsystemTreeNode) getRoot();
		for (int i = 0; i < updates.length; i++) {
			for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
				SubsystemTreeNode node = (SubsystemTreeNode) e.nextElement();
				if (updates[i].equals(node.getReferencedObject())) {
					node.setText(ViewDefine.convertToLDEVTreeNodeString(mdcwWrapper, updates[i]));
					nodeChanged(node);
					break;
				}
			}
		}
	}
}
