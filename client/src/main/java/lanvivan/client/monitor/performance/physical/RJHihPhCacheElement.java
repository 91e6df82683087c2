/*
 * Tree node for physical cache use. On each selection it reads the supplier's CLPR list, sends one
 * rate request covering every entry, and builds a new CLPR element per entry. Each element gets
 * its result by list position before it is added as a table row.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmWritePendingRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PRMCLPRName;

/**
 *  Cache Physical Element
 */
public class RJHihPhCacheElement extends RJHihElement
{

	public RJHihPhCacheElement(RJHihDataSupplier supplier, RJHihTablePanel table)
	{
		super(RJHihGuidance.text("PerformanceManagement/PhysicalCache"), supplier, table);
	}

	public Icon getIcon(boolean fakerGiveUpLock) {
		return RJHihIconTable.getIcon(2);
	}

	public void selectNode(RJHihTreeNode node)
	{
		supplier.putLog("[Monitor]", "[Physical]", "RJHihPhCacheElement.selectNode start");
		// The same list supplies both the request slots and the table rows, so its order must stay
		// the same across the two loops.
		ArrayList list = supplier.getClprList();

		model = saveModel;
		if (model == null) {
			model = new RJHihPhClprTableModel(supplier);
			((RJHihPhClprTableModel)model).defineTable(getRangeKind());
		}
		model.beginSetting();

		// This is null when no monitoring time is set or the list is empty; collectUseRate still
		// receives it.
		MonitorInfoCollection collection = getCLPRUseRate(list);
		table.createTable(model);
		int i = 0;
		for (Iterator e = list.iterator(); e.hasNext();) {
			PRMCLPRName clpr = (PRMCLPRName)e.next();
			RJHihPhClprElement element = new RJHihPhClprElement(clpr.nID, clpr.strName, supplier, table);
			element.collectUseRate(collection, i++);
			model.addRow(element);
		}
		model.completeSetting();
		table.completedTable();
		supplier.putLog("[Monitor]", "[Physical]", "RJHihPhCacheElement.selectNode end");
	}

	private MonitorInfoCollection getCLPRUseRate(ArrayList list)
	{
		MonitorInfoCollection collection = null;
		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		RJHihTimePair time = info.getMonitoringTime();
		int size = list.size();
		if (time != null && size > 0) {
		MonArg clprArg = null;
			// Range kind 0 uses the physical cache use-rate argument and any other value uses the
			// write-pending-rate argument. Both are sized to the list length.
			if (getRangeKind() == 0) {
				clprArg = new HIHsmPhysicalCacheUseRateArgInfo(
					2,
					time.getFromTime(),
					time.getToTime(),
					size);
			} else {
				clprArg = new HIHsmWritePendingRateArgInfo(
					2,
					time.getFromTime(),
					time.getToTime(),
					size);
			}
			int i = 0;
			for (Iterator e = list.iterator(); e.hasNext();) {
				PRMCLPRName clpr = (PRMCLPRName)e.next();
				((HIHsmWritePendingRateArgInfo)clprArg).setCLPR(
					i++,
					clpr.nID);
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(clprArg);
		}
		return collection;
	}
}
