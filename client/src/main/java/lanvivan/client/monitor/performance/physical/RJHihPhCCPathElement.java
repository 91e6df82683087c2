/*
 * Tree node for the physical CSW-cache paths. On the first selection it reads the CSW and cache
 * composition from the supplier and builds one child per entry. On every selection it requests the
 * use rates of all children in one call and gives each child its result by position. The shared
 * children list keeps the request slots and the result indexes aligned.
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
import lanvivan.serverex.arg.monitor.HIHsmCSWCacheCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCSW_CacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCSW_CacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCSWCacheCompositionInfo;
import lanvivan.serverex.data.HIHsmCSWCompositionInfo;
import lanvivan.serverex.data.HIHsmCacheCompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhCCPathElement extends RJHihElement
{
	public RJHihPhCCPathElement(RJHihDataSupplier supplier, RJHihTablePanel table)
	{
		super(RJHihGuidance.text("PerformanceManagement/PhysicalCswCache"), supplier, table);
	}

	public void selectNode(RJHihTreeNode node)
	{
		supplier.putLog("[Monitor]", "[Physical]", "RJHihPhCCPathElement.selectNode start");
		// Children are built only on the first call, and later calls reuse the same list.
		if (children == null)
			createChildren();
		model = saveModel;
		if (model == null) {
			model = new RJHihPhCCPathTableModel(supplier);
			((RJHihPhCCPathTableModel)model).defineTable(2);
		}
		model.beginSetting();
		table.createTable(model);
		// This is null when no monitoring time is set or there are no children; each child still
		// receives collectUseRate with that value.
		MonitorInfoCollection collection = getCSWCacheUseRate();
		// RJHihPhCswCacheElement
		int i = 0;
		for (Iterator e = children.iterator(); e.hasNext();) {
			RJHihPhPathElement element = (RJHihPhPathElement)e.next();
			// Index i matches the slot that getCSWCacheUseRate set for the same child, because
			// both loops walk the children list in the same order.
			element.collectUseRate(collection, i++);
			model.addRow(element);
		}
		model.completeSetting();
		table.completedTable();
		supplier.putLog("[Monitor]", "[Physical]", "RJHihPhCCPathElement.selectNode end");
	}

	private void createChildren()
	{
		children = new ArrayList();
		HIHsmCSWCacheCompositionInfo info = (HIHsmCSWCacheCompositionInfo)supplier.getMonitorInfo(new HIHsmCSWCacheCompositionInfoArgInfo());
		HIHsmCSWCompositionInfo cswInfo = info.getCsw();
		HIHsmCacheCompositionInfo cacheInfo = info.getCache();
		// Entry i pairs the CSW cluster, number and name with the cache cluster, number and name
		// at the same index. When getSize() is 0 the list stays empty.
		for (int i = 0; i < info.getSize(); i++) {
			int cswCLA = info.getCswCluster(i);
			int cswID = cswInfo.getNumber(i);
			String cswName = cswInfo.getName(i);
			int cacheCLA = info.getCacheCluster(i);
			int cacheID = cacheInfo.getNumber(i);
			String cacheName = cacheInfo.getName(i);
			RJHihPhCswCacheElement element = new RJHihPhCswCacheElement(
				cswCLA,
				cswID,
				cswName,
				cacheCLA,
				cacheID,
				cacheName,
				supplier,
				table);
			children.add(element);
		}
	}

	private MonitorInfoCollection getCSWCacheUseRate()
	{
		MonitorInfoCollection collection = null;
		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		RJHihTimePair time = info.getMonitoringTime();
		int size = children.size();
		// Without a monitoring time, or with no children, no request is made and null is returned.
		if (time != null && size > 0) {
			MonArg cswUseRateArg = null;
			// Range kind 0 picks the physical argument type and any other value picks the plain
			// one. Both are sized to the child count.
			if (getRangeKind() == 0) {
				cswUseRateArg = new HIHsmPhysicalCSW_CacheUseRateArgInfo(
					2,
					time.getFromTime(),
					time.getToTime(),
					size);
			} else {
				cswUseRateArg = new HIHsmCSW_CacheUseRateArgInfo(
					2,
					time.getFromTime(),
					time.getToTime(),
					size);
			}
			int i = 0;
			// Each child fills slot i with its two cluster and number pairs; for example, three
			// children fill slots 0, 1 and 2.
			for (Iterator e = children.iterator(); e.hasNext();) {
				RJHihPhCswCacheElement element = (RJHihPhCswCacheElement)e.next();
				((HIHsmCSW_CacheUseRateArgInfo)cswUseRateArg).setAllParam(
					i++,
					element.getFirstCluster(),
					element.getFirstNumber(),
					element.getSecondCluster(),
					element.getSecondNumber());
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(cswUseRateArg);
		}
		return collection;
	}

	public Icon getIcon(boolean fakerGiveUpLock)
	{
		return RJHihIconTable.getIcon(19);
	}
}
