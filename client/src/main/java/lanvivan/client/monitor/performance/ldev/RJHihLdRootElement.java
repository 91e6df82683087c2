/*
 * Root node of the LDEV tree, whose children are one box element per entry of the supplier's box
 * list; each child gets the same table, tree panel and chart panel. Selecting the root walks every
 * box node twice. The first pass gathers all parity groups into one ArgPGAbility request, so the
 * server is asked once for the whole tree. The second pass adds a row per group to a table model.
 * setStayPGInf is switched on for this work and switched off in a finally block, even when an
 * exception escapes.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPGAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Root element of the LDEV tree.
 */
public class RJHihLdRootElement extends RJHihRootElement
{

	private RJHihLdevTreePanel treePanel = null;
	public RJHihLdChartPanel chartPanel = null;

	/**
	 * RJHihLdRootElement constructor.
	 * @param supplier RJHihDataSupplier
	 * @param table RJHihTablePanel
	 * @param treePanel RJHihLdevTreePanel
	 * @param chartPanel lanvivan.client.monitor.performance.ldev.RJHihLdChartPanel
	 */
	public RJHihLdRootElement(RJHihDataSupplier supplier,
								RJHihTablePanel table,
								RJHihLdevTreePanel treePanel,
								RJHihLdChartPanel chartPanel)
	{
		super(RJHihGuidance.text("LDEV/LdevRoot"), supplier, table);
		this.treePanel = treePanel;
		this.chartPanel = chartPanel;
	}

	/**
	 * Adds one child node per storage box.
	 * @see lanvivan.client.monitor.abs.RJHihTreeNodeEx#createChildren(lanvivan.client.monitor.abs.RJHihTreeManager, lanvivan.client.monitor.abs.RJHihTreeNode)
	 */
	public void createChildren(RJHihTreeManager treeManager,
							   RJHihTreeNode parent)
	{
		supplier.clearCashPPCClass();
		ArrayList box = supplier.getBoxList();
		// A null box list adds no children, and each entry must be an RJDataFB4.
		if (box == null) return;
		for (Iterator boxSe = box.iterator(); boxSe.hasNext();) {
			RJDataFB4 fb4 = (RJDataFB4)boxSe.next();
			treeManager.addObject(parent,
								  new RJHihLdBoxElement(fb4, supplier, table, treePanel, chartPanel));
		}
	}
	
	/**
	 * Shows all parity groups of all boxes in the table.
	 * @see lanvivan.client.monitor.abs.RJHihTreeNodeEx#selectNode(lanvivan.client.monitor.abs.RJHihTreeNode)
	 */
	public void selectNode(RJHihTreeNode treeNode)
	{
		supplier.putLog("[Monitor]", "[LDEV]", "RJHihLdRootElement.selectNode start");
		try {
			RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
			MonitorInfoCollection ans = null;
			// When there is no monitoring term, ans stays null, yet the table is still rebuilt and
			// each group's collectUseRate receives null.
			if (time != null) {
				ArgPGAbility arg = new ArgPGAbility(2,
													time.getFromTime(),
													time.getToTime());
				supplier.getPGDetailInf("Root:selectNode");
				supplier.setStayPGInf(true);
				// request the data of every parity group at once
				for (Enumeration box=treeNode.children(); box.hasMoreElements();) {
					RJHihTreeNode boxNode = (RJHihTreeNode)box.nextElement();
					// createChildren runs on each box node before its children are enumerated,
					// here and again in the second pass.
					boxNode.createChildren();
					for (Enumeration grp=boxNode.children(); grp.hasMoreElements();) {
						RJHihTreeNode grpNode = (RJHihTreeNode)grp.nextElement();
						RJHihLdPGrpElement grpElm = (RJHihLdPGrpElement)grpNode.getUserObject();
						arg.addPG(grpElm.getFB4(), grpElm.getPG());
					}
				}
				// With no groups no request is sent and ans stays null.
				if (arg.size() > 0) {
					ans = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
				}
			}
			// A saved model is reused with its existing columns. Only a new model has defineTable
			// called, with the chart panel's combo index as model id (0 for IO columns, otherwise
			// MB).
			model = saveModel;
			if (model == null) {
				model = new RJHihLdPGrpTableModel(supplier);
				((RJHihLdPGrpTableModel)model).defineTable(chartPanel.getPerfComboIndex());
			}
			// beginSetting comes before createTable and the rows, and completeSetting and
			// completedTable come after them.
			model.beginSetting();
			table.createTable(model);
			
			for (Enumeration box=treeNode.children(); box.hasMoreElements();) {
				RJHihTreeNode boxNode = (RJHihTreeNode)box.nextElement();
				boxNode.createChildren();
				for (Enumeration grp=boxNode.children(); grp.hasMoreElements();) {
					RJHihTreeNode grpNode = (RJHihTreeNode)grp.nextElement();
					RJHihLdPGrpElement grpElm = (RJHihLdPGrpElement)grpNode.getUserObject();
					// Every group receives the one shared result before it is added as a row.
					grpElm.collectUseRate(ans);
					model.addRow(grpElm);
				}
			}
	
			model.completeSetting();
			table.completedTable();

		}
		finally {
			supplier.setStayPGInf(false);
		}
		supplier.putLog("[Monitor]", "[LDEV]", "RJHihLdRootElement.selectNode end");
	}

}
