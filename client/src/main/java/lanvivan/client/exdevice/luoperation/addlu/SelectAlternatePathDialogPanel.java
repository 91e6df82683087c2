/*
 * Swing dialog panel that lets the user decide, port by port, which alternate paths (ExternalLu
 * entries) go into the final path list for a target device. The constructor builds the components
 * and the layout, then queues startupDialogPanel on the event queue. That method groups every
 * device's connected and candidate paths by port name into mmapPortPaths, overlays the current
 * device's auto-assign paths, and fills the port combo box. Picking a port shows that port's
 * selected paths in the left table and its unselected paths in the right table, and the set and
 * release buttons move highlighted rows between the two. OK collects every port's selected paths
 * into mlstDecidedPaths and sets close status 10; Cancel empties the map and closes, so callers
 * check getDialogCloseStatus before reading getEntryPaths.
 */
package lanvivan.client.exdevice.luoperation.addlu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalLuPortWwnComparator;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Closes through the inherited doCloseDialog, reached from OK, Cancel and the ESC key;
 * startupDialogPanel looks up the enclosing Dialog as an ancestor of this panel.
 */
public class SelectAlternatePathDialogPanel extends DialogClosablePanel {
	// コントローラー
	private LuOperationDataControl mlodController;
	// すべてのターゲット装置
	private ExternalDevice[] marrTargetDevices;
	// ダイアログの完了有無
	private int miCloseStatus;
	// パスのグループのリスト
	private Map mmapPortPaths;
	/**
	 * Filled only by the OK handler; startupDialogPanel creates it as an empty list, so it is null
	 * until that deferred call has run.
	 */
	private List mlstDecidedPaths;
	// コンポーネント
	private JComboBox mcmbPortSelect;
	/**
	 * Model behind mcmbPortSelect; it holds the map's values in port-name order, and the selected
	 * item's toString is later used as the map key.
	 */
	private PortSelectComboBoxModel mpcmPathSelect;
	/**
	 * Left table: the selected paths of the chosen port; a row selection here enables the release
	 * button.
	 */
	private JTable mtblSelectPaths;
	private PathSelectTableModel mptmSelectPaths;
	/**
	 * Right table: the unselected paths of the chosen port; a row selection here enables the set
	 * button.
	 */
	private JTable mtblRemovePaths;
	private PathSelectTableModel mptmRemovePaths;
	/**
	 * Set button: moves the highlighted rows of mtblRemovePaths to the selected side, and is
	 * enabled only while that table has a selection.
	 */
	private JButton mbtnAddPath;
	/**
	 * Release button: moves the highlighted rows of mtblSelectPaths to the unselected side, and is
	 * enabled only while that table has a selection.
	 */
	private JButton mbtnRemovePath;
	private JButton mbtnOK;
	private JButton mbtnCancel;
	// 処理対象のターゲット装置
	private ExternalDevice metdCurrentDevice;

