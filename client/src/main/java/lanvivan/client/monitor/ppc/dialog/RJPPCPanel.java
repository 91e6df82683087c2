/*
 * Builds the port priority top panel: a header with a title, a status label and a filter combo,
 * above a two-tab pane that holds the port panel at index 0 and the WWN panel at index 1. Most
 * public methods (showPanel, setModify, refresh, chgChk, rmvChk, comboItemChanged) forward to
 * whichever child is selected, so the order of childPanels must match the tab order. A tab switch
 * goes through tabStateChanged. It asks the child being left whether it may be left, then asks the
 * new child to show itself, and puts the old selection back if either refuses. Progress, refresh
 * completion, end requests and the auto-refresh state are delegated to the parent function panel
 * that the supplier provides.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMainTitlePanel;
import lanvivan.client.monitor.com.RJHihSuperException;

/**
 * ポート優先集積(トップパネル)画面の制御をする。
 *
 */
public class RJPPCPanel extends RJComFuncPanel implements RJHihDef{
	private RJHihDataSupplier supplier;
	private JTabbedPane	tabbedPanel = new JTabbedPane();
	/**
	 * ポート優先集積(トップパネル)　-　ヘッダーパネル　-　コンボボックス項目
	 */
	public static final String[]		combItems = {	RJHihGuidance.text("PPCSet/PPCSET_HEADERCOMBO_ALL"),
																				 	RJHihGuidance.text("PPCSet/PPCSET_HEADERCOMBO_PRIO"),
																					RJHihGuidance.text("PPCSet/PPCSET_HEADERCOMBO_NONPRIO")
																		};
	private JPanel JPanel1 = new JPanel();
	private RJHihMainTitlePanel titlePanel = new RJHihMainTitlePanel();
	private RJPPCHeaderPanel headerPanel = new RJPPCHeaderPanel(RJHihGuidance.text("PPCSet/PPCSET_HEDADER_LABEL"));
	private RJPPCPerfComboBoxEX comboBox = new RJPPCPerfComboBoxEX();
	BorderLayout borderLayout2 = new BorderLayout();

	/**
	 * Index i is both the tab index and the child index; jbInit fills it as {port, wwn}, and
	 * rmvObj sets it to null.
	 */
	private RJComPanel[] childPanels;
	private int FIRST_PANEL = 0;
	/**
	 * Set to 1 while tabStateChanged puts the previous selection back itself, so the change event
	 * raised by that setSelectedIndex is ignored instead of running the checks again.
	 */
	private int value_chg_flg = 0;
	/**
	 * Index of the last tab that was accepted; it changes only after the new child's showPanel
	 * succeeds, and it is the target whenever a selection is put back.
	 */
	private int tab_kind =FIRST_PANEL;
	BorderLayout borderLayout1 = new BorderLayout();

	private RJPPCPortPriorityWWNPanel wwn = null;  		// WWN集積パネル
	private RJPPCPortPriorityPortPanel port = null; 	// ポート集積パネル

	/** ポート集積による優先集積(タブインデックス) */
	public static final int INIT_TAB_PORT = 0;
	/** WWNによる優先集積(タブインデックス) */
	public static final int INIT_TAB_WWN = 1;
	private int m_nInitTabIndex = INIT_TAB_PORT;

	/** ポート優先集積(トップパネル)の親パネル：パフォーマンスパネル */
	private RJComFuncPanel parentFuncPanel;

	/** ポート優先集積(トップパネル)の親クラス：ポート優先集積画面メインクラス */
	public RJPPCDialog m_ParentDialog = null;

	private JPanel m_TitleBoad = null;
	private JLabel m_StsLabel = null;

	BorderLayout borderLayout3 = new BorderLayout();
	public static final String STS_LABEL_PORT = new String( RJHihGuidance.text("PPCSet/PPCSET_CURRENTCTRL_PORT") );
	public static final String STS_LABEL_WWN = new String( RJHihGuidance.text("PPCSet/PPCSET_CURRENTCTRL_WWN") );
	public static final String STS_LABEL_NOCONTROL = new String( RJHihGuidance.text("PPCSet/PPCSET_CURRENTCTRL_NOCTRL") );
	private Color SELTAB_BGCOLOR = RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR");
	private Color SELTAB_FGCOLOR = RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR");

	/** 異常メッセージを表示済みか */
	private boolean bShowAtOnce = false;

	/**
	 * Starts on the port tab with no supplier and no parent dialog.
	 */
	public RJPPCPanel() {
		this( null, INIT_TAB_PORT, null );
	}

