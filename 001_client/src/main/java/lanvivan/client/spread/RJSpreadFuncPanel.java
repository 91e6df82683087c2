package lanvivan.client.spread;

import java.awt.BorderLayout;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

/**
 * 表計算機能の外周部。表計算パネル(RJSPDPanel)を1枚載せ、基本パネルからの要求を渡す。
 */
public class RJSpreadFuncPanel extends RJComFuncPanel {

	/** 表計算パネル */
	RJSPDPanel m_ChildPanel;

	/** 閉塞フラグ */
	boolean m_bDisposePanel = false;

	/**
	 * コンストラクタ
	 * @param DataCtl データ制御オブジェクト
	 */
	public RJSpreadFuncPanel(RJDataControl DataCtl) {
		super(DataCtl);
		setLayout(new BorderLayout());
		m_ChildPanel = new RJSPDPanel(DataCtl);
		m_ChildPanel.setParent(this);
		add(m_ChildPanel, BorderLayout.CENTER);
	}

	public boolean showPanel(boolean flg) {
		return m_ChildPanel.showPanel(flg);
	}

	public boolean setModify(boolean flg) {
		return m_ChildPanel.setModify(flg);
	}

	public boolean refresh() {
		return m_ChildPanel.refresh();
	}

	public boolean chgChk() {
		return m_ChildPanel.chgChk();
	}

	public boolean rmvChk() {
		return m_ChildPanel.rmvChk();
	}

	public void rmvObj() {
		m_ChildPanel.rmvObj();
	}

	public boolean chgGLPR(int glprNo) {
		return m_ChildPanel.chgGLPR(glprNo);
	}

	/** 閉塞フラグの設定 */
	public void disposePanel() {
		m_bDisposePanel = true;
	}

	/** 閉塞フラグを返す */
	public boolean getDisposeStatus() {
		return m_bDisposePanel;
	}

	/** 閉塞フラグを開放する */
	public void clearDisposeStatus() {
		m_bDisposePanel = false;
	}

	public RJComPanel getActiveComPanel() {
		return m_ChildPanel;
	}
}
