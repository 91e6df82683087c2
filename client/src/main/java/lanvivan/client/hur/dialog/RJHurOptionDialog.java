/*
 * Holds a list of option records, one per CLPR entry, for an option dialog and exposes them by
 * index. The constructor records the control's debug mode, stores the flags and list on the base
 * dialog, then has the panel initialise before it displays the data. Each by-index getter reads
 * one field of the record at that position, prints the value and also writes it to the child
 * panel's log. updateData copies six cache and journal values from an edited list into the stored
 * records, matching entries by position.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetChangeOptionData;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurOptionPanel;

/**
 * Option設定ダイアログクラスです。
 *
 */
public class RJHurOptionDialog extends RJHurBaseDialog {

	/** クラス名 */
	private final static String CLASSNAME = "RJHurOptionDialog";

	/**
	 * Captured once from the data control at construction and not refreshed afterwards.
	 */
	private boolean m_bDebug;

	public RJHurOptionDialog(RJHurAbsChildPanel parent, RJHurDataControl contrl, boolean flg, ArrayList data) {
		super(parent, contrl);

		try {
			// Read first so the debug mode is known before the panel is built and filled.
			m_bDebug = contrl.isDebugMode();

			super.setPresetFlg(flg);
			super.setClosedBtn(false);
			super.setData(data);

			initInstance();

			this.pack();
		} catch(Exception e) {
			e.printStackTrace();
		}

		return;
	}

	/**
	 * ダイアログタイトルを返します。
	 */
	protected String getDialogTitle() {
		return RJComDef.DlgTitle;
	}

	/**
	 * BaseDialogPanelを継承したパネルを返します。
	 * @see RJHurBaseDialogPanel
	 */
	protected RJHurBaseDialogPanel getBasePanel() {
		return new RJHurOptionPanel(this);
	}

	/**
	 * The panel's own initInstance must run before displayData, which fills the fields it sets up.
	 */
	private void initInstance() throws Exception {
		((RJHurOptionPanel)m_pnlBase).initInstance();
		((RJHurOptionPanel)m_pnlBase).displayData();
	}

	public boolean getDebugMode() {

		return m_bDebug;
	}

	//============================================================================================
	// 表示項目のpublicメソッド
	//============================================================================================
	public int getGrpSize(){

		// Returns 0 for a null list; otherwise the count of all elements.
		int iSize = 0;
		if(m_lstData != null) {
			iSize = m_lstData.size();
		}

		System.out.println(m_hurDC.getPPString() + " , getGrpSize(), iSize = " + iSize);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getInitCopy()", "iInitCopy = " + iSize ,0);

		return iSize;
	}

	public int getClprNum(int index){

		int iClpr = -1;
		// Requires a valid index and an element of this type; a null element yields -1, but a
		// foreign type fails on the cast.
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iClpr = oDataJnlg.CLPR;
		}

		System.out.println(m_hurDC.getPPString() + " , getClprNum(), iClpr = " + iClpr);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getClprNum()", "iClpr = " + iClpr ,0);

		return iClpr;
	}

	public String getClprName(int index){

		// An empty string is the fallback when the element at the index is null.
		String strClpr = "";
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			strClpr = oDataJnlg.CLPRName;
		}

		System.out.println(m_hurDC.getPPString() + " , getClprName(), strClpr = " + strClpr);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getClprName()", "strClpr = " + strClpr ,0);

		return strClpr;
	}

	public int getMJnlCache(int index){

		int iMJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iMJnl = oDataJnlg.mJnlCache;
		}

		System.out.println(m_hurDC.getPPString() + " , getMJnlCache(), iMJnl = " + iMJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getMJnlCache()", "iMJnl = " + iMJnl ,0);

		return iMJnl;
	}

	public int getRJnlCache(int index){

		int iRJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iRJnl = oDataJnlg.rJnlCache;
		}

		System.out.println(m_hurDC.getPPString() + " , getRJnlCache(), iRJnl = " + iRJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getRJnlCache()", "iRJnl = " + iRJnl ,0);

		return iRJnl;
	}

	public int getSAsyncJnl(int index){

		int iSAsyncJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iSAsyncJnl = oDataJnlg.asyncJNLStart;
		}

		System.out.println(m_hurDC.getPPString() + " , getSAsyncJnl(), iSAsyncJnl = " + iSAsyncJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getSAsyncJnl()", "iSAsyncJnl = " + iSAsyncJnl ,0);

		return iSAsyncJnl;
	}

	public int getSSyncJnl(int index){

		int iSSyncJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iSSyncJnl = oDataJnlg.syncJNLStart;
		}

		System.out.println(m_hurDC.getPPString() + " , getSSyncJnl(), iSSyncJnl = " + iSSyncJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getSSyncJnl()", "iSSyncJnl = " + iSSyncJnl ,0);

		return iSSyncJnl;
	}

	public int getEAsyncJnl(int index){

		int iEAsyncJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iEAsyncJnl = oDataJnlg.asyncJNLEnd;
		}

		System.out.println(m_hurDC.getPPString() + " , getEAsyncJnl(), iEAsyncJnl = " + iEAsyncJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getEAsyncJnl()", "iEAsyncJnl = " + iEAsyncJnl ,0);

		return iEAsyncJnl;
	}

	public int getESyncJnl(int index){

		int iESyncJnl = -1;
		RJHurPresetChangeOptionData oDataJnlg = (RJHurPresetChangeOptionData)m_lstData.get(index);
		if(oDataJnlg != null) {
			iESyncJnl = oDataJnlg.syncJNLEnd;
		}

		System.out.println(m_hurDC.getPPString() + " , getESyncJnl(), iESyncJnl = " + iESyncJnl);
		m_pnlChild.putLog(m_hurDC.getPPString(), "getESyncJnl()", "iESyncJnl = " + iESyncJnl ,0);

		return iESyncJnl;
	}

	/**
	 * オプション情報更新
	 * @param contents		更新データリスト
	 */
	public void updateData(ArrayList contents) throws Exception {

		RJHurPresetChangeOptionData uData;
		RJHurPresetChangeOptionData oData;
		if(m_lstData != null) {

			// Entries are paired by position, so contents must be no longer than the stored list;
			// e.g. two edited entries update stored entries 0 and 1.
			for (int i=0; i<contents.size(); i++){
				uData = (RJHurPresetChangeOptionData)contents.get(i);
				oData = (RJHurPresetChangeOptionData)m_lstData.get(i);

				// Null stored entries are skipped; CLPR number and name are never copied, only the
				// six cache and journal values.
				if (oData != null){
					oData.mJnlCache = uData.mJnlCache;
					oData.rJnlCache = uData.rJnlCache;
					oData.asyncJNLStart = uData.asyncJNLStart;
					oData.syncJNLStart = uData.syncJNLStart;
					oData.asyncJNLEnd = uData.asyncJNLEnd;
					oData.syncJNLEnd = uData.syncJNLEnd;
				}
			}

		}

	}
}
