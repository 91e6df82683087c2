/*
 * Tree panel of the WWN performance view. Its root holds one folder for each group returned by the
 * ArgAllPPCGroupWWNInfo query, followed by an Others folder. Each folder element receives the axis
 * combo box and this panel. The rate combo box feeds comboItemChanged, which clears the chart,
 * records the index in PerfComboIndex, sets the chart's rate and then calls selectNode again.
 */
package lanvivan.client.monitor.performance.wwn;

import java.util.HashMap;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihGuideDefP;
import lanvivan.client.monitor.com.RJHihMonitoringInfoSR;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTreePanel;
import lanvivan.serverex.arg.monitor.ArgAllPPCGroupWWNInfo;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCGroupInfo;

/**
 * Tree of the WWN performance view: the PPC groups and their WWNs. The rate combo box chooses
 * the I/O (0) or transfer rate (1) tables and charts.
 */
public class RJHihWwnTreePanel extends RJHihPerfPPCTreePanel implements RJHihGuideDefP
{
	/**
	 * This identifier is the key under which the monitoring info object is stored in the shared
	 * map.
	 */
	private static final String identifier = "ShortR";
	private static final String[] combItems = { WW_RATECOMBO_IOPS, WW_RATECOMBO_MBPS };

	/** 0: I/O rate, 1: transfer rate. */
	public int PerfComboIndex = 0;
	public RJHihWwChartPanel chartPanel = null;
	public RJHihWwCenterCompo m_CenterCompo = null;
	private RJHihWwChartAxisComboBox axisCombo = null;

	public RJHihWwnTreePanel(RJHihDataSupplier supplier, RJHihTablePanel table, RJHihWwChartAxisComboBox axisCombo,
			RJHihWwChartPanel chartPanel, RJHihWwCenterCompo centerCompo) {
		super(supplier, table);
		setTitle(WW_TABTITLE);
		this.axisCombo = axisCombo;
		this.chartPanel = chartPanel;
		this.m_CenterCompo = centerCompo;
	}

	/** Shares the short range monitoring information with the port/LUN view. */
	public void initMonitoringInfo(HashMap map) {
		// Only the first caller creates the object for this key, and later calls reuse the one
		// already stored.
		if (map.get(getIdentifier()) == null) {
			map.put(getIdentifier(), new RJHihMonitoringInfoSR(getIdentifier(), supplier));
		}
	}

	public String getIdentifier() {
		return identifier;
	}

	protected Object[] getComboItems() {
		return combItems;
	}

	/**
	 * The root of the WWN tree: one folder for each PPC group registered for priority control,
	 * then the folder of the other WWNs.
	 */
	protected void setRootObject() {
		setRootObject(new RJHihElement(RJHihGuidanceP.text(WW_WWN_ROOT), supplier, table) {
			public boolean getAllowsChildren() {
				return true;
			}

			public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
				MonitorInfoArray groups = (MonitorInfoArray)supplier.getMonitorInfo(new ArgAllPPCGroupWWNInfo());
				// A null reply is treated as an empty array, so only the Others folder is added.
				Object[] all = (groups == null) ? new Object[0] : groups.get();
				for (int i = 0; i < all.length; i++) {
					PPCAllPPCGroupWWNInfo group = (PPCAllPPCGroupWWNInfo)all[i];
					addGroup(manager, node, group.getNickName(), group.getPriorityMode());
				}
				// The Others folder always comes last and has priority mode 0.
				addGroup(manager, node, "<" + RJHihGuidance.text("WWN/Others") + ">", 0);
			}

			private void addGroup(RJHihTreeManager manager, RJHihTreeNode node, String name, int priorityMode) {
				// Each folder gets a new PPCGroupInfo that carries only the group name and the
				// priority mode.
				PPCGroupInfo info = new PPCGroupInfo();
				info.groupName = name;
				info.priorityMode = priorityMode;
				manager.addObject(node, new RJHihWwPGFolderElement(info, supplier, table, axisCombo,
						RJHihWwnTreePanel.this));
			}
		});
		expandRoot();
	}

	public void comboItemChanged(int pos) {
		// Position -1 means nothing is selected, so the chart and PerfComboIndex are left
		// untouched.
		if (pos == -1) {
			return;
		}
		// The drawn chart data is cleared before the rate changes, and the node is selected again
		// only after the new rate is set.
		chartPanel.ClearDrawedChartData();
		PerfComboIndex = pos;
		chartPanel.setMonitoringRate(pos);
		super.selectNode();
	}
}
