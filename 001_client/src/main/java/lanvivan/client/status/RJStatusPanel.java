package lanvivan.client.status;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.devicehealth.RJDevHealthPanel;
import lanvivan.client.ftp.RJftpTabPanel;
import lanvivan.client.identity.RJIdentityPanel;
import lanvivan.client.syslog.RJslTabPanel;
import lanvivan.client.system.RJSystemPanel;

/**
 * ステータス機能パネル。装置情報・装置ヘルス・システム・監査ログ/システムログ・FTP の
 * 各タブを持つ。基本パネルが最初に開く。
 */
public class RJStatusPanel extends RJComFuncPanel {

	static final int TAB_IDENTITY	= 0;
	static final int TAB_DEVHEALTH	= 1;

	JTabbedPane	m_TabPane = new JTabbedPane();
	ArrayList	m_ChildPanel = new ArrayList();
	int			m_TabKind = TAB_IDENTITY;
	boolean		m_ValueChg = false;		//タブを戻す時の再入防止

	public RJStatusPanel(RJDataControl dataCtl) {
		super(dataCtl);
		addTab(new RJIdentityPanel(dataCtl), "IdentityTab", "Identity");
		addTab(new RJDevHealthPanel(dataCtl), "DevHealthTab", "Device Health");
		addTab(new RJSystemPanel(dataCtl), "SystemTab", "System");
		addTab(new RJslTabPanel(dataCtl), "SyslogTab", "Audit Log / Syslog");
		addTab(new RJftpTabPanel(dataCtl), "FTPTab", "FTP");

		setLayout(new BorderLayout());
		m_TabPane.setFont(RJComFont.ppTabFont);
		add(m_TabPane, BorderLayout.CENTER);
		m_TabPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				tabChanged();
			}
		});
	}

	private void addTab(RJComPanel panel, String key, String title) {
		if (panel instanceof RJslTabPanel) {
			((RJslTabPanel) panel).setParent(this);		//データサプライヤにも親を渡す
		} else if (panel instanceof RJftpTabPanel) {
			((RJftpTabPanel) panel).setParent(this);
		} else {
			panel.setParent(this);
		}
		m_ChildPanel.add(panel);
		m_TabPane.add(panel, RJCom.getWinInf(m_DataControl, "Status", key, title, Color.black).getGuidance());
	}

	private RJComPanel getChild(int index) {
		return (RJComPanel) m_ChildPanel.get(index);
	}

	/**
	 * タブ切り替え。前のタブが切り替えを拒んだ時と、新しいタブが表示できない時は元に戻す。
	 */
	void tabChanged() {
		if (m_ValueChg) {
			return;
		}
		int sel = m_TabPane.getSelectedIndex();
		if (sel == m_TabKind || sel < 0) {
			return;
		}
		if (!getChild(m_TabKind).chgTab() || !getChild(sel).showPanel(RJCom.getEditMode(m_DataControl))) {
			m_ValueChg = true;
			m_TabPane.setSelectedIndex(m_TabKind);
			m_ValueChg = false;
			return;
		}
		m_TabKind = sel;
	}

	/** 装置ヘルスのタブが選ばれているか */
	public boolean isSelDevHelTab() {
		return m_TabPane.getSelectedIndex() == TAB_DEVHEALTH;
	}

	public RJComPanel getActiveComPanel() {
		return getChild(m_TabKind);
	}

	public boolean showPanel(boolean editMode) {
		return getChild(m_TabKind).showPanel(editMode);
	}

	public boolean refresh() {
		return getChild(m_TabKind).refresh();
	}

	public boolean chgChk() {
		return getChild(m_TabKind).chgChk();
	}

	public boolean rmvChk() {
		return getChild(m_TabKind).rmvChk();
	}

	public boolean setModify(boolean mode) {
		return getChild(m_TabKind).setModify(mode);
	}

	public boolean chgGLPR(int iGLPRNo) {
		return getChild(m_TabKind).chgGLPR(iGLPRNo);
	}

	public void rmvObj() {
		for (int i = 0; i < m_ChildPanel.size(); i++) {
			getChild(i).rmvObj();
		}
	}

	public void disposePanel() {
		for (int i = 0; i < m_ChildPanel.size(); i++) {
			getChild(i).disposePanel();
		}
	}
}