	/**
	 * コンストラクタ<br>
	 * 自分をLayout上に配置して<br>
	 * 属性タブパネルの初期化をしてパネルを表示する。<br>
	 * @param supp RJHihDataSupplier
	 * @param nTabIdx int
	 * @param dialog composite Dialog
	 */
	public RJPPCPanel(RJHihDataSupplier supp, int nTabIdx, RJPPCDialog dialog) {
		this.m_nInitTabIndex = nTabIdx;
		tab_kind = nTabIdx;
		m_ParentDialog = dialog;
		try {
			// Stored before jbInit, because jbInit passes supplier to the constructors of both
			// child panels.
			supplier = supp;
			// 親パネルの取得
			parentFuncPanel = (RJComFuncPanel)supplier.getParentPanel();
			jbInit();
		}
		catch(Exception e) {
			// A failure while building is only printed, and the constructor returns normally.
			e.printStackTrace();
		}
		this.supplier = supp;
	}

	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		// 文字色、背景色の設定
		setForeground(RJHihGuidance.color("PPCSet/PPCSET_PPCPANEL_FGCOLOR"));
		setBackground(RJHihGuidance.color("PPCSet/PPCSET_PPCPANEL_BGCOLOR"));
		titlePanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PPCPANEL_BGCOLOR"));

		// タブ内のパネル生成
		port = new RJPPCPortPriorityPortPanel(supplier, this);		// ポート優先集積パネル
		// Port is created before WWN so that childPanels below gives tab 0 = port and tab 1 = WWN,
		// matching INIT_TAB_PORT and INIT_TAB_WWN.
		wwn = new RJPPCPortPriorityWWNPanel(supplier, this);		// WWN優先集積パネル

		// タブ内パネルの設定
		childPanels = new RJComPanel[] {
												port,
												wwn
		};

