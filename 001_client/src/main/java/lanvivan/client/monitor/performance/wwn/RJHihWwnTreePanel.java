package lanvivan.client.monitor.performance.wwn;

import java.util.HashMap;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihGuideDefP;
import lanvivan.client.monitor.com.RJHihMonitoringInfoSR;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTreePanel;

/**
 * Tree of the WWN performance view: the PPC groups and their WWNs. The rate combo box chooses
 * the I/O (0) or transfer rate (1) tables and charts.
 */
public class RJHihWwnTreePanel extends RJHihPerfPPCTreePanel implements RJHihGuideDefP
{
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
	 * The root of the WWN tree. No request of the client lists the PPC groups (PPCGroupInfo) that
	 * RJHihWwPGFolderElement shows, so the root has no children yet.
	 */
	protected void setRootObject() {
		setRootObject(new RJHihElement(RJHihGuidanceP.text(WW_WWN_ROOT), supplier, table));
		expandRoot();
	}

	public void comboItemChanged(int pos) {
		if (pos == -1) {
			return;
		}
		chartPanel.ClearDrawedChartData();
		PerfComboIndex = pos;
		chartPanel.setMonitoringRate(pos);
		super.selectNode();
	}
}
