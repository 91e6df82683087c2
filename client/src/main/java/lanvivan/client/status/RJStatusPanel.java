/*
 * Builds the status function panel by registering the FTP and account guidance strings,
 * constructing the six tab panels, making this panel each one's parent and adding them as child
 * tabs. The order of the addChildTab calls fixes the tab indexes, which isSelDevHelTab relies on.
 */
package lanvivan.client.status;

import lanvivan.client.account.RJAccGuideConfig;
import lanvivan.client.account.RJAccTabPanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.devicehealth.RJDevHealthPanel;
import lanvivan.client.ftp.RJftpGuideConfig;
import lanvivan.client.ftp.RJftpTabPanel;
import lanvivan.client.identity.RJIdentityPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.syslog.RJslTabPanel;
import lanvivan.client.system.RJSystemPanel;

/**
 * ステータス機能パネル。装置情報・装置ヘルス・システム・監査ログ/システムログ・FTP 転送・
 * アカウントの各タブを持つ。基本パネルが最初に開く。
 */
public class RJStatusPanel extends RJComFuncPanel {

	/**
	 * Must match the position of the device health tab in the constructor: identity is added at
	 * index 0 and health at index 1, so moving either call means changing this value.
	 */
	static final int TAB_DEVHEALTH = 1;

	public RJStatusPanel(RJDataControl dataCtl) {
		super(dataCtl);
		// 監査ログ・FTP・アカウントのタブの文字列を登録する
		RJQsGuide guide = new RJQsGuide(dataCtl);
		guide.addGuidance(new RJftpGuideConfig().getConfig());
		guide.addGuidance(new RJAccGuideConfig().getConfig());

		RJslTabPanel syslog = new RJslTabPanel(dataCtl);
		RJftpTabPanel ftp = new RJftpTabPanel(dataCtl);
		RJIdentityPanel identity = new RJIdentityPanel(dataCtl);
		RJDevHealthPanel health = new RJDevHealthPanel(dataCtl);
		RJSystemPanel system = new RJSystemPanel(dataCtl);
		RJAccTabPanel account = new RJAccTabPanel(dataCtl);
		identity.setParent(this);
		health.setParent(this);
		system.setParent(this);
		// The casts only choose which setParent overload the compiler uses; the object passed is
		// this panel either way.
		syslog.setParent((RJComFuncPanel) this);
		ftp.setParent((RJComFuncPanel) this);
		account.setParent((RJComFuncPanel) this);
		addChildTab(identity, "Status", "IdentityTab", "Identity");
		addChildTab(health, "Status", "DevHealthTab", "Device Health");
		addChildTab(system, "Status", "SystemTab", "System");
		addChildTab(syslog, "Status", "SyslogTab", "Audit Log");
		addChildTab(ftp, "Status", "FTPTab", "Audit Log Transfer");
		addChildTab(account, "Status", "AccountTab", "Account");
	}

	/** 装置ヘルスのタブが選ばれているか */
	public boolean isSelDevHelTab() {
		// Compares against the current child tab index, so this is true only while the second tab
		// is selected.
		return getChildTabIndex() == TAB_DEVHEALTH;
	}
}