		// タブ項目文字色、背景色の設定
		tabbedPanel.setForeground(RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_FGCOLOR"));
		tabbedPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_BGCOLOR"));
		tabbedPanel.setFont(RJHihDef.ppTabFont);

		// タブの設定
		for ( int i= FIRST_PANEL; i < childPanels.length ; i++) {
			// Each child is wrapped in a panel with 4-pixel padding whose background is the
			// child's border colour, which frames the child in that colour.
			JPanel panel = new JPanel(new BorderLayout());
			panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
			// Every child must be an RJHihBasePanel, or this cast throws.
			RJHihBasePanel base = (RJHihBasePanel)childPanels[i];
			// 背景色の設定
			panel.setBackground(base.getBorderColor());
			base.setParent(this);
			panel.add(childPanels[i], BorderLayout.CENTER);
			tabbedPanel.add(panel, base.getTitle());
			base.setEnabled(tabbedPanel);
		}
		// 初期表示パネルの選択と選択タブの色設定
		if (childPanels.length >1) {
			// Only the tab selected at start is highlighted here; tabStateChanged keeps the
			// highlight in step afterwards.
			if ( m_nInitTabIndex == INIT_TAB_PORT ) {
				tabbedPanel.setSelectedIndex(INIT_TAB_PORT);
				tabbedPanel.setForegroundAt(0, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR"));
				tabbedPanel.setBackgroundAt(0, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR"));
			}
			else if ( m_nInitTabIndex == INIT_TAB_WWN ) {
				tabbedPanel.setSelectedIndex(INIT_TAB_WWN);
				tabbedPanel.setForegroundAt(1, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR"));
				tabbedPanel.setBackgroundAt(1, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR"));
			}
		}
		// タブ変更イベントの登録
		tabbedPanel.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				tabStateChanged(e);
			}
		});

		titlePanel.setMainTitle(RJHihGuidance.text("PPCSet/PPCSET_MAINTITLE_LABEL"));

		// メインタイトル領域に右寄せで現在制御中の監視エリアを表示させる
		m_TitleBoad = new JPanel();
		m_TitleBoad.setLayout(borderLayout3);
		m_TitleBoad.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PPCDLG_BGCOLOR"));
		m_StsLabel = new JLabel();
		// The label is transparent so the title board's background shows through; its text is
		// reached through getStsLabel.
		m_StsLabel.setOpaque(false);
		m_TitleBoad.add(titlePanel, BorderLayout.WEST);
		m_TitleBoad.add(m_StsLabel,BorderLayout.EAST);

		// setItems sets this panel as the combo's target and then selects the first item, so
		// comboItemChanged(0) already reaches the selected child during construction.
		comboBox.setItems(combItems, this);
		headerPanel.setComponent(comboBox);

		// ヘッダのLayout
		JPanel1.setLayout(borderLayout2);
		JPanel1.add(m_TitleBoad, BorderLayout.NORTH);
		JPanel1.add(headerPanel, BorderLayout.SOUTH);

		comboBox.setFont(RJHihDef.normalFont);
		// メインパネルへ配置
		add(tabbedPanel, BorderLayout.CENTER);
		add(JPanel1, BorderLayout.NORTH);
	}

	/**
	 * 選択中のタブが変わった時のイベント<br>
	 * 制御権の確認をしてからタブを変える<br>
	 * 不正値のチェックも同時にしてタブの状態を変える<br>
	 * @param an ChangeEvent
	 */
	public void tabStateChanged( ChangeEvent an ) {
		System.out.println("tabbedPanel.getSelectedIndex()=" + tabbedPanel.getSelectedIndex() );
		// Returns at once for the change event raised by one of the restores below.
		if ( value_chg_flg == 1 ) return;
		boolean flag= true;
		int change= -1;
		// Asks the panel being left (tab_kind), not the newly selected one, whether it may be
		// left; JTabbedPane already shows the new tab at this point.
		flag = childPanels[tab_kind].chgTab();		// 異常チェックと有効チェック(チェック失敗→falseを返す)
		System.out.println("Change Enable Check rtn=" + flag );
		if ( !flag ) {		// 入力チェックエラー
			// 戻す
			value_chg_flg = 1;
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;
			putLog("[Performance]", "[Tab Change]", "back to tab.", 0);
			return;
		}

		// 編集モードの取得
		boolean editMode = false;
		// m_DataControl is inherited; when it is null, the new child is shown with editMode false.
		if ( m_DataControl != null ) {
			editMode = RJCom.getEditMode(m_DataControl);
		}
		change = tabbedPanel.getSelectedIndex();
		// Only two tabs are handled; for example, moving from 0 to 1 resets tab 0 to the normal
		// colours and gives tab 1 the selected colours.
		if ( change == INIT_TAB_PORT ) {
			tabbedPanel.setForegroundAt(1, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_FGCOLOR"));
			tabbedPanel.setBackgroundAt(1, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_BGCOLOR"));
			tabbedPanel.setForegroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR"));
			tabbedPanel.setBackgroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR"));
		}
		else if ( change == INIT_TAB_WWN ) {
			tabbedPanel.setForegroundAt(0, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_FGCOLOR"));
			tabbedPanel.setBackgroundAt(0, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_BGCOLOR"));
			tabbedPanel.setForegroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR"));
			tabbedPanel.setBackgroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR"));
		}
		// If showPanel throws, flag is set to false, so the selection is put back.
		try {
			flag = childPanels[change].showPanel(editMode);
		}
		catch( RJHihSuperException e ) {
			System.out.println("RJPPCPanel.tabStateChanged:catch RJHihSuperException ");
			flag = false;
		}
		// The default cursor is restored whether showPanel succeeded, failed or threw.
		RJCom.defCursor(this);

		String dt = "index=" + change + ":rtn=" + flag;
		// ログ出力
		putLog("[Performance]", "[Tab Change]", dt, 0);
		if ( !flag ) {		// エラー
			// 戻します
			value_chg_flg = 1;
			// Example: going from 0 to 1 when WWN's showPanel returns false selects tab 0 again,
			// makes tab 1 normal, highlights tab 0 again and leaves tab_kind at 0.
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;
			tabbedPanel.setForegroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_FGCOLOR"));
			tabbedPanel.setBackgroundAt(change, RJHihGuidance.color("PPCSet/PPCSET_TABPANEL_BGCOLOR"));
			tabbedPanel.setForegroundAt(tab_kind, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_FGCOLOR"));
			tabbedPanel.setBackgroundAt(tab_kind, RJHihGuidance.color("PPCSet/PPCSET_SELTAB_BGCOLOR"));
			return;
		}
		// Only a successful switch commits the new index as the tab to return to.
		tab_kind = change;
		putLog("[Performance]","[Tab Change]","end.",  0);
		return;
	}

	/**
	 * パネル表示<br>
	 */
	public boolean showPanel( boolean bMode ) {

		// Shows the selected child in mode bMode under a wait cursor; the finally block restores
		// the cursor even when an exception is thrown.
		System.out.println("[showPanel] mode=" + bMode );
		boolean rtn = false;
		try {
			supplier.waitCursor(this);
			// For an administrator, the parent's GLPR combo is hidden before the child is shown.
			if ( supplier.isAdministrator() ) {
				parentFuncPanel.setVisibleGLPRCmb(false);
			}
			int index = tabbedPanel.getSelectedIndex();
			rtn = childPanels[index].showPanel( bMode );		// ポート優先集積パネル、WWN優先集積パネルのshowPanel()を呼び出す
			if ( bShowAtOnce ) {
				System.out.println("bShowAtOnce = true!!!!!!!!!!");
			}
			else {
				System.out.println("bShowAtOnce = false!!!!!!!!!!");
			}
			// Children must be RJPPCBasePanel here so that their bPCBAbnoFlg can be read.
			if ( ((RJPPCBasePanel)childPanels[index]).bPCBAbnoFlg ) {
				System.out.println("bPCBAbnoFlg = true!!!!!!!!!!");
			}
			else {
				System.out.println("bPCBAbnoFlg = false!!!!!!!!!!");
			}
			// 初回表示時のみ異常メッセージを表示する
			if ( !bShowAtOnce && ((RJPPCBasePanel)childPanels[index]).bPCBAbnoFlg ) {
				System.out.println("MsgShow!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				ArrayList msgids = new ArrayList();
				msgids.add(new Integer(5310));
				msgids.add(new Integer(9328));
				// The two message ids are resolved through the supplier and shown in an
				// RJComDialog with a single OK caption.
				RJDataMsg msg = supplier.getMessage(msgids);
				Object[] ca = { RJComUty.CAPTION_MSG_OK };

				RJComDialog.show(supplier.getParentPanel(), msg, 0, ca, ca[0]);
			}
			bShowAtOnce = true;
		}
		catch( RJHihSuperException e ) {
			System.out.println("RJPPCPanel:catch RJHihSuperException ");
			return rtn;
		}finally {
			supplier.defaultCursor(this);
		}
		return rtn;
	}

	/**
	 * Forwards to the child on the selected tab, like refresh and chgChk below.
	 */
	public boolean setModify( boolean bMode ) {
		System.out.println("[setModify] mode=" + bMode );

		int index= tabbedPanel.getSelectedIndex();		// 選択されているタブのindex
		return childPanels[index].setModify(bMode);		// childPanels = {port, wwn};
	}

	public boolean refresh() {
		int index= tabbedPanel.getSelectedIndex();
		return childPanels[index].refresh();
	}
	/**
	 * 変更チェック<br>
	 * 現在表示中パネルのチェックメソッドを呼び出す。<br>
	 */
	public boolean chgChk() {
		System.out.println("[chgBtn]");
		int index= tabbedPanel.getSelectedIndex();
		return childPanels[index].chgChk();
	}
	/**
	 * 変更チェック<br>
	 * タブが可能かどうかのチェックをする。<br>
	 * @return	true : tab変更可
	 * @return	false : tab変更不可
	 */
	public boolean rmvChk() {
		System.out.println("[status: remove] in");
		int index= tabbedPanel.getSelectedIndex();
		// Uses chgTab, the same check that tabStateChanged makes before it leaves a tab.
		return childPanels[index].chgTab();
	}

	/**
	 * Releases every child and drops both references; after this, comboItemChanged returns early
	 * because tabbedPanel is null.
	 */
	public void rmvObj() {
		for( int i= FIRST_PANEL; i < childPanels.length ; i++) {
			childPanels[i].rmvObj();
		}
		tabbedPanel = null;
		childPanels = null;
	}

	/**
	 * Both children get the partner, not only the selected one.
	 */
	public void setPartner( RJPPCDialog partner ) {

		port.setPartner( partner );
		wwn.setPartner( partner );
	}

	public void comboItemChanged(int combIndex) {
		// -1 means the combo has no selection.
		if (combIndex == -1 || tabbedPanel == null) {
			return;
		}

		int nTabIndex = tabbedPanel.getSelectedIndex();
		// Tab 0 is the port panel and any other index is the WWN panel; these casts depend on the
		// order of childPanels.
		if (nTabIndex == 0) {
			((RJPPCPortPriorityPortPanel) childPanels[nTabIndex]).listComboBoxChanged(combIndex);
		}
		else {
			((RJPPCPortPriorityWWNPanel) childPanels[nTabIndex]).listComboBoxChanged(combIndex);
		}
	}

	public RJPPCPerfComboBoxEX getListComboBox() {
		if(comboBox != null) return comboBox;
		return null;
	}

	/**
	 * ポート優先集積(トップパネル)　-　ヘッダーパネル　-　コンボリスト取り出し
	 * @return コンボリスト
	 */
	RJPPCPerfComboBoxEX getPrioCombo() {
		return comboBox;
	}

	/**
	 * Progress display, refresh completion and the auto-refresh state all belong to the parent
	 * function panel.
	 */
	public void progressStart() {
		parentFuncPanel.progressStart();
	}

	public void progressStop() {
		parentFuncPanel.progressStop();
	}

	/**
	 * When the parent's end-management status for flag is above 1, the dialog is forced to close
	 * first; the request is then passed to the parent in every case.
	 */
	public void endRequest(int flag) {
		// 終了管理状態に応じてダイアログを強制終了させてから、親へ処理終了要求を送る。
		if ( parentFuncPanel.getEndMngSts(flag) > 1 ) {
			m_ParentDialog.windowForcedClosing( flag );
		}
		parentFuncPanel.endRequest(flag);
	}

	public void refreshEnd(boolean parse, int sts) {
		parentFuncPanel.refreshEnd( parse, sts );
	}

	public boolean isAutoRefresh() {
		return parentFuncPanel.isAutoRefresh();
	}
	public JLabel getStsLabel() {
		return m_StsLabel;
	}
}
