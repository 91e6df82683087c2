/*
 * Function panel hosting one RJSPDPanel tab that receives this panel as its parent. Its dispose
 * flag starts false, is set by disposePanel and is cleared only by clearDisposeStatus.
 */
package lanvivan.client.spread;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;

/**
 * 表計算の機能パネル。表計算パネル(RJSPDPanel)を1枚持つ。
 * 破棄の後は、子パネルが保存していた表示状態を復帰しないよう
 * getDisposeStatus が true を返す(RJSPDPanel はその間、帳票を読み直さない)。
 */
public class RJSpreadFuncPanel extends RJComFuncPanel {

	boolean m_DisposeStatus = false;	//破棄した後

	public RJSpreadFuncPanel(RJDataControl dataCtl) {
		super(dataCtl);
		RJSPDPanel spread = new RJSPDPanel(dataCtl);
		spread.setParent(this);
		addChildTab(spread, "SPREAD", "SpreadTab", "Spreadsheet");
	}

	/** 破棄した後(子パネルの表示状態を復帰しない)なら true */
	public boolean getDisposeStatus() {
		return m_DisposeStatus;
	}

	public void clearDisposeStatus() {
		m_DisposeStatus = false;
	}

	public void disposePanel() {
		// Set before the superclass disposal runs, so anything checking getDisposeStatus during
		// that disposal already sees true.
		m_DisposeStatus = true;
		super.disposePanel();
	}
}