	/**
	 * Every field is reset before initializePanel creates the components, and buildPanelLayout
	 * must come after it because it places those components; no path data is loaded here.
	 */
	public SelectAlternatePathDialogPanel(LuOperationDataControl lodController,
			ExternalDevice[] targetDevices,
			ExternalDevice currentPathGroupDevice) {
		super();
		// コントローラーを記憶
		mlodController = lodController;
		// すべての装置/代替パス情報を記憶
		marrTargetDevices = targetDevices;
		// 現在の処理対象の装置情報を記憶
		metdCurrentDevice = currentPathGroupDevice;
		// 完了有無を初期化
		miCloseStatus = 0;
		// パスのグループのリストを初期化
		mmapPortPaths = null;
		mlstDecidedPaths = null;
		// コンポーネントを初期化
		mcmbPortSelect = null;
		mpcmPathSelect = null;
		mtblSelectPaths = null;
		mptmSelectPaths = null;
		mtblRemovePaths = null;
		mptmRemovePaths = null;
		mbtnAddPath = null;
		mbtnRemovePath = null;
		mbtnOK = null;
		mbtnCancel = null;
		// パネルの初期化
		initializePanel();
		// パネルのレイアウト
		buildPanelLayout();

		// Runs startup on a later event-queue turn, so by then the panel can already sit inside
		// its Dialog, which startupDialogPanel looks up as the owner of the waiting dialog. Until
		// it runs, mmapPortPaths and mlstDecidedPaths are still null.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				startupDialogPanel();
			}
		});
	}
	/**
	 * ダイアログの完了有無を返す
	 * 
	 * @return ダイアログの完了有無のステータスを返す。
	 */
	public final int getDialogCloseStatus() {
		// Stays 0 unless OK was pressed, which sets 10; Cancel and ESC close without changing it.
		return miCloseStatus;
	}

	/**
	 * キーイベントを受け付ける (キーイベントを送出するコンポーネントでイベントが発生した際に呼ばれる)
	 * 
	 * @param transferTarget キーイベントを送出するコンポーネント
	 * @param anEvent キーイベントの内容
	 */
	public final void keyEventFromStable(KeyEventStable transferTarget, KeyEvent anEvent) {
		// Key code and modifier text are only used for the debug output below.
		int keyCode = anEvent.getKeyCode();
		int modifiers = anEvent.getModifiers();
		String keyVKText = java.awt.event.KeyEvent.getKeyText(keyCode);
		String keyModifier = java.awt.event.KeyEvent.getKeyModifiersText(modifiers);
		String className = transferTarget.getClass().getName();
		DebugUtilities.debugPrintln(className + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + keyModifier + " + " + keyVKText + "]");

		// イベントが未処理の場合のみ処理を行う
		if (!anEvent.isConsumed()) {
			// Only ESC is handled: it closes the dialog and then consumes the event, so later
			// handlers that check isConsumed ignore it. Every other key passes through unconsumed.
			switch (keyCode) {
			case KeyEvent.VK_ESCAPE:
				// ESCキー押下時、ダイアログを閉じる
				doCloseDialog();
				// コンシュームしておく
				anEvent.consume();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * パネルの初期化
	 */
	private void initializePanel() {
		// ガイダンスマネージャー
		GuidanceManager guMgr = GuidanceManager.getInstance();

		// ポート名選択コンボボックスイベント
		ItemListener crrDocker = new ItemListener() {
			// JComboBox sends a DESELECTED event for the old item and a SELECTED event for the new
			// one, so filtering on SELECTED refreshes the tables once per change.
			public void itemStateChanged(ItemEvent ev) {
				// 選択された場合のみイベントを発生する
				if (ev.getStateChange() == ItemEvent.SELECTED) {
					doPortSelectionChanged();
				}
			}
		};

		// Preferred size of the port combo box: 152 wide, 10 tall.
		Dimension boxSize = new Dimension(152,10);
		PortSelectComboBoxCellRenderer psbRenderer = new PortSelectComboBoxCellRenderer();

		// ポート名選択コンボボックスモデル
		mpcmPathSelect = new PortSelectComboBoxModel();
		// ポート名選択コンボボックス
		mcmbPortSelect = new BaseComboBox();
		// コンボボックスのモデルを設定
		mcmbPortSelect.setModel(mpcmPathSelect);
		// 選択されたら処理を行うイベント
		mcmbPortSelect.addItemListener(crrDocker);
		// コンボボックスのアイテムのレンダラを登録
		mcmbPortSelect.setRenderer(psbRenderer);
		// コンボボックスの設定
		mcmbPortSelect.setPreferredSize(boxSize);

		// パス選択テーブルイベント
		ListSelectionListener srcMgr = new ListSelectionListener() {
			// Runs on every selection change of the left table, including intermediate adjusting
			// events; it only recomputes whether the release button is enabled.
			public void valueChanged(ListSelectionEvent transferTarget) {
				// 選択行が変更された際の処理を行う
				doEnablePathSelectionChanged();
			}
		};

		PathSelectTableCellRenderer psrRenderer = new PathSelectTableCellRenderer();

		// パス選択テーブルモデル
		mptmSelectPaths = new PathSelectTableModel();
		// パス選択テーブル
		mtblSelectPaths = new BaseTable();
		// デフォルトのセルレンダラーを設定
		mtblSelectPaths.setDefaultRenderer(Object.class,psrRenderer);
		// テーブルモデルを設定
		mtblSelectPaths.setModel(mptmSelectPaths);
		// テーブルの動きを設定
		mtblSelectPaths.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// テーブルのカラム選択を不可にする
		mtblSelectPaths.setColumnSelectionAllowed(false);
		// テーブルの行選択を許可する
		mtblSelectPaths.setRowSelectionAllowed(true);
		// テーブルの罫線
		mtblSelectPaths.setShowGrid(true);
		mtblSelectPaths.setShowHorizontalLines(true);
		mtblSelectPaths.setShowVerticalLines(true);
		// ヘッダーのカスタマイズ
		TableColumnModel tcMdl = mtblSelectPaths.getColumnModel();
		ClickableTableHeader tblHeader = new ClickableTableHeader(tcMdl);
		mtblSelectPaths.setTableHeader(tblHeader);
		// 選択行変更時の処理を登録
		ListSelectionModel lsMdl = mtblSelectPaths.getSelectionModel();
		// Keeps the release button in step with the left table's selection.
		lsMdl.addListSelectionListener(srcMgr);

		// 未選択パステーブルイベント
		ListSelectionListener rptMgr = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent transferTarget) {
				// 選択行変更時の処理を行う
				doDisablePathSelectionChanged();
			}
		};

		PathSelectTableCellRenderer premRenderer = new PathSelectTableCellRenderer();

		// 未選択パステーブルモデル
		mptmRemovePaths = new PathSelectTableModel();
		// 未選択パステーブル
		mtblRemovePaths = new BaseTable();
		// デフォルトのセルレンダラーを設定
		mtblRemovePaths.setDefaultRenderer(Object.class,premRenderer);
		// テーブルモデルを設定
		mtblRemovePaths.setModel(mptmRemovePaths);
		// テーブルの動きを設定
		mtblRemovePaths.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// テーブルのカラム選択を不可にする
		mtblRemovePaths.setColumnSelectionAllowed(false);
		// テーブルの行選択を許可する
		mtblRemovePaths.setRowSelectionAllowed(true);
		// テーブルの罫線
		mtblRemovePaths.setShowGrid(true);
		mtblRemovePaths.setShowHorizontalLines(true);
		mtblRemovePaths.setShowVerticalLines(true);
		// ヘッダーのカスタマイズ
		TableColumnModel rtcMdl = mtblRemovePaths.getColumnModel();
		ClickableTableHeader rTblHeader = new ClickableTableHeader(rtcMdl);
		mtblRemovePaths.setTableHeader(rTblHeader);
		// 選択行変更時の処理を登録
		ListSelectionModel lsrMdl = mtblRemovePaths.getSelectionModel();
		// Keeps the set button in step with the right table's selection.
		lsrMdl.addListSelectionListener(rptMgr);

		// パス設定ボタンイベント
		ActionListener btnMgr = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// パス設定ボタン押下時の処理を行う
				enterPathSetButton();
			}
		};

		// ----- パス設定ボタン ------------------------------
		// ラベルとラベル色を取得する
		String strKey = "STRING_BTN_SET";
		// The same key fetches the label and the color from GuidanceManager and also becomes the
		// action command, so each button is identified by its key.
		String strBtnSetLabel = guMgr.getFieldValue(strKey);
		Color btnSetColor = guMgr.getFieldColor(strKey);
		// パス設定ボタン
		mbtnAddPath = new BaseButton(strBtnSetLabel);
		mbtnAddPath.setActionCommand(strKey);
		mbtnAddPath.setForeground(btnSetColor);
		// アクションリスナを登録
		mbtnAddPath.addActionListener(btnMgr);

		// パス解除ボタンイベント
		ActionListener btnrMgr = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// パス解除ボタン押下時の処理を行う
				enterPathRemoveButton();
			}
		};

		// ----- パス解除ボタン ------------------------------
		// ラベルとラベル色を取得する
		String rstrKey = "STRING_BTN_RELEASE";
		String strBtnRemoveLabel = guMgr.getFieldValue(rstrKey);
		Color btnRemoveColor = guMgr.getFieldColor(rstrKey);
		// パス解除ボタン
		mbtnRemovePath = new BaseButton(strBtnRemoveLabel);
		mbtnRemovePath.setActionCommand(rstrKey);
		mbtnRemovePath.setForeground(btnRemoveColor);
		// アクションリスナを登録
		mbtnRemovePath.addActionListener(btnrMgr);

		// ----- OKボタン ------------------------------
		// ボタンのアクションリスナ
		ActionListener okbtnMgr = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// OKボタン押下時の処理を行う
				enterSettingApplyButton();
			}
		};

		// ラベルとラベル色を取得する
		String okstrKey = "STRING_BTN_OK";
		String strBtnOkLabel = guMgr.getFieldValue(okstrKey);
		Color btnOkColor = guMgr.getFieldColor(okstrKey);
		// OKボタン
		mbtnOK = new BaseButton(strBtnOkLabel);
		mbtnOK.setActionCommand(okstrKey);
		mbtnOK.setForeground(btnOkColor);
		// アクションリスナを登録
		mbtnOK.addActionListener(okbtnMgr);

		// ----- キャンセルボタン --------------------------
		// ボタンのアクションリスナ
		ActionListener cncbtnMgr = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// キャンセルボタン押下時の処理を行う
				enterSettingCancelButton();
			}
		};

		// ラベルとラベル色を取得する
		String crstrKey = "STRING_BTN_CANCEL";
		String strBtnRmLabel = guMgr.getFieldValue(crstrKey);
		Color btnRmColor = guMgr.getFieldColor(crstrKey)	;
		// キャンセルボタン
		mbtnCancel = new BaseButton(strBtnRmLabel);
		mbtnCancel.setActionCommand(crstrKey);
		mbtnCancel.setForeground(btnRmColor);
		// アクションリスナを追加
		mbtnCancel.addActionListener(cncbtnMgr);
	}

	/**
	 * パネルのレイアウト
	 */
	private void buildPanelLayout() {
		// ガイダンスマネージャー
		GuidanceManager guMgr = GuidanceManager.getInstance();
		// 色マネージャー
		ColorManager colorMgr = ColorManager.getInstance();
		// フォントマネージャー
		FontManager fontMgr = FontManager.getInstance();

		// ---- タイトルパネル -------------------------
		// タイトルラベルのテキスト
		String strTtlSetting = guMgr.getFieldValue("STRING_TTL_PATHCONFIGURATION");

		// タイトルパネル
		TitlePanel pnlTitle = new TitlePanel(strTtlSetting);

		// ポート名選択パネル
		TitleAndFieldListPanel ptnPortName = new TitleAndFieldListPanel();
		String strLblPortName = guMgr.getFieldValue("STRING_LBL_PORTNAME");
		// The combo box gets a title label from the guidance key and sits on the left of the top
		// row.
		ptnPortName.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strLblPortName, mcmbPortSelect));

		// ---- ポート名選択エリア ------------------------
		//	ボーダーレイアウトで部品を配置する
		BorderLayout ptnLayout = new BorderLayout(5,3);
		// ポート名選択パネルを作成する
		JPanel pnlPortSelect = new BasePanel();
		// 初期設定
		pnlPortSelect.setLayout(ptnLayout);
		// Non-opaque wrapper panels let the background set on this panel show through.
		pnlPortSelect.setOpaque(false);
		// ポート名選択パネルにコンポーネントを組み込む
		pnlPortSelect.add(ptnPortName, BorderLayout.WEST);

		// パス選択エリアタイトル
		Dimension lblPathSelectSize = new Dimension(150,26);
		// ラベルのテキストを取得する
		String strLblPathSelect = guMgr.getFieldValue("STRING_LBL_SELECTPATHS");
		// パス選択タイトルパネルを作成する
		JPanel pnlSelect = new InputTitlePanel(strLblPathSelect);
		// 初期設定
		pnlSelect.setPreferredSize(lblPathSelectSize);

		// ---- パス選択テーブルエリア ----------------------
		Dimension tblSelectSize = new Dimension(261,180);
		// テーブルのスクロールペインを作成
		JScrollPane pnlDefineParameterScroll = new BaseScrollPane(mtblSelectPaths);
		// スクロール設定
		pnlDefineParameterScroll.setPreferredSize(tblSelectSize);
		pnlDefineParameterScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The vertical scroll bar is always shown, so the table's width does not shift when rows
		// are added.
		pnlDefineParameterScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// カラーの設定
		Color tblSelectedColor = colorMgr.getInputAreaBackground();
		//	ボーダーレイアウトで部品を配置する
		BorderLayout tblSelectLayout = new BorderLayout(5,3);
		// テーブル配置パネルを作成する
		JPanel pnlTblSelect = new InputAreaPanel();
		// 初期設定
		pnlTblSelect.setLayout(tblSelectLayout);
		pnlTblSelect.setOpaque(true);
		pnlTblSelect.setBackground(tblSelectedColor);
		// テーブルを登録
		pnlTblSelect.add(pnlDefineParameterScroll,BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout ptnSelectLayout = new BorderLayout(5,3);
		// 選択済みパスパネルを作成する
		JPanel pnlPortSelectTop = new BasePanel();
		// 初期設定
		pnlPortSelectTop.setLayout(ptnSelectLayout);
		// Title above, table below; the same pattern is used for the unselected side.
		pnlPortSelectTop.setOpaque(false);
		// タイトルとテーブルを組み込む
		pnlPortSelectTop.add(pnlSelect, BorderLayout.NORTH);
		pnlPortSelectTop.add(pnlTblSelect, BorderLayout.CENTER);
		
		//	ボーダーレイアウトで部品を配置する
		BorderLayout slcDeviceLayout = new BorderLayout(5,3);
		// 選択中の装置パネルを作成する
		JPanel pnlDeviceSelected = new BasePanel();
		// 初期設定
		pnlDeviceSelected.setLayout(slcDeviceLayout);
		pnlDeviceSelected.setOpaque(false);
		// 選択済みパスパネルを追加する
		pnlDeviceSelected.add(pnlPortSelectTop, BorderLayout.CENTER);

		// ---- 操作パネル ----------------------------
		//	ボーダーレイアウトで部品を配置する
		BorderLayout lVisibleLayout = new BorderLayout(5,3);
		// 左矢印パネルを作成する
		JPanel pnlLAppend = RJComImagePanel.createLeftArrowPanel(mlodController.getCommonDataControl());
		// 初期設定
		pnlLAppend.setLayout(lVisibleLayout);
		// The set button sits inside the left-arrow image panel, matching its move from the right
		// table to the left one.
		pnlLAppend.setOpaque(false);
		// ボタンを登録
		pnlLAppend.add(mbtnAddPath, BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout tblAlloAppendLayout = new BorderLayout(5,3);
		// 設定ボタン配置パネルを作成する
		JPanel pnlTblAlloAppend = new BasePanel();
		// 初期設定
		pnlTblAlloAppend.setLayout(tblAlloAppendLayout);
		pnlTblAlloAppend.setOpaque(false);
		// パネルにコンポーネントを登録
		pnlTblAlloAppend.add(pnlLAppend, BorderLayout.SOUTH);

		// ---- 操作パネル ----------------------------
		//	ボーダーレイアウトで部品を配置する
		BorderLayout lReleaseLayout = new BorderLayout(5,3);
		// 右矢印パネルを作成する
		JPanel pnlRAppend = RJComImagePanel.createRightArrowPanel(mlodController.getCommonDataControl());
		// 初期設定
		pnlRAppend.setLayout(lReleaseLayout);
		pnlRAppend.setOpaque(false);
		// ボタンを登録
		pnlRAppend.add(mbtnRemovePath, BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout tblRemoveAppendLayout = new BorderLayout(5,3);
		// 解除ボタン配置パネルを作成する
		JPanel pnlTblRemoveAppend = new BasePanel();
		// 初期設定
		pnlTblRemoveAppend.setLayout(tblRemoveAppendLayout);
		// Release button inside the right-arrow panel, attached to the top of its cell.
		pnlTblRemoveAppend.setOpaque(false);
		// ボタンを登録
		pnlTblRemoveAppend.add(pnlRAppend, BorderLayout.NORTH);

		// 1列のGridLayoutで部品を配置する
		GridLayout uncLayout = new GridLayout(0,1,5,3);
		// 操作パネルを作成する
		JPanel pnlTblAppend = new BasePanel();
		// 初期設定
		pnlTblAppend.setLayout(uncLayout);
		// One column with any number of rows gives two equal stacked cells. The set button is
		// pinned to the bottom of the upper cell and the release button to the top of the lower
		// cell, so the two meet near the vertical middle.
		pnlTblAppend.setOpaque(false);
		// ボタンを登録
		pnlTblAppend.add(pnlTblAlloAppend);
		pnlTblAppend.add(pnlTblRemoveAppend);

		// 未選択パスエリアタイトル
		Dimension lblPathRemoveSize = new Dimension(150,26);
		// ラベルのテキストを取得する
		String strLblPathRemove = guMgr.getFieldValue("STRING_LBL_UNSELECTPATHS");
		// 未選択パスタイトルパネルを作成する
		JPanel pnlRemove = new InputTitlePanel(strLblPathRemove);
		// 初期設定
		pnlRemove.setPreferredSize(lblPathRemoveSize);


		// ---- 未選択パステーブルエリア ----------------------
		Dimension tblRemoveSize = new Dimension(261,10);
		// テーブルのスクロールペインを作成
		JScrollPane pnlRDefScroll = new BaseScrollPane(mtblRemovePaths);
		// スクロール設定
		pnlRDefScroll.setPreferredSize(tblRemoveSize);
		// Preferred height 10 versus 180 on the left; the surrounding BorderLayout CENTER
		// placements stretch it to the available space.
		pnlRDefScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pnlRDefScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// カラーの設定
		Color tblRemoveColor = colorMgr.getInputAreaBackground();
		//	ボーダーレイアウトで部品を配置する
		BorderLayout tblRemoveLayout = new BorderLayout(5,3);
		// テーブル配置パネルを作成する
		JPanel pnlTblRemove = new InputAreaPanel();
		// 初期設定
		pnlTblRemove.setLayout(tblRemoveLayout);
		pnlTblRemove.setOpaque(true);
		pnlTblRemove.setBackground(tblRemoveColor);
		// テーブルを登録
		pnlTblRemove.add(pnlRDefScroll,BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout ptnRemoveLayout = new BorderLayout(5,3);
		// 未選択パスパネルを作成する
		JPanel pnlPortRemoveTop = new BasePanel();
		// 初期設定
		pnlPortRemoveTop.setLayout(ptnRemoveLayout);
		pnlPortRemoveTop.setOpaque(false);
		// タイトルとテーブルを組み込む
		pnlPortRemoveTop.add(pnlRemove, BorderLayout.NORTH);
		pnlPortRemoveTop.add(pnlTblRemove, BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout ptnSpacerLayout = new BorderLayout(5,3);
		// 操作パネル付き未選択パスパネルを作成する
		JPanel pnlDiskSpacerTop = new BasePanel();
		// 初期設定
		pnlDiskSpacerTop.setLayout(ptnSpacerLayout);
		pnlDiskSpacerTop.setOpaque(false);
		// 操作パネルと未選択パスパネルを組み込む
		pnlDiskSpacerTop.add(pnlTblAppend, BorderLayout.WEST);
		// Buttons on the west edge of the right side, next to the split divider, with the
		// unselected table filling the rest.
		pnlDiskSpacerTop.add(pnlPortRemoveTop, BorderLayout.CENTER);

		// 空の境界線
		Border emptyBorder = BorderFactory.createEmptyBorder();
		// スプリットパネルを作成する
		JSplitPane spnDiskSelect = new BaseSplitPane();
		// 初期設定
		spnDiskSelect.setOpaque(false);
		spnDiskSelect.setDividerSize(4);
		spnDiskSelect.setBorder(emptyBorder);
		// The strings "left" and "right" equal JSplitPane.LEFT and JSplitPane.RIGHT, so the
		// selected side goes left and the button-plus-unselected side goes right.
		spnDiskSelect.add(pnlDeviceSelected, "left");
		spnDiskSelect.add(pnlDiskSpacerTop, "right");

		// 境界線を設定
		Border paneBorder = BorderFactory.createLineBorder(colorMgr.getLineBorderColor());
		//	ボーダーレイアウトで部品を配置する
		BorderLayout paneSetLayout = new BorderLayout(5,3);

		// 背景パネルにスプリットパネルを組み込む
		JPanel pnlBackgroundPane = new InputAreaPanel();
		// 初期化
		pnlBackgroundPane.setLayout(paneSetLayout);
		pnlBackgroundPane.setOpaque(false);
		pnlBackgroundPane.setBorder(paneBorder);
		// コンポーネントを組み込み
		pnlBackgroundPane.add(spnDiskSelect, BorderLayout.CENTER);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout mainSetLayout = new BorderLayout(5,3);
		// 背景パネルにポート名選択/パス選択パネルを組み込む
		JPanel pnlMainSet = new BasePanel();
		// 初期設定
		pnlMainSet.setLayout(mainSetLayout);
		pnlMainSet.setOpaque(false);
		// コンポーネントを組み込み
		pnlMainSet.add(pnlPortSelect, BorderLayout.NORTH);
		pnlMainSet.add(pnlBackgroundPane, BorderLayout.CENTER);

		// 背景パネルにボタン設定/OK/CANCELを組み込む
		GridLayout grdButtonLayout = new GridLayout(1,0,5,3);
		// ボタンの配置領域を作成する
		JPanel pnlGridButton = new InputAreaPanel();
		// カスタマイズ
		pnlGridButton.setLayout(grdButtonLayout);
		// One row with any number of columns makes OK and Cancel equal width; the wrapper below
		// pins them to the east, so they are right-aligned.
		pnlGridButton.setOpaque(false);
		// ボタンをその中に配置する
		pnlGridButton.add(mbtnOK);
		pnlGridButton.add(mbtnCancel);

		//	ボーダーレイアウトで部品を配置する
		BorderLayout flowButtonLayout = new BorderLayout(5,3);
		// ボタン群を包含するパネルを作成する
		JPanel pnlFlowButton = new BasePanel();
		// パネルの初期化
		pnlFlowButton.setLayout(flowButtonLayout);
		pnlFlowButton.setOpaque(false);
		// ボタンを組み込む
		pnlFlowButton.add(pnlGridButton, BorderLayout.EAST);

		// パス設定パネルにマージンを追加する
		Border mrgBorder = BorderFactory.createEmptyBorder(4,4,4,4);
		// 背景色を設定する
		Color bkgPnlColor = colorMgr.getPanelAreaBackground();
		//	ボーダーレイアウトで部品を配置する
		BorderLayout mainLayout = new BorderLayout(5,3);

		// 初期設定
		setLayout(mainLayout);
		// Final frame: title on top, port selector with the split pane in the middle, OK and
		// Cancel at the bottom, with a 4-pixel margin on every side.
		setOpaque(true);
		setBackground( bkgPnlColor );
		setBorder(mrgBorder);
		// パネルの組み込み
		add(pnlTitle, BorderLayout.NORTH);
		add(pnlMainSet, BorderLayout.CENTER);
		add(pnlFlowButton, BorderLayout.SOUTH);
	}

	/**
	 * ダイアログ表示
	 */
	private void startupDialogPanel() {
		// Null if the panel has not been placed in a Dialog yet; the result is only handed to the
		// waiting dialog as its owner.
		Dialog dlg = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class,this);
		RJComWaitingDialog waitingDialog = RJComUty.getDefaultWaitingDialog(mlodController.getCommonDataControl(),dlg);

		// 非アクティブ表示
		setEnabled(false);
		// The panel stays disabled while the path data is built; since this runs on the event
		// thread, the loading below is synchronous.
		waitingDialog.show();

		// パスのグループのリストを生成
		mmapPortPaths = new TreeMap();
		// Both are created here, not in the constructor, so any handler that runs before startup
		// would meet null fields.
		mlstDecidedPaths = new ArrayList();
		// 現在のターゲット装置からパスを取得
		int iTargetSize = marrTargetDevices.length;
		// Every device's paths are grouped first, so the current-device overlay that follows can
		// reach every port group, including ports known only from other devices.
		for (int iCnt = 0; iCnt < iTargetSize; iCnt++) {
			// パスのグループを生成/設定
			setPathGroup(marrTargetDevices[iCnt]);
		}

		// 現在の処理対象物
		setCurrentDevice(metdCurrentDevice);

		// ポート名選択で利用するポートの値を設定
		Iterator iter = mmapPortPaths.keySet().iterator();
		Object objKey = null;
		List lstPaths = new ArrayList();
		while (iter.hasNext()){
			objKey = iter.next();
			lstPaths.add(mmapPortPaths.get(objKey));
		}
		// The combo box gets the groups in TreeMap key order, that is, port names in ascending
		// String order: for keys "B2" and "A1", the list is [group A1, group B2].
		mpcmPathSelect.setPortList(lstPaths);

		// テーブルのカラム幅を変更
		int columnSize = 1;
		// カラム幅を設定
		int[] anArray = {240};
		// With AUTO_RESIZE_OFF the preferred width is what the column actually gets: 240 pixels of
		// the 261-pixel scroll area. The loop covers only column 0, so the model must have at
		// least one column.
		TableColumnModel tcm = mtblSelectPaths.getColumnModel() ;
		for (int i = 0; i < columnSize; i++){
			TableColumn tc = tcm.getColumn(i) ;
			tc.setPreferredWidth(anArray[i]);
		}
		// No rows are selected yet, so this call and the matching one below start both move
		// buttons disabled.
		doEnablePathSelectionChanged();

		// カラム幅を設定
		int[] anArray1 = {240};
		TableColumnModel tcm1 = mtblRemovePaths.getColumnModel() ;
		for (int i = 0; i < columnSize; i++){
			TableColumn tc = tcm1.getColumn(i) ;
			tc.setPreferredWidth(anArray1[i]);
		}
		doDisablePathSelectionChanged();

		// The waiting dialog is disposed and the panel re-enabled only after both tables and the
		// combo box are set up.
		waitingDialog.dispose();
		// アクティブ表示
		setEnabled(true);
	}

	/**
	 * パスグループを設定
	 */
	private void setPathGroup(ExternalDevice axdTarget) {
		// 代替パス情報を取得
		ExternalAltPath axpTarget = axdTarget.getAltPathInfo();

		// 現在の装置の接続済みのパスを作成
		Collection lstPaths = axpTarget.getAltPaths();
		// Connected paths: each one goes to the group named by its port, and the group is created
		// on first use.
		Iterator iter = lstPaths.iterator();
		ExternalLu axlPath = null;
		while (iter.hasNext()){
			axlPath = (ExternalLu)iter.next();
			// パスの情報からポート名を取得
			String strPortName = axlPath.getPortName();
			// ポートのグループを取得
			SelectPathGroup pgpPath = getPathGroup(strPortName);
			// 利用済みパスに追加
			pgpPath.addSelectedPath(axlPath);
		}

		// 現在の装置の候補パスを作成
		Collection lstCandPaths = axpTarget.getCandidatePaths();
		// Candidate paths go through the same addSelectedPath call as connected paths, so both
		// kinds end up on the selected side of their port group.
		iter = lstCandPaths.iterator();
		axlPath = null;
		while (iter.hasNext()){
			axlPath = (ExternalLu)iter.next();
			// パスの情報からポート名を取得
			String strPortName = axlPath.getPortName();
			// ポートのグループを取得
			SelectPathGroup pgpPath = getPathGroup(strPortName);
			// 利用済みパスに追加
			pgpPath.addSelectedPath(axlPath);
		}
	}

	/**
	 * 処理対象装置のパスグループを設定
	 */
	private void setCurrentDevice(ExternalDevice axdTarget) {
		// 割り当て済みパスを取得
		Collection clciAssignPaths = axdTarget.getAutoAssginRequirePaths();
		// Null means the current device specifies no paths, and the groups are kept exactly as
		// setPathGroup built them.
		if (clciAssignPaths == null){
			return;
		}

		// 選択可能パスをいったんクリア
		Iterator iter = mmapPortPaths.keySet().iterator();
		String strPortName = null;
		SelectPathGroup pgpTarget = null;
		// First pass over every port: each path returned by getSelectedPaths is handed to
		// removeSelectedPath, which empties the selected side before the overlay. The loop walks
		// the collection that getSelectedPaths returns, not the group's own storage.
		while (iter.hasNext()){
			strPortName = (String)iter.next();
			pgpTarget = getPathGroup(strPortName);
			// グループをクリア
			Collection clcGrpSlct = pgpTarget.getSelectedPaths();
			Iterator iterSel = clcGrpSlct.iterator();
			ExternalLu axlGrpSlct = null;
			while (iterSel.hasNext()){
				axlGrpSlct = (ExternalLu)iterSel.next();
				pgpTarget.removeSelectedPath(axlGrpSlct);
			}
		}

		// 選択可能パスに指定のパスを整理
		iter = clciAssignPaths.iterator();
		ExternalLu axlTarget = null;
		// Second pass: only the current device's auto-assign paths are marked selected. A port
		// that appears only here gets a new group through getPathGroup, and since this loop walks
		// clciAssignPaths rather than the map, adding to the map is allowed here.
		while (iter.hasNext()){
			axlTarget = (ExternalLu)iter.next();
			// パスの情報からポート名を取得
			strPortName = axlTarget.getPortName();
			// ポートのグループを取得
			pgpTarget = getPathGroup(strPortName);
			pgpTarget.addSelectedPath(axlTarget);
		}
	}

	/**
	 * 選択されたポート名を取得
	 */
	private String getSelectedPortName() {
		// The combo box holds group objects, and the port name comes from the item's toString.
		Object objTarget = mcmbPortSelect.getSelectedItem();
		String strPortName = null;
		// ポート名を取得
		if (objTarget != null){
			strPortName = objTarget.toString();;
		}
		// Null when no item is selected; getPathGroup then calls containsKey on a naturally
		// ordered TreeMap, which throws NullPointerException for a null key, so callers rely on a
		// port being selected.
		return strPortName;
	}

	/**
	 * パスのグループを取得
	 */
	private SelectPathGroup getPathGroup(String astrPortName) {
		// Lookup that creates a group on demand: it never returns null, and any unknown name, such
		// as a toString that differs from the port name, adds a new empty group to the map.
		SelectPathGroup pgpPath = null;

		// グループを取得
		if (mmapPortPaths.containsKey(astrPortName)){
			pgpPath = (SelectPathGroup)mmapPortPaths.get(astrPortName);
		}
		// グループがない場合は新規にグループを生成
		else{
			pgpPath = new SelectPathGroup(astrPortName);
			mmapPortPaths.put(astrPortName,pgpPath);
		}
		return pgpPath;
	}

	/**
	 * 設定ボタン押下時の処理
	 */
	private void enterPathSetButton() {
		// Without a selected row in the right table there is nothing to move, so it returns
		// without touching any group.
		int[] aiSelect = mtblRemovePaths.getSelectedRows();
		if (aiSelect == null || aiSelect.length <= 0){
			return;
		}
		// Selected view rows are used directly as model rows. Every path is read before
		// doPortSelectionChanged replaces the table lists, so the indices stay valid throughout
		// the loop.
		PathSelectTableModel ptmTarget = (PathSelectTableModel) mtblRemovePaths.getModel();

		// 選択されたポートを取得
		String strSelectPort = getSelectedPortName();
		// ポートのグループを取得
		SelectPathGroup pgpSelectPath = getPathGroup(strSelectPort);
		// 選択行分ループ
		for (int iCnt = 0; iCnt < aiSelect.length; iCnt++){
			// パスを取得
			ExternalLu axlPath = (ExternalLu)ptmTarget.getValueFromRowAt(aiSelect[iCnt]);
			// パスを選択済みに追加
			pgpSelectPath.addSelectedPath(axlPath);
		}
		// 選択パスの変更を行う
		doPortSelectionChanged();
	}

	/**
	 * 解除ボタン押下時の処理
	 */
	private void enterPathRemoveButton() {
		// Mirror of the set handler: it reads from the left table and moves paths to the
		// unselected side.
		int[] aiSelect = mtblSelectPaths.getSelectedRows();
		if (aiSelect == null || aiSelect.length <= 0){
			return;
		}
		// All values are read before doPortSelectionChanged rebuilds both tables, which also
		// clears the meaning of the old row indices.
		PathSelectTableModel ptmTarget = (PathSelectTableModel) mtblSelectPaths.getModel();

		// 選択されたポートを取得
		String strSelectPort = getSelectedPortName();
		// ポートのグループを取得
		SelectPathGroup pgpSelectPath = getPathGroup(strSelectPort);
		// 選択行分ループ
		for (int iCnt = 0; iCnt < aiSelect.length; iCnt++){
			// パスを取得
			ExternalLu axlPath = (ExternalLu)ptmTarget.getValueFromRowAt(aiSelect[iCnt]);
			// パスを選択済みから解除
			pgpSelectPath.removeSelectedPath(axlPath);
		}
		// 選択パスの変更を行う
		doPortSelectionChanged();
	}

	/**
	 * OKボタン押下時の処理
	 */
	private void enterSettingApplyButton() {
		// すべてのポートをループ
		Iterator iter = mmapPortPaths.keySet().iterator();
		// Walks the ports in key order and appends each group's selected paths to
		// mlstDecidedPaths, logs them, records 10 as the close status and closes. addAll appends,
		// so a second run would add the same paths again.
		String strSelectPort = null;
		SelectPathGroup pgpPath = null;
		Collection clciPaths = null;
		while (iter.hasNext()){
			strSelectPort = (String)iter.next();
			// ポートのグループを取得
			pgpPath = getPathGroup(strSelectPort);
			// 選択済みのパスを取得
			clciPaths = pgpPath.getSelectedPaths();
			// getSelectedPaths returns a collection, so the order within one port follows that
			// collection's iteration order.
			mlstDecidedPaths.addAll(clciPaths);
		}

		// 選択済みパスを表示
		iter = mlstDecidedPaths.iterator();
		Object objTarget = null;
		putLog("selected paths...");
		while(iter.hasNext()){
			objTarget = iter.next();
			// Each path is logged through its toString, one line per path.
			putLog("  -> "+ objTarget);
		}

		// 正常完了を記憶
		miCloseStatus = 10;
		// ダイアログを閉じる
		doCloseDialog();
	}

	/**
	 * キャンセルボタン押下
	 */
	private void enterSettingCancelButton() {
		// 情報はデストロイ
		mmapPortPaths.clear();
		// すべてのコンポーネントを削除する
		removeAll();
		// ダイアログを閉じる
		doCloseDialog();
	}

	/**
	 * ポート名選択時の処理
	 */
	private void doPortSelectionChanged() {
		// 選択中のポートを取得
		List lstSelectPaths = new ArrayList();
		// Fresh lists are built on every call, so the table models never share a collection with a
		// group.
		List lstUnselectPaths = new ArrayList();

		// 選択されたポートのグループを取得
		SelectPathGroup pgpSelectPath = getPathGroup(getSelectedPortName());
		// getPathGroup fetches the selected port's group, creating an empty one if the name is
		// new; the left table shows its selected paths.
		lstSelectPaths.addAll(pgpSelectPath.getSelectedPaths());
		// The right table shows the same group's unselected paths.
		lstUnselectPaths.addAll(pgpSelectPath.getUnselectedPaths());

		// テーブルモデルに最終選択パスを設定
		mptmSelectPaths.setPathList(lstSelectPaths);
		// The table selections are left as they are here; the move buttons follow through the
		// selection listeners.
		mptmRemovePaths.setPathList(lstUnselectPaths);
	}

	/**
	 * パス選択時の処理
	 */
	private void doEnablePathSelectionChanged() {
		// Any row selected in the left table enables the release button; an empty or null result
		// disables it.
		int[] aiSelect = mtblSelectPaths.getSelectedRows();
		// ボタンのアクティブ/ノンアクティブを判定
		boolean blActive = (aiSelect != null && aiSelect.length > 0)? true : false;
		// ボタンのアクティブを設定
		mbtnRemovePath.setEnabled(blActive);
	}

	/**
	 * パス選択時の処理
	 */
	private void doDisablePathSelectionChanged() {
		// Any row selected in the right table enables the set button; an empty or null result
		// disables it.
		int[] aiSelect = mtblRemovePaths.getSelectedRows();
		// ボタンのアクティブ/ノンアクティブを判定
		boolean blActive = (aiSelect != null && aiSelect.length > 0)? true : false;
		// ボタンのアクティブを設定
		mbtnAddPath.setEnabled(blActive);
	}

	/**
	 * 最終選択パスのリストを取得する
	 */
	public final List getEntryPaths() {
		// Returns a copy, so the caller cannot change the stored list. It is empty after Cancel or
		// ESC, and a NullPointerException comes from the ArrayList constructor if
		// startupDialogPanel has not run yet.
		return new ArrayList(mlstDecidedPaths);
	}
	/**
	 * パスのグループ
	 * 
	 */
	private final class PathGroup{
		// ポート
		private String mstrPortName;
		// 選択済みパスの一覧
		private Set msetSelectedPaths;
		// 未選択パスの一覧
		private Set msetUnselectedPaths;

		/**
		 * Holds one port's paths in two sets, where moving a path to one side always removes it
		 * from the other.
		 */
		private PathGroup(String astrPortName){
			// ポートを記憶
			mstrPortName = astrPortName;
			// パスの並び順を指定
			ExternalLuPortWwnComparator cmp = new ExternalLuPortWwnComparator();
			// Both TreeSets use the comparator for ordering and for contains and remove, so two
			// paths that compare as equal count as one entry even if equals says otherwise.
			msetSelectedPaths = new TreeSet(cmp);
			msetUnselectedPaths = new TreeSet(cmp);
		}

		/**
		 * ポート名を返す
		 * @return String mstrPortName
		 */
		public String getPortName() {
			// The port name this group was created with.
			return mstrPortName;
		}

		/**
		 * 選択済みパスを更新
		 */
		public void addSelectedPath(ExternalLu axlPath) {
			// 未選択パスにあれば移動
			if (msetUnselectedPaths.contains(axlPath)){
				// Moves a path to the selected side; adding one already there leaves the set
				// unchanged.
				msetUnselectedPaths.remove(axlPath);
			}
			// 選択済みパスに追加
			msetSelectedPaths.add(axlPath);
		}
		/**
		 * 選択済みパスを解除
		 */
		public void removeSelectedPath(ExternalLu axlPath) {
			// 選択済みパスにあれば移動
			if (msetSelectedPaths.contains(axlPath)){
				// A path that was never selected still ends up in the unselected set.
				msetSelectedPaths.remove(axlPath);
			}
			// 未選択パスに追加
			msetUnselectedPaths.add(axlPath);
		}
		/**
		 * Returns a HashSet copy: callers can iterate it while calling removeSelectedPath, but the
		 * comparator order is lost and membership now uses equals and hashCode.
		 */
		public Collection getSelectedPaths() {
			// 選択済みのパス一覧を返す
			return new HashSet(msetSelectedPaths);
		}
		/**
		 * Also a HashSet copy, with the same loss of order and switch to equals and hashCode.
		 */
		public Collection getUnselectedPaths() {
			// 未選択のパス一覧を返す
			return new HashSet(msetUnselectedPaths);
		}
	}
}
