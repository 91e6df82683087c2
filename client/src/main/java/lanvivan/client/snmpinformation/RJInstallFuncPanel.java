/*
 * Builds the Install panel's child tabs once per construction, one tab for each option bit of
 * function 15 that the start parameters set, in the fixed order 1, 2, 4, 8, 0x10. A tab can be
 * added and then disabled. The partition definition panel is wrapped so the tab container drives
 * it like any other child, and setParent passes the base panel on to it too.
 */
package lanvivan.client.snmpinformation;

import java.awt.BorderLayout;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.ondemand.RJOnDemandPanel;
import lanvivan.client.portondemand.RJPortOnDemandPanel;
import lanvivan.client.prm.RJPRMFramePanel;
import lanvivan.client.ppkey.RJPPKeyPanel;

/**
 * Install の機能パネル。機能 15 のタブオプションに応じて、ライセンスキー(1)・SNMP(2)・
 * On Demand(4)・Port On Demand(8)・パーティション定義(0x10) のタブを持つ。
 * 作り直された直後と破棄の後は、子パネルが保存していた表示状態を復帰しないよう
 * getDisposeStatus が true を返す。
 */
public class RJInstallFuncPanel extends RJComFuncPanel {

	/** 機能番号 */
	private static final int FUNC_INSTALL = 15;

	/**
	 * Starts true, so a panel that has just been built counts as rebuilt; clearDisposeStatus sets
	 * it false and disposePanel sets it true again.
	 */
	boolean m_DisposeStatus = true;		//作り直した直後

	RJPRMFramePanel m_PRMPanel = null;	//パーティション定義

	public RJInstallFuncPanel(RJDataControl dataCtl) {
		super(dataCtl);
		RJDataStartParam param = dataCtl.getStartParamClass();
		// Each bit is checked on its own, so any mix of tabs can appear, and the tab index depends
		// on which earlier bits were set.
		if (param.getTABOption(FUNC_INSTALL, 1)) {
			RJPPKeyPanel ppkey = new RJPPKeyPanel(dataCtl);
			ppkey.setParent(this);
			addChildTab(ppkey, "Install", "LicenseKeyTab", "License Key");
		}
		if (param.getTABOption(FUNC_INSTALL, 2)) {
			RJSNMPInfoPanel snmp = new RJSNMPInfoPanel(dataCtl);
			snmp.setParent(this);
			addChildTab(snmp, "Install", "SNMPTab", "SNMP");
			// ベンダID 99 以外で PP キー "522" が無ければ非活性
			if (param.getVenderID() != 99 && !dataCtl.getPPKeyData().CheckPP("522")) {
				// getTabCount() - 1 is the last tab, so this must stay directly after the
				// addChildTab it belongs to.
				m_ChildTab.setEnabledAt(m_ChildTab.getTabCount() - 1, false);
			}
		}
		if (param.getTABOption(FUNC_INSTALL, 4)) {
			RJOnDemandPanel ondemand = new RJOnDemandPanel(dataCtl);
			ondemand.setParent(this);
			addChildTab(ondemand, "Install", "OnDemandTab", "On Demand");
		}
		if (param.getTABOption(FUNC_INSTALL, 8)) {
			RJPortOnDemandPanel port = new RJPortOnDemandPanel(dataCtl);
			port.setParent(this);
			addChildTab(port, "Install", "PortOnDemandTab", "Port On Demand");
		}
		if (param.getTABOption(FUNC_INSTALL, 0x10)) {
			// パーティション定義の機能パネルをタブに載せ、表示・モード変更などはそれへ渡す
			final RJPRMFramePanel prm = new RJPRMFramePanel(dataCtl);
			m_PRMPanel = prm;
			// The anonymous tab passes these six calls on to prm and returns prm's result as is;
			// any other call runs RJComPanel's own version.
			RJComPanel tab = new RJComPanel(dataCtl) {
				public boolean showPanel(boolean editable) { return prm.showPanel(editable); }
				public boolean setModify(boolean mode) { return prm.setModify(mode); }
				public boolean refresh() { return prm.refresh(); }
				public boolean chgChk() { return prm.chgChk(); }
				public boolean rmvChk() { return prm.rmvChk(); }
				public void rmvObj() { prm.rmvObj(); }
			};
			tab.setLayout(new BorderLayout());
			tab.add(prm, BorderLayout.CENTER);
			addChildTab(tab, "Install", "PRMTab", "Partition Definition");
			// ベンダID 99 以外で PP キー "5C0" が無ければ非活性
			if (param.getVenderID() != 99 && !dataCtl.getPPKeyData().CheckPP("5C0")) {
				// Same last-tab rule as for the SNMP tab.
				m_ChildTab.setEnabledAt(m_ChildTab.getTabCount() - 1, false);
			}
		}
	}

	/** 基本パネルはパーティション定義の機能パネルの親でもある */
	public void setParent(RJBasePanel parent) {
		super.setParent(parent);
		// m_PRMPanel stays null unless option 0x10 created it.
		if (m_PRMPanel != null) {
			m_PRMPanel.setParent(parent);
		}
	}

	/** 作り直した直後(子パネルの表示状態を復帰しない)なら true */
	public boolean getDisposeStatus() {
		return m_DisposeStatus;
	}

	public void clearDisposeStatus() {
		m_DisposeStatus = false;
	}

	public void disposePanel() {
		// Set before super.disposePanel, so the flag already reads true while disposal runs.
		m_DisposeStatus = true;
		super.disposePanel();
	}
}
