/*
 * LU manager function panel that creates three child tabs, each built with the same data control
 * and given this panel as parent. m_DisposeStatus starts true, is set false by clearDisposeStatus
 * and set true again by disposePanel before the base disposal runs, so children reading
 * getDisposeStatus see true right after creation or disposal.
 */
package lanvivan.client.port;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.lunpns.RJLunMngr;
import lanvivan.client.ua.RJUAPanel;

/**
 * LU マネージャの機能パネル。LU パス(RJLunMngr)・ポート(RJPortPanel)・認証(RJUAPanel)のタブを持つ。
 * 作り直された直後と破棄の後は、子パネルが保存していた表示状態を復帰しないよう
 * getDisposeStatus が true を返す。
 */
public class RJLUNMPanel extends RJComFuncPanel {

	boolean	m_DisposeStatus = true;		//作り直した直後

	public RJLUNMPanel(RJDataControl dataCtl) {
		super(dataCtl);
		RJLunMngr lun = new RJLunMngr(dataCtl);
		RJPortPanel port = new RJPortPanel(dataCtl);
		RJUAPanel ua = new RJUAPanel(dataCtl);
		lun.setParent(this);
		port.setParent(this);
		ua.setParent(this);
		addChildTab(lun, "LUNM", "LUNMSTab", "LU Path");
		addChildTab(port, "LUNM", "PortTab", "Port");
		addChildTab(ua, "LUNM", "UATab", "Authentication");
	}

	/** 作り直した直後(子パネルの表示状態を復帰しない)なら true */
	public boolean getDisposeStatus() {
		return m_DisposeStatus;
	}

	public void clearDisposeStatus() {
		m_DisposeStatus = false;
	}

	public void disposePanel() {
		// The flag is set before the base disposal runs, so it is already true while that disposal
		// is under way.
		m_DisposeStatus = true;
		super.disposePanel();
	}
}
