/*
 * Root of the physical performance tree: it builds the fixed top-level folders and, when selected,
 * shows a table with one row per child. The external group folder is kept only if it ends up with
 * children.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Enumeration;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihPhRootElement extends RJHihRootElement {


	public RJHihPhRootElement(RJHihDataSupplier supplier, RJHihTablePanel panel) {
		super(RJHihGuidance.text("PerformanceManagement/PhysicalRoot"), supplier, panel);
	}

	public Icon getIcon(boolean isLeaf) {
		// When the icon table returns null, the superclass icon is used instead.
		Icon icon = RJHihIconTable.getIcon(isLeaf ? 0 : 0);
			if ( icon == null )		icon = super.getIcon(isLeaf);
		return icon;
	}

	public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent) {
		manager.addObject(parent, new RJHihPhPGFolderElement(supplier, table));
		// This folder's children are built immediately, so an empty folder can be removed before
		// the remaining folders are added. Every other folder is added unconditionally.
		RJHihTreeNode node = manager.addObject(parent, new RJHihPhExGFolderElement(supplier, table));
			node.createChildren();
			if ( node.getChildCount() <= 0 )	manager.removeNode(node);
		manager.addObject(parent, new RJHihPhChaFolderElement(supplier, table));
		manager.addObject(parent, new RJHihPhDkaFolderElement(supplier, table));
		manager.addObject(parent, new RJHihPhCacheElement(supplier, table));
		manager.addObject(parent, new RJHihPhApuElement(supplier, table));
	}

	/**
	 * Reuses saveModel if one is set, otherwise a new title model. Rows go in between beginSetting
	 * and completeSetting, one per child node in tree order, and completedTable runs only after
	 * the model is complete.
	 */
	public void selectNode(RJHihTreeNode node) {
		model = saveModel;
		if ( model == null )		model = new RJHihPhRootTitleTableModel(supplier);
		model.beginSetting();
		table.createTable(model);
		Enumeration children=node.children();
		while (children.hasMoreElements()) {
			RJHihElement element = (RJHihElement)((RJHihTreeNode)children.nextElement()).getUserObject();
			model.addRow(element);
		}
		model.completeSetting();
		table.completedTable();
	}

}
