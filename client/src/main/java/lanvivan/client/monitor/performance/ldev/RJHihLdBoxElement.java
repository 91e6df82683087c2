/*
 * Tree element for a box whose children are RJHihLdPGrpElement nodes built from the supplier's
 * list for this element's FB4. When the box is selected, the shared table gets one row per child.
 * All children are queried together in a single ArgPGAbility request over the monitoring time
 * window, and each child then takes its own figures from that shared result before it is added as
 * a row.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4;
import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoxElement;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPGAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihLdBoxElement extends RJHihBoxElement {


	private RJHihLdevTreePanel treePanel = null;
	public RJHihLdChartPanel chartPanel = null;

	public RJHihLdBoxElement(RJDataFB4 fb4, RJHihDataSupplier supplier,
			RJHihTablePanel table, RJHihLdevTreePanel treePanel, RJHihLdChartPanel chartPanel) {
		super(fb4, supplier, table);
		this.treePanel = treePanel;
		this.chartPanel = chartPanel;
	}

	public void createChildren(RJHihTreeManager tree, RJHihTreeNode parent) {

		supplier.clearCashPPCClass();

		ArrayList pgList = supplier.getFB4toPGList(fb4);
		// A null list from the supplier leaves the node with no children.
		if(pgList == null) return;
		
		Iterator it = pgList.iterator();
		while(it.hasNext()) {
			RJDataFB4PG pg =  (RJDataFB4PG)it.next();
			RJHihLdPGrpElement element = new RJHihLdPGrpElement(pg.getFB4(), pg.getPG(), supplier, table, treePanel, chartPanel);
			// Each child gets initDetail(false) before it is inserted into the tree.
			element.initDetail(false);
			tree.addObject(parent, element);
		}
	}

	public void selectNode(RJHihTreeNode parent) {
		supplier.putLog("[Monitor]", "[LDEV]", "RJHihLdBoxElement.selectNode start");
		supplier.clearCashPPCClass();

		int id = 2;
		RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();
		MonitorInfoCollection collect = null;
		// With no time pair, or with no children, no request is sent and collect stays null, yet
		// rows are still built and each child receives collectUseRate(null).
		if(pair != null) {
			ArgPGAbility arg = new ArgPGAbility(id, pair.getFromTime(), pair.getToTime());

			Enumeration enumeration = parent.children();
			while(enumeration.hasMoreElements()) {
				RJHihTreeNode node = (RJHihTreeNode)enumeration.nextElement();
				// Every child is assumed to be an RJHihLdPGrpElement, as createChildren makes
				// them; any other user object fails this cast.
				RJHihLdPGrpElement element = (RJHihLdPGrpElement)node.getUserObject();

				arg.addPG(element.getFB4(), element.getPG());
			}

			if(arg.size() > 0) {
				collect = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
			}
		}

		// A saved model is reused when present; otherwise a new one is defined from the chart's
		// perf combo index, which needs chartPanel to be non-null.
		if(saveModel != null) {
			model = saveModel;
		}else{
			model = new RJHihLdPGrpTableModel(supplier);
			((RJHihLdPGrpTableModel)model).defineTable(chartPanel.getPerfComboIndex());
		}
		// Rows are added only between beginSetting and completeSetting, after createTable and
		// before completedTable.
		model.beginSetting();
		
		table.createTable(model);

		Enumeration enumeration = parent.children();
		while(enumeration.hasMoreElements()) {
			RJHihTreeNode node = (RJHihTreeNode)enumeration.nextElement();
			RJHihLdPGrpElement element = (RJHihLdPGrpElement)node.getUserObject();

			element.collectUseRate(collect);
			model.addRow(element);
		}
		
		model.completeSetting();
		table.completedTable();
		
		supplier.putLog("[Monitor]", "[LDEV]", "RJHihLdBoxElement.selectNode end");
	}


}
