/*
 * Tree node that groups the physical access path elements. It creates three fixed children and,
 * when selected, shows one summary row per child node in the table.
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
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 *  APU Element
 */
public class RJHihPhApuElement extends RJHihElement
{

	public RJHihPhApuElement(RJHihDataSupplier supplier, RJHihTablePanel table)
	{
		super(RJHihGuidance.text("PerformanceManagement/PhysicalAccessPathUsage"), supplier, table);
	}

	public Icon getIcon(boolean fakerGiveUpLock)
	{
		// Both branches of the conditional give index 0, so the flag does not change the lookup. A
		// null icon falls back to the inherited one.
		Icon icon = RJHihIconTable.getIcon((fakerGiveUpLock ?
				0 : 0));
		if (icon == null) {
			icon = super.getIcon(fakerGiveUpLock);
		}
		return icon;
	}

	public void createChildren(RJHihTreeManager treeManager, RJHihTreeNode parentNode)
	{
		// The children are added in this order, which sets the order of the rows that selectNode
		// later shows.
		treeManager.addObject(parentNode, new RJHihPhACPathElement(supplier, table));
		treeManager.addObject(parentNode, new RJHihPhASPathElement(supplier, table));
		treeManager.addObject(parentNode, new RJHihPhCCPathElement(supplier, table));
	}

	public boolean getAllowsChildren()
	{
		return true;
	}

	public void selectNode(RJHihTreeNode node)
	{
		// A saved model is reused, and a new title table model is built only when none is saved.
		// Rows come from the node's current children.
		model = saveModel;
		if (model == null) {
			model = new RJHihPhPathTitleTableModel(supplier);
		}
		model.beginSetting();
		table.createTable(model);
		for (Enumeration e = node.children(); e.hasMoreElements();) {
			RJHihElement element = (RJHihElement)((RJHihTreeNode)e.nextElement()).getUserObject();
			model.addRow(element);
		}
		model.completeSetting();
		table.completedTable();
	}
}
