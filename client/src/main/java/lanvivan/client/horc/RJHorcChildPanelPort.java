/*
 * Shows a tree of channel adapters and port modes beside a port table and a table of staged
 * changes, and lets the user stage and apply port mode changes. Selecting a tree node makes
 * jTree1_valueChanged fill jTable1 from DatBuf, which holds each port's original mode, staged
 * mode, update flag and errors; the same pass rebuilds the preset table of staged ports.
 * Right-click menus on the two tables write into DatBuf or cancel it, and makeRedrawEvent
 * reselects the tree node so both tables are redrawn. Apply runs applyExePort on a ThreadApplyPort
 * worker, which sends change commands built from port groups through the data control and polls
 * each reply, then starts a one-shot Swing timer whose handler redisplays the panel. showPanel0
 * must run before any table or menu handler, since it creates DatBuf, fills md and alCha and
 * attaches the tables to the scroll panes passed to the constructor.
 */
package lanvivan.client.horc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPChangePort;
import lanvivan.serverex.data.RMCPPreCheckPort;
import lanvivan.serverex.data.RMCPRestartPort;

/**
 * Extends RJRmcpComPanel, whose renew queue, data control, message lookup and end handling the
 * methods here call through super; the unchecked warning comes from the raw ArrayList values used
 * for the CHA list, the command lists and the status replies.
 */
@SuppressWarnings("unchecked")
public class RJHorcChildPanelPort extends RJRmcpComPanel {
	/**
	 * Scroll pane that jbInit puts jTree1 in; showPanel0 then adds jTree1 to the viewport of
	 * ScrollPaneTree, which moves it there, since a Swing component has a single parent.
	 */
	JScrollPane jScrollPane1 = new JScrollPane();
	/**
	 * Holds jTable1 after jbInit until showPanel0 moves the table into ScrollPaneTbl.
	 */
	JScrollPane jScrollPane2 = new JScrollPane();
	/**
	 * External panes from the constructor; showPanel0 places the tree and tables in them and adds
	 * or removes the click listeners on the two table panes.
	 */
	JScrollPane ScrollPaneTbl, ScrollPaneTree;
	/**
	 * Click listener for ScrollPaneTbl, attached while ListerFlag is true, so clicks on the pane
	 * outside the table rows reach jTable1_mouseClicked too.
	 */
	MouseAdapter Listener;
	/**
	 * Port table with five columns from sTitle; each cell is an RJRCCellDatExt whose data is the
	 * key from dspPortData, column 0 holding the port number and column 1 the original mode.
	 */
	public JTable jTable1 = new JTable();
	RJComEETableModel dataModel = new RJComEETableModel();
	RJComTblCRenderer portRend = new RJComTblCRenderer();
	RJComDnDTree jTree1 = new RJComDnDTree();
	RJComDTCellRenderer jtreeRend = new RJComDTCellRenderer();

	/**
	 * Static column titles, rebuilt by every constructor through defineMacroString; its length
	 * sets the column count used when copying selected rows in the click and menu handlers.
	 */
	public static String[] sTitle;

	/**
	 * Mode-change menu; jbInit fills it according to getAppType, and jTable1_mouseClicked sets
	 * each item's visibility and enabled state before every popup.
	 */
	JPopupMenu jPopupPortChange = new JPopupMenu();

	public JMenuItem jMenuInitiator = new JMenuItem();
	public JMenuItem jMenuRCUTarget = new JMenuItem();
	public JMenuItem jMenuTarget = new JMenuItem();
	JMenuItem jMenuRCP = new JMenuItem();
	JMenuItem jMenuLCP = new JMenuItem();
	JMenuItem jMenuOmit = new JMenuItem();
	public JMenuItem jMenuCancelAll = new JMenuItem();
	JMenuItem jMenuErrorDetail = new JMenuItem();

	/**
	 * Port state for the current display, recreated on each showPanel0 pass that gets past the CHA
	 * check; it holds original and staged modes, update flags, port groups and apply errors, and
	 * is null until that pass reaches it.
	 */
	public RJPortDataControl DatBuf;

	/**
	 * Mode display order filled in showPanel0 as 3,4,5,6,7,1,2; dspData creates mode nodes in this
	 * order and jTree1_valueChanged matches the selected node text against convertModeToString of
	 * each entry.
	 */
	int[] md = new int[7];

	/**
	 * Cell array reassigned by dspPortData, dspPortPresetData and jTable1_mouseClicked; after a
	 * display pass it holds the preset table rows, not the port table rows.
	 */
	RJRCCellDatExt[][] portData;

	/**
	 * CHA list read from the data control in showPanel0, used by dspData to build CHA nodes and by
	 * jTree1_valueChanged to map a selected name to its cluster and CHA number.
	 */
	ArrayList alCha;

	/**
	 * Current apply worker; apply starts a new one only when this is null or the previous thread
	 * has ended.
	 */
	ThreadApplyPort th = null;

	JPanel horcChildPanelPort = new JPanel();

	JPanel jPanel_jScrollPane1 = new JPanel();

	JPanel jPanel_jScrollPane2 = new JPanel();

	private Component m_Parent; // 親フレーム

	// MSG番号切分け
	public static int MSG_MOD_HORC = 6010;
	/**
	 * Module used for errors that carry detail from the apply reply; dsp_jbInit resets both this
	 * and MSG_MOD_HORC, which are not final, to their initial values.
	 */
	public static int MSG_MOD_HORC_RESULT = 6005;

	public static final int MSG_HORC_PORT_FORCEEXEC = 9020; // 強制実行確認

	public static final int MSG_HORC_PORT_SKIPORABORT = 9021; // スキップまたは中止確認

	public static final int MSG_HORC_APPLYFAIL = 7301; // Apply失敗

	public static final int MSG_HORC_NODETAILINF = 7302; // 詳細情報受信なし

	public static final int MSG_HORC_CANCEL = 9101; // Horc変更取消

	public static final int MSG_HORC_APPLY = 9102; // Horc変更適用

	public static final int MSG_HORC_CANCELANDGO = 9107;

	public static final int MSG_HORC_CANCELANDMODECHG = 9106;

	public static final int MSG_HORC_MODECHG = 9104;

	public static final int MSG_HORC_CANCELANDEXIT = 9105;

	public static final int MSG_HORC_EXIT = 9100;

	public static final int MSG_HORC_CANCELBYAPPLYFAIL = 8101; // Apply時、途中失敗:変更取消確認

	public static final int MSG_HORC_APPLYNODATA = 5030; // Apply時・NoData

	public static final int MSG_HORC_OMIT = 9111; // Horc変更省略

	public static final int MSG_HORC_PORT_SVOLEXIST = 8892;

	public static final int MSG_HORC_PORT_CABLECHG = 9006; // ケーブル名称再設定要求

	public static final int MSG_HORC_PORT_HOSTOFF = 9024; // ホスト切離し確認

	public static final int MSG_HORC_PORT_RCPATHDELETE = 9025; // RCパス削除確認

	public static final int MSG_HORC_PORT_RCPATHDELETEESCON = 9026; // RCパス削除確認(ESCON)

	/**
	 * Result class of the last server step: 0 success, 1 error with a module and code pair, 2
	 * error taken from the reply's detail list, -1 when Apply2Start refused to start.
	 */
	private int m_ApplyResultLevel;

	/**
	 * Message module of the last failure, passed with m_ApplyErrcd to getMsg and to
	 * DatBuf.setErrorCode for the failed port group.
	 */
	private int m_ApplyError;

	private int m_ApplyErrcd;

	/**
	 * Reply object from the last applyPortChangeCmd call; its Rslt and detail list decide between
	 * result levels 0, 1 and 2.
	 */
	private RCErrorInf m_ApplyErrorRc;

	/**
	 * Last message shown or chosen; endRecoverCheck, horcTimerReceived and ThreadApplyPort read
	 * its error level, and endRecoverCheck needs it non-null.
	 */
	public RJDataMsg msgInf = null;

	/**
	 * Confirmation message from the apply path; copied into msgInf when the user declines, so the
	 * caller sees which prompt stopped the apply.
	 */
	private RJDataMsg msgInf_ER5 = null;

	/**
	 * Result of postProcess from a failed renewDataEx step, 0 otherwise; horcTimerReceived posts
	 * the apply message and refreshes basic information only while it is 0.
	 */
	private int postProResFlag = 0;

	/**
	 * One-shot redisplay timer with a 1 ms delay; the apply worker starts it, so horcTimerReceived
	 * runs on the Swing event thread rather than on the worker.
	 */
	private Timer horcTimer = new Timer(1, null); // 再表示タイマー

	JTableHeader TblHd = jTable1.getTableHeader();

	public RJRmcpGuide RJHorcGuide;

	public String sTRCKey;

	/**
	 * True while Listener and PresetListener are attached to the external panes; checked before
	 * adding or removing them so neither is attached twice.
	 */
	boolean ListerFlag = false;

	/**
	 * Whether the last renew succeeded; showPanel0 stops and re-enables the top frame when it is
	 * false.
	 */
	public boolean bShowFlag = true;

	/**
	 * Used by dspData to save jTree1's view before its model is replaced and to restore it
	 * afterwards.
	 */
	DefaultTreeViewRestorer restore = new DefaultTreeViewRestorer();

	/**
	 * Does the same for jTable1 in RJRCUtyTable; its parser is set in jbInit.
	 */
	DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();

	RJComTableParser comTableParser = new RJComTableParser();

	/**
	 * Preset table listing only ports with a staged change; its last column's cell data is the
	 * port's error count.
	 */
	public JTable jTablePreset = new JTable();

	RJComEETableModel dataModelPreset = new RJComEETableModel();

	RJComTblCRenderer portRendPreset = new RJComTblCRenderer();

	JScrollPane ScrollPanePresetTbl;

	JTableHeader PresetTblHd = jTablePreset.getTableHeader();

	/**
	 * Omit, cancel-all and error-detail menu for the preset table, enabled per click by
	 * jTablePreset_mouseClicked.
	 */
	public JPopupMenu jPopupPresetMenu = new JPopupMenu();

	MouseAdapter PresetListener;

	static String[] sPresetTitle;

	/**
	 * Horizontal bar of the preset pane; scrolling it re-runs tblHead_ValueChanged so the header
	 * stays at least as wide as the table.
	 */
	JScrollBar presetBar;

	/**
	 * Preset count label supplied by setPresetCntLbl; dspPortPresetData writes to it, so it must
	 * be set before the first display.
	 */
	JLabel JLab_PresetCnt;

	/**
	 * Separator written between the original and staged mode names in the preset mode column.
	 */
	public String CHGMARK = " > ";

	/**
	 * Builds both title arrays from RJHorcGuide, so that field must be set first; the port table's
	 * fifth title is empty and heads the update-flag column, while the preset table puts the error
	 * column there.
	 */
	private void defineMacroString() {
		sTitle = new String[] {
				RJHorcGuide.ChildPortPort.getGuidance(),
				RJHorcGuide.ChildPortMode.getGuidance(),
				RJHorcGuide.ChildPortPcbMode.getGuidance(),
				RJHorcGuide.ChildPortCU.getGuidance(), "" };

		sPresetTitle = new String[] {
				RJHorcGuide.ChildPortPort.getGuidance(),
				RJHorcGuide.ChildPortMode.getGuidance(),
				RJHorcGuide.ChildPortPcbMode.getGuidance(),
				RJHorcGuide.ChildPortCU.getGuidance(),
				RJHorcGuide.GuidcolmErrCode.getGuidance() };
	}

	/**
	 * @param rctlData
	 * @param SPane_p
	 * @param SPane1_p
	 * @param SPane2_p
	 * @param parent
	 */
	public RJHorcChildPanelPort(RJRmcpDataControl rctlData,
			JScrollPane SPane_p, JScrollPane SPane1_p, JScrollPane SPane2_p,
			Component parent) {
		// The base panel is set up with the data control before the guide is read from it.
		super(rctlData);

		RJHorcGuide = rctlData.getRmcpGuide();

		sTRCKey = RJHorcGuide.getTRCKey();
		// Must follow the guide assignment, and must precede jbInit and any display, which read
		// sTitle and sPresetTitle.
		defineMacroString();

		try {
			// jbInit reads RJHorcGuide for colours, menu texts and the app type.
			jbInit();
			super.setParent(parent);

			// Hidden until showPanel0 attaches them to the external panes and has data to show.
			jTree1.setVisible(false);
			jTable1.setVisible(false);
			jTable1.getTableHeader().setVisible(false);
			jTablePreset.setVisible(false);
			PresetTblHd.setVisible(false);

			ScrollPaneTree = SPane_p;
			ScrollPaneTbl = SPane1_p;
			ScrollPanePresetTbl = SPane2_p;

			// マウスリスナー登録
			Listener = new MouseAdapter() {
				// Forwards every click; jTable1_mouseClicked itself ignores all but a plain
				// right-click.
				public void mouseClicked(MouseEvent evt) {
					jTable1_mouseClicked(evt);
				}
			};

			PresetListener = new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					jTablePreset_mouseClicked(evt);
				}
			};

			// Any change of the preset pane's horizontal scroll value re-fits the preset header
			// width.
			presetBar = ScrollPanePresetTbl.getHorizontalScrollBar();
			presetBar.addAdjustmentListener(new AdjustmentListener() {

				public void adjustmentValueChanged(AdjustmentEvent evt) {
					tblHead_ValueChanged(jTablePreset);

				}
			});

		} catch (Exception e) {
			// A setup failure is only printed, leaving the panel partly built.
			e.printStackTrace();
		}

	}

	/**
	 * Builds the fixed-position layout, the menus and their listeners, the table and header
	 * listeners and the redisplay timer; the layout is null, so every child needs its own
	 * setBounds.
	 */
	void jbInit() throws Exception {
		Color clrBase = Color.black;
		Color clrPanel = Color.white;
		Color clrItemBase = Color.lightGray;
		Color clrItem = Color.white;
		Color clrBorder_b = new Color(0, 0, 153);
		Color clrBorder_m = new Color(153, 153, 255);
		Color clrBorder_l = new Color(0, 102, 153);

		this.setLayout(null);

		// Width 792 (360 + 432) and height 548 in this panel's coordinates.
		horcChildPanelPort.setBounds(new Rectangle(4, 4, 360 + 432, 548));
		jPanel_jScrollPane1.setBounds(new Rectangle(1, 1, 136, 309));
		jPanel_jScrollPane2.setBounds(new Rectangle(142, 3, 222, 311));
		horcChildPanelPort.setLayout(null);
		jPanel_jScrollPane1.setLayout(null);
		jPanel_jScrollPane2.setLayout(null);

		horcChildPanelPort
				.setBackground(RJHorcGuide.PORT_IDENTPanelBgClr.getColor());
		jPanel_jScrollPane1
				.setBackground(RJHorcGuide.PORT_itemPanelBgClr.getColor());
		jPanel_jScrollPane2
				.setBackground(RJHorcGuide.PORT_itemPanelBgClr.getColor());
		this.setBackground(RJHorcGuide.PORT_BASEPanelBgClr.getColor());

		this.add(horcChildPanelPort, null);
		horcChildPanelPort.add(jPanel_jScrollPane1, null);
		jScrollPane1.setPreferredSize(new Dimension(40, 4));
		jScrollPane1
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		jScrollPane1
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setBackground(RJHorcGuide.TREEBGCLR.getColor());
		jScrollPane1.setBounds(new Rectangle(4, 4, 128, 301));
		jScrollPane2
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane2.setAutoscrolls(true);
		jScrollPane2.setBounds(new Rectangle(4, 4, 379, 303));
		// Every tree selection change rebuilds the port tables for the chosen node.
		jTree1.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent evt) {
				jTree1_valueChanged(evt);
			}
		});
		jMenuInitiator.setFont(RJComFont.menuFont);
		jMenuRCUTarget.setFont(RJComFont.menuFont);
		jMenuTarget.setFont(RJComFont.menuFont);
		jMenuRCP.setFont(RJComFont.menuFont);
		jMenuLCP.setFont(RJComFont.menuFont);
		jMenuOmit.setFont(RJComFont.menuFont);
		jMenuCancelAll.setFont(RJComFont.menuFont);
		jMenuErrorDetail.setFont(RJComFont.menuFont);

		// Each menu item's text is its action command, and jMenuPortChange_actionPerformed
		// compares that text with the guidance strings to choose the action, so these texts must
		// differ from one another.
		jMenuInitiator.setText(RJHorcGuide.Port_Initiator.getGuidance());
		jMenuInitiator.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});
		jMenuRCUTarget.setText(RJHorcGuide.Port_RCUTarget.getGuidance());
		jMenuRCUTarget.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});
		jMenuTarget.setText(RJHorcGuide.Port_Target.getGuidance());
		jMenuTarget.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});

		jMenuRCP.setText(RJHorcGuide.Port_RCP.getGuidance());
		jMenuRCP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});

		jMenuLCP.setText(RJHorcGuide.Port_LCP.getGuidance());
		jMenuLCP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});

		jMenuOmit.setText(RJHorcGuide.cmdOmit.getGuidance());
		jMenuOmit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});
		jMenuCancelAll.setText(RJHorcGuide.cmdCancelAll.getGuidance());
		jMenuCancelAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});
		jMenuErrorDetail.setText(RJHorcGuide.EditMenuItemErrorDetail
				.getGuidance());
		jMenuErrorDetail.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jMenuPortChange_actionPerformed(evt);
			}
		});

		// アプリ種別によってメニュー項目を切替える
		if (0 == getAppType()) {
			// App type 0 gets Initiator, RCU target and Target, type 1 gets LCP and RCP, any other
			// value gets all five; dspData uses the same split for its tree nodes.
			jPopupPortChange.add(jMenuInitiator);
			jPopupPortChange.add(jMenuRCUTarget);
			jPopupPortChange.add(jMenuTarget);
		} else if (1 == getAppType()) {
			jPopupPortChange.add(jMenuLCP);
			jPopupPortChange.add(jMenuRCP);
		} else {
			jPopupPortChange.add(jMenuInitiator);
			jPopupPortChange.add(jMenuRCUTarget);
			jPopupPortChange.add(jMenuTarget);
			jPopupPortChange.add(jMenuLCP);
			jPopupPortChange.add(jMenuRCP);
		}

		// The preset menu items do not depend on the app type.
		jPopupPresetMenu.add(jMenuOmit);
		jPopupPresetMenu.add(jMenuCancelAll);
		jPopupPresetMenu.add(jMenuErrorDetail);

		jTable1.setAutoscrolls(false);
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		jTable1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				// getModifiers must equal BUTTON3_MASK exactly, so a right-click with a modifier
				// key held opens no menu.
				if (InputEvent.BUTTON3_MASK == evt.getModifiers()) {
					jTable1_mouseClicked(evt);

				}

			}
		});

		jTablePreset.setAutoscrolls(false);
		jTablePreset.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTablePreset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				if (InputEvent.BUTTON3_MASK == evt.getModifiers()) {
					jTablePreset_mouseClicked(evt);

				}

			}
		});

		// Clicking the preset header re-fits its width to the table.
		PresetTblHd.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent evt) {
				tblHead_ValueChanged(jTablePreset);

			}
		});
		jPanel_jScrollPane1.add(jScrollPane1, null);
		horcChildPanelPort.add(jPanel_jScrollPane2, null);
		jPanel_jScrollPane2.add(jScrollPane2, null);
		jScrollPane2.getViewport().add(jTable1, null);
		jScrollPane1.getViewport().add(jTree1, null);

		// 再表示タイマーの設定
		horcTimer.setRepeats(false);
		// With repeats turned off just above, each start of the timer runs horcTimerReceived once.
		horcTimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {

				horcTimerReceived();

			}
		});

		TblHd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				tblHead_ValueChanged(jTable1);
			}
		});
		// Gives the table restorer the parser it uses for the tables' view state.
		tablerestore.setComponentParser(comTableParser);

		dsp_jbInit();

	}

	/**
	 * DSP用JBINIT処理
	 *
	 */
	public void dsp_jbInit() {
		// Resets the two non-final module numbers to their initial values.
		MSG_MOD_HORC = 6010;
		MSG_MOD_HORC_RESULT = 6005;
	}

	/**
	 * Queues the CHA, port and MF port CU requests, plus the script-state request unless the API
	 * kind is 2, through entryRenewData; showPanel0 and refreshEndChk later run the queue with
	 * startAndWaitRenewData. Returns true in every case.
	 */
	public boolean renewData() {
		bShowFlag = true;
		RJRmcpRenewRequest cha = new RJRmcpRenewRequest();
		RJRmcpRenewRequest port = new RJRmcpRenewRequest();
		RJRmcpRenewRequest mfport = new RJRmcpRenewRequest();

		cha.getCHAInfo();
		port.getPortEx();
		mfport.getMFPortCUInfo();
		entryRenewData(cha);
		entryRenewData(port);
		entryRenewData(mfport);
		if (RJHorcGuide.getApiKind() != 2) {
			// ScriptStatus関係処理追加
			RJRmcpRenewRequest scrStatus = new RJRmcpRenewRequest();
			scrStatus.getRmcpScriptState();
			entryRenewData(scrStatus);
		}
		return true;

	}

	/**
	 * Called with the renew result: closes the progress display and, only when the base class
	 * reports success, clears bInitReq and redisplays, so showPanel0 does not queue a second
	 * renew.
	 */
	public boolean renewDataEnd(int rlt) {
		// 再表示終了
		closeProgress();
		boolean rtn = super.renewDataEnd(rlt);
		bShowFlag = rtn;
		if (bShowFlag) {
			bInitReq = false;
			showPanel(true); // 正常終了時のみ表示する
		}
		return rtn;
	}

	/**
	 * Hook between renew and display; here it never stops the display.
	 */
	public boolean postRenewData() {
			return true;
	}

	/**
	 * サーバ・リプライ結果をチェックする
	 *
	 * @return true(成功) or false(失敗)
	 */
	public boolean renewDataEx(boolean modeFlg) {

		// Synchronous variant: fetches CHA, port and port CU data in that order and stops at the
		// first failure, keeping the base postProcess result in postProResFlag when modeFlg is
		// set. Returns false on any failure; bShowFlag turns true only when every step and
		// checkEndStatus pass.
		boolean wk = false;

		bShowFlag = false;
		postProResFlag = 0;

		System.out.println(sTRCKey + ", PanelPort:renewData start");
		boolean chaSts = getCHAInfoCmd();
		System.out.println(sTRCKey + ", PanelPort:getCHA from svr end:"
				+ chaSts);
		if (!chaSts) {
			if (modeFlg) {
				postProResFlag = super.postProcess(0);
			}
			return wk;
		}

		boolean portSts = getPortCmd();
		System.out.println(sTRCKey + ", PanelPort:getPort from svr end:"
				+ portSts);
		if (!portSts) {
			if (modeFlg) {
				postProResFlag = super.postProcess(0);
			}
			return wk;
		}

		boolean portCUSts = getPortCUCmd();
		System.out.println(sTRCKey + ", PanelPort:getPortCU from svr end:"
				+ portCUSts);
		if (!portCUSts) {
			if (modeFlg) {
				postProResFlag = super.postProcess(0);
			}
			return wk;
		}

		// ScriptStatus関係処理追加
		super.getScriptStatusFromSVP();

		if (!checkEndStatus()) {
			if (modeFlg) {
				postProResFlag = super.postProcess(0);
			}
			return wk;
		}

		bShowFlag = true;

		return true;
	}

	/**
	 * データを表示する
	 *
	 */
	public boolean showPanel(boolean bCheckMode) {
		// Maps true to 1 and false to 0; showPanel0 treats -1 as leaving the tab.
		return showPanel0(bCheckMode ? 1 : 0);
	}

	public boolean showPanel0(int bCheckMode) {
		// rlt is never cleared here, so a false result comes only from the renew steps,
		// postRenewData or a missing CHA list.
		boolean rlt = true;
		// -1 hides the tree and tables, detaches the pane listeners and fetches nothing.
		if (bCheckMode == -1) {
			// タブ遷移後の処理
			jTree1.setVisible(false);
			jTable1.setVisible(false);
			jTable1.getTableHeader().setVisible(false);
			jTablePreset.setVisible(false);
			PresetTblHd.setVisible(false);
			if (ListerFlag) {
				ScrollPaneTbl.removeMouseListener(Listener);
				ScrollPanePresetTbl.removeMouseListener(PresetListener);
				ListerFlag = false;
			}
			return rlt;
		}

		// 表示済み かつ 未処理のrenewがない場合 → RenewDataを行う
		if (bInitReq == true
				&& super.hasRenewData() == 0) {
			// RenewDataを呼び出す
			if (renewData() != true) {
				return false;
			}
		}
		// When bInitReq is true (shown before) and nothing was pending, renewData has just queued
		// a fresh fetch; bShowFlag false means the last renew failed, so the top frame is
		// re-enabled and nothing is shown.
		if (bShowFlag == false) {
			super.setEnabledTopFrame(true);
			return false;
		}

		// 未処理のrenewがある場合に実行する
		int skipNum = super.hasRenewData();
		// A positive count of pending renews runs them now behind a progress display; a negative
		// count stops the display.
		if (skipNum > 0) {

			super.openProgress();
			super.startAndWaitRenewData();
			super.closeProgress();

		} else if (skipNum < 0) {
			return false;
		}

		if (!postRenewData()) {
			return false;
		}

		// From here on a later showPanel0 call queues a fresh renew when none is pending.
		bInitReq = true;

		jTree1.setVisible(true);
		jTable1.setVisible(true);

		jTable1.getTableHeader().setVisible(true);
		// Adding to the external viewports moves each component out of the internal scroll panes,
		// since a Swing component has one parent.
		ScrollPaneTree.getViewport().add(jTree1, null);
		ScrollPaneTbl.getViewport().add(jTable1, null);
		ScrollPanePresetTbl.getViewport().add(jTablePreset, null);
		jTablePreset.setVisible(true);
		PresetTblHd.setVisible(true);

		if (ListerFlag != true) {
			ScrollPaneTbl.addMouseListener(Listener);
			ScrollPanePresetTbl.addMouseListener(PresetListener);
			ListerFlag = true;
		}

		// The CHA data must exist after the renew; without it the method returns false with the
		// components already made visible.
		RJDataCHA dt = super.getDataCtl().getCHAData();
		System.out.println(sTRCKey + ", PanelPort:getCHAList end:"
				+ (dt != null));
		if (dt == null) {
			return false;
		}
		alCha = dt.getCHAList();
		System.out.println(sTRCKey + ", PanelPort:getCHAList end:"
				+ (alCha != null));

		// A fresh DatBuf is built from the RMCP data control on every display pass, before the
		// tree is rebuilt.
		DatBuf = new RJPortDataControl(super.getRmcpDataCtl());
		if (rlt) {
			// モード表示順序
			md[0] = 3;
			md[1] = 4;
			md[2] = 5;
			md[3] = 6;
			md[4] = 7;
			md[5] = 1;
			md[6] = 2;

			dspData();
			// 0 becomes false and any other value true; renewWithDataControl passes its
			// write-permission value here.
			chgBtnSts(bCheckMode != 0);
		}
		return rlt;

	}

	/**
	 * Has no body in this panel; setModify and showPanel0 call it with the new edit state.
	 */
	public void chgBtnSts(boolean sts) {
	}

	/**
	 * Names a port's same-mode group: one port gives its name, two give "A(B)" when the port's
	 * speed is 4, 2 or 99 and "A,B" otherwise, and three or more give the first, second and last,
	 * as "P0(P1 - P3)" for four ports. A null or empty group gives an empty string.
	 */
	private String convertPortGroupToStr(int portno) {

		String tmpMark = "";
		String tmpMark2 = "";
		int[] portList = DatBuf.getPortListBeSameMode(portno);
		if (portList == null)
			return "";
		if (portList.length <= 0)
			return "";

		switch (portList.length) {
		case 1:
			tmpMark = DatBuf.convertPortNoToName(portList[0]);
			break;
		case 2:
			if (DatBuf.getSpeed(portno) == 4
					|| DatBuf.getSpeed(portno) == 2
					|| DatBuf.getSpeed(portno) == 99) {
				tmpMark = DatBuf.convertPortNoToName(portList[0]);
				tmpMark2 = "(";
				tmpMark = tmpMark + tmpMark2
						+ DatBuf.convertPortNoToName(portList[1])
						+ ")";
			} else {
				tmpMark = DatBuf.convertPortNoToName(portList[0]);
				tmpMark2 = ",";
				tmpMark = tmpMark + tmpMark2
						+ DatBuf.convertPortNoToName(portList[1]);
			}
			break;
		default:
			tmpMark = DatBuf.convertPortNoToName(portList[0]);
			tmpMark2 = "(";
			tmpMark = tmpMark
					+ tmpMark2
					+ DatBuf.convertPortNoToName(portList[1]) + " - ";
			tmpMark2 = DatBuf.convertPortNoToName(portList[portList.length - 1])
					+ ")";
			tmpMark = tmpMark + tmpMark2;
			break;
		}
		return tmpMark;
	}

	/**
	 * Joins the original CU ranges of a group whose first port's original mode is 1 or 2: one port
	 * gives its range, two give "range0,range1"; other modes and groups of three or more give an
	 * empty string.
	 */
	private String convertCUOrgRangeofPortGroupToStr(int portno) {

		String tmpMark = "";
		String tmpMark2 = "";
		String tmprst = "";
		int[] portList = DatBuf.getPortListBeSameMode(portno);
		if (portList == null)
			return "";
		if (portList.length <= 0)
			return "";

		int tmpMode = DatBuf.getOrgMode(portList[0]);
		if (tmpMode != 1
				&& tmpMode != 2) {
			return "";
		}
		switch (portList.length) {
		case 1:
			tmpMark = DatBuf.getOrgCURange(portList[0]);
			break;
		case 2:
			tmpMark = DatBuf.getOrgCURange(portList[0]);
			tmpMark2 = ",";
			tmpMark = tmpMark + tmpMark2 + DatBuf.getOrgCURange(portList[1]);
			break;
		default:
			return "";
		}
		return tmpMark;
	}

	/**
	 * Same as the original-range version but uses the staged mode of the group's first port and
	 * passes that mode to getCURange; the preset table shows this one.
	 */
	private String convertCURangeofPortGroupToStr(int portno) {

		String tmpMark = "";
		String tmpMark2 = "";
		String tmprst = "";
		int[] portList = DatBuf.getPortListBeSameMode(portno);
		if (portList == null)
			return "";
		if (portList.length <= 0)
			return "";

		int tmpMode = DatBuf.getMode(portList[0]);
		if (tmpMode != 1
				&& tmpMode != 2) {
			return "";
		}
		switch (portList.length) {
		case 1:
			tmpMark = DatBuf.getCURange(portList[0], tmpMode);
			break;
		case 2:
			tmpMark = DatBuf.getCURange(portList[0], tmpMode);
			tmpMark2 = ",";
			tmpMark = tmpMark + tmpMark2 + DatBuf.getCURange(portList[1], tmpMode);
			break;
		default:
			return "";
		}

		return tmpMark;
	}

	/**
	 * Shows every port; used when the tree root is selected.
	 */
	private void dspPortData() {
		dspPortData(DatBuf.getPortListMaybeDifferentMode());

	}

	/**
	 * Builds one row per port number: group name, original mode, speed, original CU range and
	 * update text, with a parallel key array of port number, original mode, speed, top CU and
	 * update flag that becomes each cell's data. A null list gives an empty table; the preset
	 * table is then rebuilt from all ports, not only the listed ones.
	 */
	private void dspPortData(int[] portNo) {
		String[][] portDat;
		int[][] portDatKey;
		int Cnt, CntClm;

		if (portNo != null) {
			Cnt = portNo.length;
		}
		else {
			Cnt = 0;
		}
		// Five columns, one per sTitle entry; the key and cell arrays use the same width.
		CntClm = sTitle.length;

		portDat = new String[Cnt][CntClm];
		portDatKey = new int[Cnt][CntClm];

		portData = new RJRCCellDatExt[Cnt][CntClm];

		for (int i = 0; i < Cnt; i++) {
			portDat[i][0] = convertPortGroupToStr(portNo[i]);
			portDat[i][1] = DatBuf.convertModeToString(DatBuf
					.getOrgMode(portNo[i]));
			portDat[i][2] = DatBuf.convertSpeedToString(DatBuf
					.getSpeed(portNo[i]));
			portDat[i][3] = convertCUOrgRangeofPortGroupToStr(portNo[i]);
			portDat[i][4] = DatBuf.convertUpdateToString(DatBuf
					.getUpdate(portNo[i]));

			portDatKey[i][0] = portNo[i];
			portDatKey[i][1] = DatBuf.getOrgMode(portNo[i]);
			portDatKey[i][2] = DatBuf.getSpeed(portNo[i]);
			portDatKey[i][3] = DatBuf.getCURangeTopCU(portNo[i]);
			portDatKey[i][4] = DatBuf.getUpdate(portNo[i]);

		}
		RJRCUtyTable(portDat, sTitle, jTable1, dataModel, portRend, portData,
				portDatKey);
		dspPortPresetData();
	}

	// Preset表の表示
	private void dspPortPresetData(){
		// Lists every port whose update flag is 1; a first pass counts them to size the arrays and
		// a second pass fills them, so both passes must test the same flag or Cnt2 would run past
		// modeConf.
		int[] portNo;
		int CntClm, Cnt2;
		int modeConf = 0;
		portNo = DatBuf.getPortListMaybeDifferentMode();

		if (portNo != null) {
			for(int i = 0; i < portNo.length; i++){
				if(DatBuf.getUpdate(portNo[i]) == 1){
					modeConf++;
				}
			}
		}

		CntClm = sPresetTitle.length;

		String[][] portPresetDat = new String[modeConf][CntClm];
		int[][] portPresetDatKey = new int[modeConf][CntClm];

		portData = new RJRCCellDatExt[modeConf][CntClm];
		if(portNo != null){
			Cnt2 = 0;
			for(int i = 0; i < portNo.length; i++){
				if(DatBuf.getUpdate(portNo[i]) == 1){
					portPresetDat[Cnt2][0] = convertPortGroupToStr(portNo[i]);
					// The mode column shows the original and staged modes joined by CHGMARK when
					// they differ.
					portPresetDat[Cnt2][1] = convertPortModeToStr(portNo[i]);
					portPresetDat[Cnt2][2] = DatBuf.convertSpeedToString(DatBuf
					.getSpeed(portNo[i]));
					// Unlike the port table, the CU range here follows the staged mode.
					portPresetDat[Cnt2][3] = convertCURangeofPortGroupToStr(portNo[i]);
					//エラーメッセージの追加
					portPresetDat[Cnt2][4] = DatBuf.getErrorString(portNo[i]);

					portPresetDatKey[Cnt2][0] = portNo[i];
					portPresetDatKey[Cnt2][1] = DatBuf.getMode(portNo[i]);
					portPresetDatKey[Cnt2][2] = DatBuf.getSpeed(portNo[i]);
					portPresetDatKey[Cnt2][3] = DatBuf.getCURangeTopCU(portNo[i]);
					// The last key is the error count; jTablePreset_mouseClicked enables error
					// detail when it is nonzero.
					portPresetDatKey[Cnt2][4] = DatBuf.getErrorList(portNo[i]).size();
					Cnt2++;
				}
			}
		}

		// The preset rows become the new portData.
		RJRCUtyPresetTable(portPresetDat, sPresetTitle, jTablePreset, dataModelPreset, portRendPreset, portData,
							portPresetDatKey);

		// The label shows the preset title and the row count just set, e.g. "<title>: 3" for three
		// staged ports.
		JLab_PresetCnt.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + jTablePreset.getRowCount());
	}

	private void dspPortData(int mode) {
		// Ports filtered by one mode, for a mode node.
		dspPortData(DatBuf.getPortListMaybeDifferentMode(mode));

	}

	private void dspPortData(int mode, int chano) {
		// Ports filtered by cluster and CHA number, for a CHA node.
		dspPortData(DatBuf.getPortListMaybeDifferentMode(mode, chano));
	}

	// Tree作成
	private void dspData() {
		// Rebuilds the tree under a root labelled with the subsystem guidance: CHA nodes first,
		// filtered by package type, then one node per md entry; then it replaces the model,
		// restores the saved view and selects the root if nothing ended up selected.
		RJComDMTreeNode node = null;
		RJComDMTreeNode node1 = null;
		RJComDMTreeNode node2 = new RJComDMTreeNode(
				RJHorcGuide.GuidstrSubsystem.getGuidance(), 0);
		node2.setIcon(0);
		for (int i = 0; i < alCha.size(); i++) {
			RJDataCHAInf chainf = (RJDataCHAInf) alCha.get(i);

			System.out.println("PackageType:"
					+ chainf.getPackageType());
			// App type 0 keeps fibre packages only and app type 1 serial packages only; other
			// types keep both and skip any CHA that is neither.
			if (0 == getAppType()) {
				if (RJPortDataControl.isFibrePackage(chainf
						.getPackageType())) {
					String cnName = chainf.getCHAName();
					node = new RJComDMTreeNode(
							cnName,
							0);
					node.setIcon(156);

					node2.add(node);
				}
			} else if (1 == getAppType()) {
				if (RJPortDataControl.isSerialPackage(chainf
						.getPackageType())) {
					String cnName = chainf.getCHAName();

					node = new RJComDMTreeNode(
							cnName,
							0);

					node.setIcon(10);

					node2.add(node);
				}
			} else {
				String cnName = chainf.getCHAName();

				node = new RJComDMTreeNode(cnName,
						0);

				if (RJPortDataControl.isFibrePackage(chainf
						.getPackageType())) {
					node.setIcon(156);
				} else if (RJPortDataControl.isSerialPackage(chainf
						.getPackageType())) {
					node.setIcon(10);
				} else {
					// Neither fibre nor serial: no node is added for this CHA.
					continue;
				}

				node2.add(node);
			}

		}

		// App type 0 skips modes 1 and 2, app type 1 keeps only 1 and 2, other types add all
		// seven; the icon number depends on the mode.
		for (int i = 0; i < md.length; i++) {
			// アプリ種別に応じてモード種別ノードを作成する
			if (0 == getAppType()) {
				if (md[i] == 1
						|| md[i] == 2) {
					continue;
				} else {
					node1 = new RJComDMTreeNode(
							DatBuf.convertModeToString(md[i]),
							0);
					if (md[i] == 3) {
						node1.setIcon(158);
					} else if (md[i] == 4) {
						node1.setIcon(159);
					} else if (md[i] == 5) {
						node1.setIcon(157);
					} else if (md[i] == 6) {
						node1.setIcon(201);
					} else if (md[i] == 7) {
						node1.setIcon(212);
					}
					node2.add(node1);
				}
			} else if (1 == getAppType()) {
				if (md[i] != 1
						&& md[i] != 2) {
					continue;
				} else {
					node1 = new RJComDMTreeNode(
							DatBuf.convertModeToString(md[i]),
							0);
					if (md[i] == 2) {
						node1.setIcon(160);
					} else {
						node1.setIcon(161);
					}
					node2.add(node1);
				}
			} else {
				node1 = new RJComDMTreeNode(DatBuf.convertModeToString(md[i]),
						0);
				if (md[i] == 3) {
					node1.setIcon(158);
				} else if (md[i] == 4) {
					node1.setIcon(159);
				} else if (md[i] == 5) {
					node1.setIcon(157);
				} else if (md[i] == 2) {
					node1.setIcon(160);
				} else if (md[i] == 1) {
					node1.setIcon(161);
				} else if (md[i] == 6) {
					node1.setIcon(201);
				} else if (md[i] == 7) {
					node1.setIcon(212);
				}

				node2.add(node1);
			}
		}

		node = node2;

		// The view is saved before the model is replaced so restoreViewComponent below can reapply
		// it to the new nodes.
		try {
			// ツリーの保存
			restore.saveViewComponent(jTree1);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}

		DefaultTreeModel model = new DefaultTreeModel(node);
		jTree1.setModel(model);
		DefaultTreeSelectionModel tsm = new DefaultTreeSelectionModel();
		// Single selection, so jTree1_valueChanged needs only the new lead path.
		tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		jTree1.setSelectionModel(tsm);

		jTree1.setCellRenderer(jtreeRend);

		try {
			// ツリーのリストア
			restore.restoreViewComponent(jTree1);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}

		// Selecting row 0 fires jTree1_valueChanged, so the tables are filled even when no earlier
		// selection is restored.
		if (jTree1.getSelectionCount() == 0) {
			jTree1.setSelectionRow(0);
		}

	}

	/**
	 * Chooses the port list from the new selection path: one element (the root) shows all ports;
	 * two elements show a mode when the node text matches a mode name, otherwise a CHA with that
	 * name; deeper paths and a cleared selection leave the tables unchanged.
	 */
	void jTree1_valueChanged(TreeSelectionEvent evt) {

		int portNo = -1;
		int chaNo = -1;
		TreePath tree = evt.getNewLeadSelectionPath();

		if (tree != null) {
			Object[] tmpPath = tree.getPath();
			switch (tree.getPathCount()) {
			case 1:
				// 全部
				dspPortData();
				break;
			case 2: {
				RJComDMTreeNode temp = (RJComDMTreeNode) tmpPath[1];
				if (temp != null) {
					String selectName = (String) temp.getUserObject();
					String compName;
					boolean selected = false;
					// Modes are matched before CHA names, so a mode name wins if a CHA has the
					// same text.
					for (int i = 0; i < md.length; i++) {
						if (selectName.compareTo(DatBuf
								.convertModeToString(md[i])) == 0) {
							selected = true;
							dspPortData(md[i]);
							break;
						}
					}
					if (selected) {
						break;
					}
					// No break here: each CHA whose name matches redraws the table, and the last
					// match is the one that stays shown.
					for (int i = 0; i < alCha.size(); i++) {
						RJDataCHAInf temp2 = (RJDataCHAInf) alCha.get(i);
						compName = temp2.getCHAName();

						if (selectName.compareTo(compName) == 0) {
							chaNo = temp2.getCHANo();

							dspPortData(temp2.getCluster(), chaNo);
						}
					}
					break;
				}
			}

			default:
				break;
			}
		}
	}

	/**
	 * Right-click on the port table: copies the selected rows, counts them by original mode
	 * family, then sets which mode items are visible and enabled before showing the popup at the
	 * click point.
	 */
	void jTable1_mouseClicked(MouseEvent evt) {

		// 右クリックメニュー表示
		if (InputEvent.BUTTON3_MASK == evt.getModifiers()) {
			int portNo = -1;
			int nontar_input_cnt = 0;
			int lcp_rcp_cnt = 0;
			int fixed_cnt = 0;
			int slpr_cnt = 0;
			// クリックされた座標のViewPortでの座標をセット
			Point point = new Point(evt.getX(), evt.getY());

			// Called with the click point before the selection is read, so the rows read below are
			// the selection after listRClickCtrl.
			RJRmcpMakeTable.listRClickCtrl(jTable1, point);

			Object[] tmpPath = null;

			int selc = jTable1.getSelectedRowCount();
			int[] rows = jTable1.getSelectedRows();
			int tC = sTitle.length;
			RJComEETableModel model = (RJComEETableModel) jTable1.getModel();
			portData = new RJRCCellDatExt[selc][tC];

			for (int i = 0; i < selc; i++) {

				for (int j = 0; j < tC; j++) {
					portData[i][j] = (RJRCCellDatExt) model.getValueAt(
							rows[i], j);
				}
				int portMode = portData[i][1].getData();

				// Modes 3 to 7 count in the first family, with 7 also counted as fixed; modes 1
				// and 2 form the second family; any other mode counts only as fixed. Example: rows
				// with modes 5 and 7 give nontar_input_cnt 2 and fixed_cnt 1.
				if ((portMode == 5)
						|| (portMode == 4)
						|| (portMode == 3)
						|| (portMode == 6)
						|| (portMode == 7)) {
					nontar_input_cnt++;
					if (portMode == 7) {
						fixed_cnt++;
					}
				} else if ((portMode == 1)
						|| (portMode == 2)) {
					lcp_rcp_cnt++;
				} else {
					fixed_cnt++;
				}

				// サービス単位の割当てがあるポート数を数える
				int portno = portData[i][0].getData();

				// Counts every port in each selected group with a nonzero SLPR value; any such
				// port disables Initiator, RCU target and RCP below.
				int[] portList = DatBuf.getPortListBeSameMode(portno);
				for (int j = 0; j < portList.length; j++) {
					if (0 != DatBuf.getSLPR(portList[j])) {
						slpr_cnt++;
					}
				}

			}

			// All mode items start hidden and are revealed per family below.
			jMenuRCP.setVisible(false);
			jMenuLCP.setVisible(false);
			jMenuInitiator.setVisible(false);
			jMenuRCUTarget.setVisible(false);
			jMenuTarget.setVisible(false);

			int ppFunc = RJHorcGuide.getPPFunc();
			int ppTabBase = RJHorcGuide.getPPTabBase();
			// Items are enabled only with a selection, no fixed row and write permission;
			// otherwise the family's items are shown but disabled. Target and LCP stay enabled
			// whatever the SLPR count.
			if (selc != 0 && fixed_cnt <= 0
					&& hasWritePermission(ppFunc, ppTabBase) != 0) {
				if (nontar_input_cnt > 0) {
					jMenuInitiator.setVisible(true);
					jMenuRCUTarget.setVisible(true);
					jMenuTarget.setVisible(true);
					if (slpr_cnt == 0) {
						jMenuInitiator.setEnabled(true);
						jMenuRCUTarget.setEnabled(true);
					} else {
						jMenuInitiator.setEnabled(false);
						jMenuRCUTarget.setEnabled(false);
					}
					jMenuTarget.setEnabled(true);
				}
				if (lcp_rcp_cnt > 0) {
					jMenuRCP.setVisible(true);
					jMenuLCP.setVisible(true);
					if (slpr_cnt == 0) {
						jMenuRCP.setEnabled(true);
					} else {
						jMenuRCP.setEnabled(false);
					}
					jMenuLCP.setEnabled(true);
				}
			} else {
				if (nontar_input_cnt > 0) {
					jMenuInitiator.setVisible(true);
					jMenuRCUTarget.setVisible(true);
					jMenuTarget.setVisible(true);
				}
				if (lcp_rcp_cnt > 0) {
					jMenuRCP.setVisible(true);
					jMenuLCP.setVisible(true);
				}
				jMenuInitiator.setEnabled(false);
				jMenuRCUTarget.setEnabled(false);
				jMenuTarget.setEnabled(false);
				jMenuRCP.setEnabled(false);
				jMenuLCP.setEnabled(false);
			}
			// No menu when the selection holds neither family, e.g. only fixed modes or no rows.
			if (nontar_input_cnt <= 0 && lcp_rcp_cnt <= 0) {
				return;
			}
			// The popup is added to the table only while it is shown and removed right after.
			jTable1.add(jPopupPortChange);
			jPopupPortChange.show(jTable1, evt.getX(), evt.getY());
			jTable1.remove(jPopupPortChange);
			return;

		}
	}

	/**
	 * Right-click on the preset table: Omit needs a selection, Error detail needs exactly one
	 * selected row with a nonzero error count, Cancel all needs any pending change; the menu opens
	 * only if at least one of those holds.
	 */
	void jTablePreset_mouseClicked(MouseEvent evt) {

		// 右クリックメニュー表示
		if (InputEvent.BUTTON3_MASK == evt.getModifiers()) {

			// クリックされた座標のViewPortでの座標をセット
			Point point = new Point(evt.getX(), evt.getY());

			RJRmcpMakeTable.listRClickCtrl(jTablePreset, point);

			Object[] tmpPath = null;

			int selc = jTablePreset.getSelectedRowCount();
			boolean enable = false;

			jMenuOmit.setEnabled(false);
			jMenuCancelAll.setEnabled(false);
			jMenuErrorDetail.setEnabled(false);

			if(selc > 0){
				enable = true;
				jMenuOmit.setEnabled(true);

				if(selc == 1){
					int[] rows = jTablePreset.getSelectedRows();
					int col = jTablePreset.getColumnCount();
					// The last column's cell data is the error count set in dspPortPresetData.
					RJRCCellDatExt data = (RJRCCellDatExt) jTablePreset.getValueAt(rows[0], col - 1);

					//Error Listにエラーがあった場合
					if(data.getData() != 0){
						jMenuErrorDetail.setEnabled(true);
					}
				}
			}

			// Cancel all depends on pending changes, not on the selection.
			if(chkSts() == true){
				enable = true;
				jMenuCancelAll.setEnabled(true);
			}

			if(enable){
				jTablePreset.add(jPopupPresetMenu);
				jPopupPresetMenu.show(jTablePreset, evt.getX(), evt.getY());
				jTablePreset.remove(jPopupPresetMenu);
			}


		}
	}

	/**
	 * Handles every menu item by its action command: the five mode items stage a mode change for
	 * the selected port rows, while Omit, Cancel all and Error detail act on the preset table.
	 * Nothing runs while a script is active.
	 */
	public void jMenuPortChange_actionPerformed(ActionEvent evt) {
		if(isScriptActive()){
			Object[] opt = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show(this, msgInf, 0, opt,
					opt[0]);
			return;
		}
		// Disabled here; jTable1_mouseClicked sets their enabled state again before the next
		// popup.
		jMenuInitiator.setEnabled(false);
		jMenuRCUTarget.setEnabled(false);
		jMenuTarget.setEnabled(false);

		int selc = jTable1.getSelectedRowCount();
		int[] rows = jTable1.getSelectedRows();
		int tC = sTitle.length;
		RJComEETableModel model = (RJComEETableModel) jTable1.getModel();
		// Local copy of the selected rows; the portData field is not touched here.
		RJRCCellDatExt[][] portData = new RJRCCellDatExt[selc][tC];
		int modeChg;

		String selMode = evt.getActionCommand();

		// Initiator maps to mode 5, RCU target to 4, Target to 3, RCP to 2 and LCP to 1; any other
		// command is a preset item.
		if (0 == evt.getActionCommand().compareTo(
				RJHorcGuide.Port_Initiator
						.getGuidance())) {
			modeChg = 5;
		}
		else if (0 == evt.getActionCommand()
				.compareTo(
						RJHorcGuide.Port_RCUTarget
								.getGuidance())) {
			modeChg = 4;
		}
		else if (0 == evt.getActionCommand()
				.compareTo(
						RJHorcGuide.Port_Target
								.getGuidance())) {
			modeChg = 3;
		}
		else if (0 == selMode.compareTo(RJHorcGuide.Port_RCP
				.getGuidance())) {
			modeChg = 2;
		} else if (0 == selMode.compareTo(RJHorcGuide.Port_LCP
				.getGuidance())) {
			modeChg = 1;
		}
		else {

			// Preset items read the preset table's own selection.
			int selc2 = jTablePreset.getSelectedRowCount();
			int[] rows2 = jTablePreset.getSelectedRows();

			RJComEETableModel model2 = (RJComEETableModel) jTablePreset.getModel();
			if (0 == evt.getActionCommand().compareTo(RJHorcGuide.cmdOmit.getGuidance())) {
				Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
						RJHorcGuide.cmdCancel.getGuidance() };

				msgInf = getMsg(MSG_MOD_HORC, MSG_HORC_OMIT);
				int confirm = RJComDialog.show(this, msgInf,
						0, opt, opt[1]);
				// 0 is the OK button: each selected preset port's staged change is cancelled and
				// the tables redrawn; on Cancel the branch falls through to the return below with
				// nothing changed.
				if(confirm == 0){
					for(int i = 0; i < selc2;i++){

							RJRCCellDatExt portData2 = (RJRCCellDatExt) model2.getValueAt(rows2[i], 0);
							int portNo = portData2.getData();
							//変更取り消し実行
							DatBuf.setCancelUpdateMode(portNo);
					}
					makeRedrawEvent();

					return;
				}
			}else if(0 == evt.getActionCommand().compareTo(RJHorcGuide.cmdCancelAll.getGuidance())){
				cancel();
			}else if(0 == evt.getActionCommand().compareTo(RJHorcGuide.EditMenuItemErrorDetail.getGuidance())){

				//エラー情報を表示する
				Object[] opt = { RJHorcGuide.cmdOK.getGuidance() };
				ArrayList errorMsg;
				int[] msgMap;
				int portNo;

				// Only the first selected row is used; the menu item is enabled only when exactly
				// one row is selected.
				portNo = ((RJRCCellDatExt) model2.getValueAt(rows2[0], 0)).getData();

				//エラーリストを取得
				errorMsg = DatBuf.getErrorList(portNo);
				int msgSize = errorMsg.size();

				RJRmcpErrMsgChg msgChg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
				RJDataMsg errInf;
				// With no stored error one fixed message is shown; otherwise one dialog per stored
				// entry, each entry an int pair of module and code passed to getMsg.
				switch(msgSize){
				case 0:
					errInf = getMsg(6010, 9332);

					RJComDialog.show(this, msgChg.chgRmcpErrMsg(errInf), 0, errInf.getIconClass(), opt, opt[0]);

					break;
				default:
					for(int i = 0; i < msgSize; i++){
						msgMap = (int[])errorMsg.get(i);

						errInf = getMsg(msgMap[0],msgMap[1]);

						RJComDialog.show(this, msgChg.chgRmcpErrMsg(errInf), 0, errInf.getIconClass(), opt, opt[0]);

					}
				}


			}
			return;
		}

		// Applies the chosen mode only to rows of a matching family: rows whose original mode name
		// is Initiator, RCU target, Target, External or the literal Initiator(dmy) accept modes 5,
		// 4 and 3; rows named RCP, LCP or RCP(dmy) accept 2 and 1; other rows accept any mode.
		// Example: an LCP row with Target chosen (3) is skipped.
		for (int i = 0; i < selc; i++) {

			for (int j = 0; j < tC; j++) {
				portData[i][j] = (RJRCCellDatExt) model.getValueAt(rows[i], j);
			}
			selMode = DatBuf.convertModeToString(portData[i][1].getData());
			if (selMode.compareTo(RJHorcGuide.Port_Initiator
					.getGuidance()) == 0
					|| selMode.compareTo("Initiator(dmy)") == 0
					|| selMode.compareTo(RJHorcGuide.Port_RCUTarget
							.getGuidance()) == 0
					|| selMode.compareTo(RJHorcGuide.Port_Target
							.getGuidance()) == 0
					|| selMode.compareTo(RJHorcGuide.Port_External
							.getGuidance()) == 0) {
				if (modeChg != 5
						&& modeChg != 4
						&& modeChg != 3) {
					continue;
				}
			}
			if (selMode.compareTo(RJHorcGuide.Port_RCP
					.getGuidance()) == 0
					|| selMode.compareTo("RCP(dmy)") == 0
					|| selMode.compareTo(RJHorcGuide.Port_LCP
							.getGuidance()) == 0) {
				if (modeChg != 2
						&& modeChg != 1) {
					continue;
				}
			}
			// Stages the new mode under the port number kept in column 0.
			DatBuf.setUpdateMode(portData[i][0].getData(), modeChg);
		}
		// 全ての表示設定が終了してからクリア
		makeRedrawEvent();
	}

	/**
	 * CHA情報を取得する.
	 */
	private boolean getCHAInfoCmd() {
		// Requests CHA data and blocks the calling thread, polling EndData every 100 ms until the
		// reply arrives; the end status list holds the result at index 0 and the error code at
		// index 1. A nonzero result is logged and stored as result level 1 with that pair; success
		// clears the three fields.
		System.out.println(sTRCKey + ", getCHAInfoCmd, waitCtl.");
		// waitCtl runs before each request as the transaction control step.
		waitCtl(); // トランザクション制御
		super.getDataCtl().getCHAInfo();
		// データ受信待ち合わせ
		while (!super.getDataCtl().EndData) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
		}

		System.out.println(sTRCKey + ", getCHAInfoCmd, getEndData.");
		ArrayList ret = super.getDataCtl().getEndStatus();

		int rlt = ((Integer) ret.get(0)).intValue();
		int errcd = ((Integer) ret.get(1)).intValue();

		System.out.println(sTRCKey + ", getCHAInfo stat=" + rlt + ","
				+ errcd);

		if (rlt != 0) {
			putLog(sTRCKey, "getCHAInfo()", "failed: Itg="
					+ rlt + ":Itg2=" + errcd, 0);

			m_ApplyResultLevel = 1;
			m_ApplyError = rlt;
			m_ApplyErrcd = errcd;

			return false;
		}

		m_ApplyResultLevel = 0;
		m_ApplyError = 0;
		m_ApplyErrcd = 0;
		System.out.println(sTRCKey + ",ChildPanelPort getCHAInfo NoErr");

		return true;
	}

	/**
	 * Port情報を取得する.
	 */
	private boolean getPortCmd() {
		// Same request, poll and status handling as getCHAInfoCmd, for the extended port data.
		System.out.println(sTRCKey + ", getPortCmd, waitCtl.");
		waitCtl(); // トランザクション制御
		super.getDataCtl().getPortEx();
		// データ受信待ち合わせ
		while (!super.getDataCtl().EndData) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
		}

		System.out.println(sTRCKey + ", getPortCmd, getEndData.");
		ArrayList ret = super.getDataCtl().getEndStatus();

		int rlt = ((Integer) ret.get(0)).intValue();
		int errcd = ((Integer) ret.get(1)).intValue();

		System.out.println(sTRCKey + ", getPort stat=" + rlt + ","
				+ errcd);

		if (rlt != 0) {
			putLog(sTRCKey, "getPortEx()", "failed: Itg="
					+ rlt + ":Itg2=" + errcd, 0);

			m_ApplyResultLevel = 1;
			m_ApplyError = rlt;
			m_ApplyErrcd = errcd;

			return false;
		}

		m_ApplyResultLevel = 0;
		m_ApplyError = 0;
		m_ApplyErrcd = 0;
		System.out.println(sTRCKey + ", ChildPanelPort getPortEx NoErr");

		return true;
	}

	/**
	 * PortCU情報を取得する.
	 */
	private boolean getPortCUCmd() {
		// Same pattern again, for the MF port CU data; renewDataEx calls the three in the order
		// CHA, port, port CU.
		System.out.println(sTRCKey + ", getPortCUCmd, waitCtl.");
		waitCtl(); // トランザクション制御
		super.getDataCtl().getMFPortCUInfo();
		// データ受信待ち合わせ
		while (!super.getDataCtl().EndData) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
		}

		System.out.println(sTRCKey + ", getPortCUCmd, getEndData.");
		ArrayList ret = super.getDataCtl().getEndStatus();

		int rlt = ((Integer) ret.get(0)).intValue();
		int errcd = ((Integer) ret.get(1)).intValue();

		System.out.println(sTRCKey + ", getMFPortCUInfo stat="
				+ rlt + "," + errcd);

		if (rlt != 0) {
			putLog(sTRCKey, "getMFPortCUInfo()",
					"failed: Itg=" + rlt + ":Itg2=" + errcd, 0);

			m_ApplyResultLevel = 1;
			m_ApplyError = rlt;
			m_ApplyErrcd = errcd;

			return false;
		}

		m_ApplyResultLevel = 0;
		m_ApplyError = 0;
		m_ApplyErrcd = 0;
		System.out.println(sTRCKey + ", ChildPanelPort getMFPortCUInfo NoErr");

		return true;
	}

	private boolean applyPortChangeCmd() {

		// Sends whichever change or restart command was last set on the data control and sorts the
		// outcome into the m_Apply fields; returns true only when the reply object exists with
		// Rslt 0.
		System.out.println(sTRCKey + ", applyPortChangeCmd, waitCtl.");
		waitCtl(); // トランザクション制御
		// Apply2Start false means nothing was started; the result is level -1 with the
		// apply-failure message pair.
		if (!super.getDataCtl().Apply2Start()) {
			putLog(sTRCKey, "Port.apply()",
					"Apply2Start(): no edit.", 0);
			m_ApplyResultLevel = -1;

			m_ApplyError = MSG_MOD_HORC;
			m_ApplyErrcd = MSG_HORC_APPLYFAIL;
			return false;
		}

		// waitDC blocks until the data control has the reply.
		super.getDataCtl().waitDC();

		System.out.println(sTRCKey + ", applyPortChangeCmd, getEndData.");
		ArrayList ret = super.getDataCtl().getEndStatus();

		int rlt = ((Integer) ret.get(0)).intValue();
		int errcd = ((Integer) ret.get(1)).intValue();

		System.out.println(sTRCKey + ", apply stat=" + rlt + ","
				+ errcd);

		// A nonzero end status is stored as level 1 with the returned pair.
		if (rlt != 0) {
			putLog(sTRCKey, "Port.apply()", "failed: Itg="
					+ rlt + ":Itg2=" + errcd, 0);

			m_ApplyResultLevel = 1;
			m_ApplyError = rlt;
			m_ApplyErrcd = errcd;

			return false;
		}

		m_ApplyErrorRc = (RCErrorInf) super.getDataCtl().getApply2Data();
		System.out.println(sTRCKey + ", applyPortChangeCmd, getApply2Data.");

		if (m_ApplyErrorRc != null) {
			if (m_ApplyErrorRc.Rslt != 0) {
				// 詳細エラー情報がある場合
				if ((m_ApplyErrorRc.NumofOrder >= 1)
						&& (m_ApplyErrorRc.NumofOrder <= m_ApplyErrorRc.tDetail.length)) {
					// The detail list is used only when NumofOrder is between 1 and
					// tDetail.length; the first detail's ErrCode is converted by
					// RJRmcpError.getRmcpErrcd and paired with MSG_MOD_HORC_RESULT at level 2.
					// Example: NumofOrder 0 falls to the no-detail message at level 1.
					m_ApplyResultLevel = 2;
					m_ApplyError = MSG_MOD_HORC_RESULT;
					m_ApplyErrcd = RJRmcpError
					.getRmcpErrcd(m_ApplyErrorRc.tDetail[0].ErrCode);

					System.out.println(sTRCKey + ", ChildPanelPort result F="
							+ m_ApplyErrorRc.Function + ",Sz="
							+ m_ApplyErrorRc.SopSize + ",N="
							+ m_ApplyErrorRc.NumofOrder + ",RC="
							+ m_ApplyErrorRc.Rslt + ",Det-ErrCd="
							+ m_ApplyErrcd + ",RCEcd="
							+ m_ApplyErrorRc.tDetail[0].ErrCode);
					putLog(sTRCKey, "Port.apply()",
							"failed: RC=" + m_ApplyErrorRc.Rslt
							+ ":Err=" + m_ApplyError + ":Ecd=" + m_ApplyErrcd
							+ ",RCEcd="
							+ m_ApplyErrorRc.tDetail[0].ErrCode,
							0);
				} else {
					m_ApplyResultLevel = 1;
					m_ApplyError = MSG_MOD_HORC;
					m_ApplyErrcd = MSG_HORC_NODETAILINF;
					System.out.println(sTRCKey + ",ChildPanelPort result F="
							+ m_ApplyErrorRc.Function + ",Sz="
							+ m_ApplyErrorRc.SopSize + ",N="
							+ m_ApplyErrorRc.NumofOrder + ",RC="
							+ m_ApplyErrorRc.Rslt + ",Det-ErrCd=(none)");
					putLog(sTRCKey, "Port.apply()",
							"failed: RC=" + m_ApplyErrorRc.Rslt + ":Err="
							+ m_ApplyError + ":Ecd=" + m_ApplyErrcd,
							0);

				}
				return false;
			} else {
				m_ApplyResultLevel = 0;
				m_ApplyError = 0;
				m_ApplyErrcd = 0;
				System.out.println(sTRCKey + ", ChildPanelPort result NoErr");
			}
		} else {
			// A missing reply object is level 1 with MSG_MOD_HORC and code 7440.
			m_ApplyResultLevel = 1;
			m_ApplyError = MSG_MOD_HORC;
			m_ApplyErrcd = 7440;
			System.out.println(sTRCKey + ",ChildPanelPort m_ApplyErrorRc=null");
			putLog(sTRCKey, "Port.apply()",
					"m_ApplyErrorRc=null", 0);
			return false;
		}
		return true;
	}

	/**
	 * Uses msgInf's error level: a nonzero end-management status returns false so the caller stops
	 * at once; otherwise endRequest is called with that level and the caller may go on.
	 */
	public boolean endRecoverCheck() {
		int rlt = msgInf.getErrorLevel();
		if (super.getEndMngSts(rlt) != 0) {
			System.out
					.println("HorcPort_endRecoverCheck() AbEnd!!errLevel=" + rlt);
			return false;
		} else {
			System.out.println("HorcPort_endRecoverCheck() End!!errLevel=" + rlt);
			super.endRequest(rlt);
		}
		return true;
	}

	/**
	 * Builds change and restart commands from the staged ports, asks the needed confirmations,
	 * then sends the commands one by one, recording errors per port group and offering to skip or
	 * abort after each failure. Returns the result of the last command sent, or false when nothing
	 * was queued or a confirmation was declined.
	 */
	private boolean applyPortChange() {

		msgInf_ER5 = null;
		boolean rlt = false;
		Object[] opthc = { RJHorcGuide.cmdOK.getGuidance(),
				RJHorcGuide.cmdCancel.getGuidance() };
		Object[] opthc2 = { RJHorcGuide.cmdOK.getGuidance() };

		RJDataControl ctl = super.getDataCtl();

		ArrayList chglist = new ArrayList();
		ArrayList restartlist = new ArrayList();

		int[] ports = DatBuf.getPortList();
		// Ports are collected by staged mode in the order 3, 4, 5, 1, 2, so commands go out in
		// that order; ports staged to a mode outside this list get no command.
		int modesize = 5;
		int[] method = new int[modesize];
		// 見る順番を決める
		method[0] = 3;
		method[1] = 4;
		method[2] = 5;
		method[3] = 1;
		method[4] = 2;

		boolean hostchk = false;
		boolean rcpdel = false;
		boolean escondel = false;
		for (int j = 0; j < method.length; j++) {
			// リストから該当するポートを探す
			for (int i = 0; i < ports.length; i++) {
				// Only ports with a staged change whose staged mode is the one being collected.
				if (DatBuf.getUpdate(ports[i]) == 0) {
					continue;
				}
				if (method[j] != DatBuf.getMode(ports[i])) {
					continue;
				}

				// Original mode 3 or 1 asks for the host confirmation; any other original mode
				// except 6 asks for the path deletion confirmation, in its separate form when the
				// original mode is 2.
				if (DatBuf.getOrgMode(ports[i]) == 3
						|| DatBuf.getOrgMode(ports[i]) == 1) {
					hostchk = true;
				} else if (DatBuf.getOrgMode(ports[i]) != 6) {
					rcpdel = true;
					if (DatBuf.getOrgMode(ports[i]) == 2) {
						escondel = true;
					}
				}

				RMCPPreCheckPort precheck = new RMCPPreCheckPort();
				RMCPChangePort change = new RMCPChangePort();
				RMCPRestartPort restart = new RMCPRestartPort();

				change.Mode = DatBuf.convertModeToCmd(DatBuf
						.getMode(ports[i]));

				// The three commands cover the port's whole same-mode group, and index i of
				// chglist matches index i of restartlist.
				int[] samemode = DatBuf.getPortListBeSameMode(ports[i]);
				for (int k = 0; k < samemode.length; k++) {
					precheck.PortNumber[k] = samemode[k];
					change.PortNumber[k] = samemode[k];
					restart.PortNumber[k] = samemode[k];
				}
				precheck.NumofPort = samemode.length;
				change.NumofPort = samemode.length;
				restart.NumofPort = samemode.length;
				// 変更リストにポートを追加
				chglist.add(change);
				restartlist.add(restart);

			}
		}

		if (chglist.size() > 0)
		{
			// Each confirmation defaults to Cancel; any answer other than OK stores the prompt in
			// msgInf and returns false before any command is sent.
			if (hostchk) {
				msgInf_ER5 = getMsg(MSG_MOD_HORC, MSG_HORC_PORT_HOSTOFF);
				int sel = RJComDialog.show(this, msgInf_ER5,
						0, opthc, opthc[1]);
				putLog(sTRCKey, "Port.apply()", "HostChk value=" + sel,
						1);
				if (sel != 0) {
					msgInf = msgInf_ER5;
					return rlt;
				}
			}
			if (rcpdel) {
				if (!escondel) {
					msgInf_ER5 = getMsg(MSG_MOD_HORC,
							MSG_HORC_PORT_RCPATHDELETE);
					int sel = RJComDialog.show(this, msgInf_ER5,
							0, opthc, opthc[1]);

					putLog(sTRCKey, "Port.apply()",
							"RcPathDel value=" + sel,
							1);

					if (sel != 0) {
						msgInf = msgInf_ER5;
						return rlt;
					}
				} else {
					msgInf_ER5 = getMsg(MSG_MOD_HORC,
							MSG_HORC_PORT_RCPATHDELETEESCON);
					int sel = RJComDialog.show(this, msgInf_ER5,
							0, opthc, opthc[1]);

					putLog(sTRCKey, "Port.apply()",
							"RcPathDel value=" + sel,
							1);
					if (sel != 0) {
						msgInf = msgInf_ER5;
						return rlt;
					}
				}
			}
			// Errors from earlier runs are cleared before sending, so the preset error column
			// shows only this run.
			DatBuf.ResetErrorCode();
			// ケーブル名称再設定が必要なポートの有無
			boolean portchg = false;
			// ケーブル名称再設定が必要なポート番号を入れておく
			int[] escondel2 = new int[256];

			for (int i = 0; i < escondel2.length; i++) {
				escondel2[i] = 0;
			}
			for (int i = 0; i < chglist.size(); i++) {

				// The change command is set on the data control before applyPortChangeCmd sends
				// it.
				ctl.setRMCPChangePort((RMCPChangePort) chglist.get(i));
				RMCPChangePort tmp = (RMCPChangePort) chglist.get(i);


				String str = "";
				for (int j = 0; j < tmp.NumofPort; j++) {
					str += " " + tmp.PortNumber[j];
				}
				putLog(sTRCKey, "applyPortChange()",
						"chgstart:n=" + tmp.NumofPort + str, 1);
				System.out.println(sTRCKey
						+ ", applyPortChange chgstart:n=" + tmp.NumofPort
						+ str);

				rlt = applyPortChangeCmd();

				putLog(sTRCKey, "applyPortChange()", "chgend=" + rlt,
						1);
				System.out.println(sTRCKey
						+ ", applyPortChange chgend=" + rlt);

				if (rlt) {
					// For Escon mode commands the cable message names the group's first two ports
					// at once and the matching restart command is sent; its result replaces rlt.
					if (!RJPortDataControl
							.isModeCmdEscon(((RMCPChangePort) chglist.get(i)).Mode)) {
						portchg = true;
						RMCPChangePort escon = (RMCPChangePort) chglist
						.get(i);

						for (int j = 0; j < escon.NumofPort; j++) {
							escondel2[escon.PortNumber[j]] = 1;
						}
					} else {
						String addInfo = new String("\n "
								+ super.getRmcpDataCtl()
								.getPortNamefromInternalPortID(
										((RMCPChangePort) chglist.get(i)).PortNumber[0])
										+ ","
										+ super.getRmcpDataCtl()
										.getPortNamefromInternalPortID(
												((RMCPChangePort) chglist.get(i)).PortNumber[1]));
						msgInf_ER5 = getMsg(MSG_MOD_HORC,
								MSG_HORC_PORT_CABLECHG);
						RJComDialog.show(this, msgInf_ER5.getMessage() + addInfo, 0, msgInf_ER5.getIconClass(), opthc2, opthc2[0]);

						ctl
						.setRMCPRestartPort((RMCPRestartPort) restartlist
								.get(i));

						putLog(sTRCKey, "applyPortChange()", "rststart",
								1);
						System.out.println(sTRCKey
								+ ", applyPor tChange rststart");

						rlt = applyPortChangeCmd();
						putLog(sTRCKey, "applyPortChange()", "rstend="
								+ rlt, 1);
						System.out.println(sTRCKey
								+ ", applyPortChange rstend=" + rlt);
					}
				}
				// A failed change or restart stores the error on the group's first port, shows it
				// unless the level is 9, and lets endRecoverCheck decide whether to stop the whole
				// apply.
				if (!rlt) {

					DatBuf.setErrorCode(tmp.PortNumber[0], m_ApplyError,
							m_ApplyErrcd);

					msgInf = getMsg(m_ApplyError, m_ApplyErrcd);
					if (msgInf.getErrorLevel() != 9) {
						RJComDialog.show(this, msgInf, 0, opthc2,
								opthc2[0]);
					}

					if (!endRecoverCheck()) {
						return false;
					}

				} else {
					// A success marks the group's first port as modified.
					DatBuf.setModifyUpdate(tmp.PortNumber[0]);
				}

				// After a failure that is not the last command the user chooses: Yes (0) goes on
				// with the next command, any other answer stops with the prompt in msgInf and rlt
				// false.
				if (!rlt && i != chglist.size() - 1) {
					msgInf_ER5 = getMsg(MSG_MOD_HORC, MSG_HORC_PORT_SKIPORABORT);
					Object[] opt = { RJHorcGuide.cmdYes.getGuidance(),
							RJHorcGuide.cmdNo.getGuidance() };
					int confirm = RJComDialog.show(this, msgInf_ER5,
							0, opt, opt[1]);

					putLog(sTRCKey, "applyPortChange()", "errchk:"
							+ confirm, 1);
					System.out.println(sTRCKey
							+ ", applyPortChange errchk confirmed:"
							+ confirm);

					if (confirm != 0) {
						msgInf = msgInf_ER5;
						break;
					}
				}
			}
			// Lists the marked ports up to the highest marked number, comma-separated, with a line
			// break after every eighth name. Example: marked 3, 5 and 9 give " name3, name5,
			// name9" after the leading newline.
			if (portchg) {
				// ケーブル名称再設定が必要なポートを一覧表示する
				int MSGmax = 0;
				String addInfo = new String("\n");
				int countMsg = 0;
				// Finds the highest marked number so no comma follows the last name.
				for(int i = 255; i >= 0; i--){
					if(escondel2[i] != 0){
						MSGmax = i;
						break;
					}
				}
				for (int i = 0; i <= MSGmax; i++) {
					if(escondel2[i] != 0){
						addInfo += " " + super.getRmcpDataCtl().getPortNamefromInternalPortID(i);
						if(i < MSGmax){
							addInfo += ",";
							if(countMsg % 8 == 7){
								addInfo += "\n";
							}
						}
						countMsg++;

					}
				}
				msgInf_ER5 = getMsg(MSG_MOD_HORC,
						MSG_HORC_PORT_CABLECHG);
				RJComDialog.show(this, msgInf_ER5.getMessage() + addInfo, 0, msgInf_ER5.getIconClass(), opthc2, opthc2[0]);
			}
		}
		return rlt;
	}

	/**
	 * Redisplays after apply without queuing a renew: with bInitReq false showPanel0 skips
	 * renewData and runs only what is pending, and the check mode is the write-permission value.
	 */
	private boolean renewWithDataControl() {

		int ppFunc = RJHorcGuide.getPPFunc();
		int ppTabBase = RJHorcGuide.getPPTabBase();

		// 再RENEWする
		bInitReq = false;
		if (showPanel0(hasWritePermission(ppFunc, ppTabBase)) != true) {
			return false;
		}
		return true;

	}

	/**
	 * Drops every staged change locally and redraws; the callers in this class call
	 * getDataCtl().Cancel() first for the data control side.
	 */
	public boolean cancelPortChange() {
		DatBuf.setCancelUpdateMode();
		// 全ての表示設定が終了してからクリア
		makeRedrawEvent();
		return true;
	}

	// 全ての表示設定が終了してからクリア
	public void makeRedrawEvent() {
		// Clearing and reselecting the same path makes the tree fire a selection event again,
		// which rebuilds both tables from DatBuf; setting an unchanged selection would fire none.
		TreePath tree = jTree1.getSelectionPath();
		// ツリーのSELECT領域をクリア
		jTree1.clearSelection();
		// 再描写
		if (tree != null) {
			jTree1.setSelectionPath(tree);
		} else {
			// With no selection, row 0 (the root) is selected, showing all ports.
			jTree1.setSelectionRow(0);
		}
	}

	private boolean getChgStatus() {
		return (DatBuf.getChgStatus());
	}

	/**
	 * Hides the views, detaches the pane listeners and drops the references; afterwards these
	 * fields are null, so rmvObj ends the panel's use.
	 */
	private void cleanObject() {
		jTree1.setVisible(false);
		jTable1.getTableHeader().setVisible(false);
		jTable1.setVisible(false);

		if (ListerFlag) {
			ScrollPaneTbl.removeMouseListener(Listener);
			ScrollPanePresetTbl.removeMouseListener(PresetListener);
			ListerFlag = false;
		}

		jMenuInitiator = null;
		jMenuRCUTarget = null;
		jMenuTarget = null;
		jMenuLCP = null;
		jMenuRCP = null;
		jPopupPortChange = null;
		dataModel = null;
		portRend = null;
		jtreeRend = null;
		jTree1 = null;
		jTable1 = null;
		jScrollPane1 = null; // tree
		jScrollPane2 = null; // table
		DatBuf = null;
		portData = null;
		alCha = null;
		m_Parent = null;
		jTablePreset.setVisible(false);
		PresetTblHd.setVisible(false);
		dataModelPreset = null;
		portRendPreset = null;
		jTablePreset = null;
		jPopupPresetMenu = null;


	}


	/**
	 * True only when DatBuf holds no staged change.
	 */
	public boolean canBeChange() {
		if (getChgStatus()) {
			return false;
		}
		return true;
	}

	/**
	 * サブシステム変更の有無をチェック
	 *
	 * @return true(変更あり) or false(変更なし)
	 */
	public boolean chkSts() {
		// Pending changes exist when the data control reports its set-on state or DatBuf has
		// staged changes.
		boolean sts = super.getDataCtl().IsSetOn();
		if (sts == true) {
			return sts;
		} else {
			return getChgStatus();
		}
	}

	public boolean chgChk(){
		return chgTab();
	}

	/**
	 * タブを変更する可否チェック
	 *
	 * @return true(OK) or false(NG)
	 */
	public boolean chgTab() {
		boolean rlt = true;


		if (chkSts()) {
			// ポート情報が編集されていた場合
			Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
					RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = getMsg(MSG_MOD_HORC, MSG_HORC_CANCELANDGO);
			int confirm = RJComDialog.show(this, msgInf,
					0, opt, opt[1]);
			putLog(sTRCKey, "Port.chgTab()", "value=" + confirm,
					1);
			if (confirm != 0) {
				putLog(sTRCKey, "Port.chgTab()", "back to tab.",
						1);
				return false;
			} else {
				// 編集中のHORCを取り消す
				System.out.println(sTRCKey + ", chgTab, waitCtl.");
				waitCtl();
				super.getDataCtl().Cancel();
				cancelPortChange();
			}
		}
		return rlt;

	}

	/**
	 * VIEW MODIFYのSTART/RELEASE処理を行う
	 */
	public boolean setModify(boolean set) {
		// Starts or releases edit mode: when releasing with write permission 1 during a script,
		// the user confirms and the script is terminated; then pending changes are confirmed and
		// cancelled, and ChangeViewModify is called with 1 or 0. Returns true only when that call
		// succeeds.
		boolean sts = false;
		if ( hasWritePermission( RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1
			&& set == false
			&& isScriptActive() == true ){
			// スクリプト実行中の場合は終了を確認する
			Object[] optYn = { RJHorcGuide.cmdYes.getGuidance(),
					RJHorcGuide.cmdNo.getGuidance() };
			msgInf = getMsg( 6010, 9126 );
			// 1 is the No button, which keeps the script running and the mode unchanged.
			if ( 1 == RJComDialog.show( this, msgInf, 0, optYn, optYn[1] ) ) {
				return sts;
			}
			super.scriptTerminate();
		}

		boolean horcsts = false;
		if ( chkSts() == true ) {
			// 変更がある
			msgInf = getMsg( MSG_MOD_HORC, MSG_HORC_CANCELANDMODECHG );
			horcsts = true;
		} else {
			// まったく変化ない
			msgInf = getMsg( MSG_MOD_HORC, MSG_HORC_MODECHG );
		}

		Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
				RJHorcGuide.cmdCancel.getGuidance() };
		int confirm = RJComDialog.show( this, msgInf,
				0, opt, opt[1] );
		putLog(sTRCKey, "Port.setModify()", "confirm value=" + confirm,
				1);
		if ( confirm != 0 ) {
			// キャンセルボタン押下
			return sts;
		}

		if ( horcsts ) {
			System.out.println(sTRCKey
					+ ", setModify-1, waitCtl.");
			waitCtl();
			super.getDataCtl().Cancel();
			cancelPortChange();
		}

		System.out.println(sTRCKey + ", setModify-2, waitCtl.");
		waitCtl();

		int iSet = 0;
		if( set ) iSet = 1;
		sts = super.getDataCtl().ChangeViewModify( iSet );
		// On failure the end status pair gives the message, and endRequest runs with its level on
		// both branches.
		if ( sts == false ) {
			putLog(sTRCKey, "Port.setModify()",
					"Mode change failed.", 1);
			ArrayList ret = super.getDataCtl().getEndStatus();
			msgInf = getMsg( ((Integer)ret.get(0)).intValue(), ((Integer)ret.get(1)).intValue() );
			// メッセージのセット
			Object[] opt1 = { RJHorcGuide.cmdOK.getGuidance() };
			RJComDialog.show( this, msgInf, 0, opt1, opt1[0] );

			int rlt = msgInf.getErrorLevel();
			if ( super.getEndMngSts( rlt ) != 0 ) {
				super.endRequest( rlt );
				System.out.println("Port_ThreadApply:run() AbEnd!!");
				return sts;
			}
			super.endRequest( rlt );
			return sts;
		}

		chgBtnSts(set);
		putLog(sTRCKey, "Port.setModify()", "Mode changeing success.",
				1);
		return sts;

	}

	/**
	 * Refresh handling: a nonzero result marks the panel unshown and defers to the base class;
	 * otherwise staged changes are dropped and the data renewed at once, and a failed renew
	 * replaces rlt and errCd with the end status and clears entryFlg before the base class is
	 * called.
	 */
	public void refreshEndChk(int rlt, int errCd, boolean entryFlg) {

		boolean wk = true;

		if (rlt != 0) {
			bShowFlag = false;
			super.refreshEndChk(rlt, errCd, entryFlg);
			return;
		}

		// 変更の取消
		System.out.println(sTRCKey + ", refresh:chkSts");
		if (chkSts()) {
			DatBuf.setCancelUpdateMode();
		}

		if (wk == true) {
			System.out.println(sTRCKey + ", refresh");
			putLog(sTRCKey, "Port.refresh()", "start.",
					1);

			System.out
			.println(sTRCKey + ", refreshEnd-2, waitCtl.");
			waitCtl();

			Object[] opt = { RJHorcGuide.cmdOK.getGuidance() };
			renewData();
			bShowFlag = startAndWaitRenewData();
			if (bShowFlag) {
				// Cleared so the next showPanel0 uses this data without queuing another renew.
				bInitReq = false; // REFRESH後はINIT直後状態とする
			} else {
				ArrayList ret = super.getDataCtl().getEndStatus();

				rlt = ((Integer) ret.get(0)).intValue();
				errCd = ((Integer) ret.get(1)).intValue();
				entryFlg = false;

			}

		}
		super.refreshEndChk(rlt, errCd, entryFlg);
	}

	/**
	 * ポート タブを変更する可否をチェック
	 *
	 * @return true(OK) or false(NG)
	 */
	public boolean rmvChk() {
		// Before removing the panel: the same script check as setModify, then a confirmation whose
		// text depends on pending changes; OK cancels them on the data control and locally.
		int ppFunc = RJHorcGuide.getPPFunc();
		int ppTabBase = RJHorcGuide.getPPTabBase();

		if ( hasWritePermission( ppFunc, ppTabBase ) == 1 && super.isScriptActive() ){
			// スクリプト実行中の場合は終了を確認する
			Object[] optYn = { RJHorcGuide.cmdYes.getGuidance(),
					RJHorcGuide.cmdNo.getGuidance() };
			msgInf = getMsg( 6010, 9126 );
			if ( 1 == RJComDialog.show( this, msgInf, 0, optYn, optYn[1] ) ) {
				return false;
			}
			super.scriptTerminate();
		}

		if ( chkSts() == true ) {
			// 変更がある場合
			msgInf = getMsg( MSG_MOD_HORC, MSG_HORC_CANCELANDEXIT);
		}
		else {
			// まったく変化ない場合
			msgInf = getMsg( MSG_MOD_HORC, MSG_HORC_EXIT);
		}

		Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
				RJHorcGuide.cmdCancel.getGuidance() };
		int confirm = RJComDialog.show( this, msgInf,
				0, opt, opt[1]);

		if (confirm != 0) {
			// キャンセルボタン押下
			putLog(sTRCKey, "Port.rmvChk()", "back to tab.",
					1);
			return false;
		} else {
			System.out.println(sTRCKey + ", rmvChk, waitCtl.");
			waitCtl();
			super.getDataCtl().Cancel();
			cancelPortChange();
		}
		return true;
	}

	public void rmvObj() {
		super.rmvObj();
		cleanObject();
	}


	// Apply後の再表示タイマー受信処理
	private void horcTimerReceived() {
		// Runs on the event thread after a successful apply and redisplays the panel; on failure
		// with msgInf set, its error level picks a fatal end or an ordinary endRequest. The apply
		// message and basic information refresh follow whenever postProResFlag is 0.
		System.out.println(sTRCKey + ", horcTimerReceived!!");
		if (!renewWithDataControl()) {

			// Without a message there is no level to act on, so nothing more is done, not even the
			// repaint.
			if ( msgInf == null ) {
				System.out.println(sTRCKey + ", ChildPanelPort:applyExePort() End!!"
						+ "rlt=ERROR&msgInf=null" );

				return;
			} else {
				int rlt = msgInf.getErrorLevel();
				if ( super.getEndMngSts( rlt ) != 0 ) {
					// 致命的エラー
					super.endRequest( rlt );
					System.out.println(sTRCKey + ", ChildPanelPort:applyExePort() AbEnd!!");
					return;
				}
				super.endRequest( rlt );
				System.out.println(sTRCKey + ", ChildPanelPort:applyExePort() End!!");
			}
		}
		if(postProResFlag == 0){
			putApplyMSG(msgInf);
			refreshBasicInfo();
		}
		repaint();

	}

	// Portの適用処理実行用スレッドクラス
	public static class ThreadApplyPort extends Thread {
		/**
		 * Runs applyExePort off the event thread; apply passes the same panel as owner and parent.
		 * On success with no change left it re-enables the frame and starts the redisplay timer;
		 * otherwise it handles the error level, re-enables the frame and rebuilds the tree.
		 */
		private RJHorcChildPanelPort m_parentPort; // HORC
		private RJRmcpComPanel m_parentRCU;
		private Timer threadTimer; // タイマー
		private final RJHorcChildPanelPort m_ownerPort;
		public ThreadApplyPort(RJHorcChildPanelPort parentPortT,
				RJHorcChildPanelPort parentPort,
				RJRmcpComPanel parentRCU,
				Timer timer)
		{
			m_ownerPort = parentPortT;
			m_parentRCU = parentRCU;
			m_parentPort = parentPort;
			threadTimer = timer;

		}

		public void run() {
			boolean rlt;
			try {
				System.out.println("thread_run_port");

				rlt = m_parentPort.applyExePort();
			}
			catch (Exception e) {
				// An exception goes to the base panel's handler and the thread returns before the
				// frame-enabling steps below.
				m_parentRCU.ExceptionProcess(e);
				return;
			}

			// Success needs both a true result and no staged change left in the owner's DatBuf.
			if(!m_ownerPort.DatBuf.getChgStatus() && rlt) {
				m_parentRCU.setEnabledTopFrame(true);

				System.out.println("[HORC] CALL TIMER!!");
				// 再RENEWの実行
				threadTimer.start();

				System.out.println("Port_ThreadApply:run() End!!");
			}else{
				int errLv;

				if ( rlt == false && m_ownerPort.msgInf != null ) {
					errLv = m_ownerPort.msgInf.getErrorLevel();

					// Level 9 is recomputed by modifyrecovery from the data control's end status
					// before the end check.
					if ( errLv == 9 ){
						ArrayList ret = m_parentPort.getDataCtl().getEndStatus();
						int rlt2 = ((Integer)ret.get(0)).intValue();
						int errcd =((Integer)ret.get(1)).intValue();
						errLv = m_parentPort.modifyrecovery( rlt2 , errcd );
					}

					if ( m_parentPort.getEndMngSts( errLv ) != 0 ) {
						// A fatal level returns without re-enabling the frame or rebuilding the
						// tree when endRequest does not return 1.
						if(m_parentPort.endRequest( errLv, 0 ) != 1){
							System.out.println("Port_ThreadApply:run() AbEnd!!");
							return;
						}
					} else {
						m_parentPort.endRequest( errLv );
					}
				}
				m_parentRCU.setEnabledTopFrame(true);
				// Rebuilding the tree reselects a node, so both tables show the current DatBuf
				// state.
				m_ownerPort.dspData();
			}
		}
	}

	/**
	 * Applies the staged changes, then refreshes: after a failure or with changes still staged the
	 * user is asked whether to cancel them, and on OK (0) they are dropped, the data control
	 * refresh is run and polled, and the panel data renewed. A full success also takes this path,
	 * since confirm stays 0 when no prompt is shown.
	 */
	public boolean applyExePort() {
		msgInf_ER5 = null;
		msgInf = null;
		boolean rlt = false;

		Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
				RJHorcGuide.cmdCancel.getGuidance() };
		Object[] opt2 = { RJHorcGuide.cmdOK.getGuidance() };

		rlt = applyPortChange();
		// エラーになったときはすぐ止める。
		if ( rlt == false ) {
			// A fatal end-management level stops here with no refresh.
			if ( msgInf != null && super.getEndMngSts( msgInf.getErrorLevel() ) != 0 ) {
				System.out.println(sTRCKey + ",ChildPanelPort:applyExePort() AbEnd!!");
				return false;
			}
			System.out.println(sTRCKey + ",ChildPanelPort:applyExePort() End!!");
		}

		int confirm = 0;
		if ( rlt == false  || DatBuf.getChgStatus() == true ) {
			msgInf_ER5 = getMsg( MSG_MOD_HORC, MSG_HORC_CANCELBYAPPLYFAIL );
			confirm = RJComDialog.show( this,
					msgInf_ER5,
					0, opt, opt[0] );
		}

		if ( confirm == 0 ) {
			// 変更の取消
			DatBuf.setCancelUpdateMode();
			// 再表示
			System.out.println(sTRCKey
					+ ", refresh after apply");
			System.out.println(sTRCKey + ", applyExePort, waitCtl.");
			waitCtl();
			// RefreshStart is polled every 100 ms like the data requests.
			super.getDataCtl().RefreshStart();
			// データ受信待ち合わせ
			while ( !super.getDataCtl().EndData ){
				try {
					Thread.sleep(100);
				} catch (Exception e) {
				}
			}

			System.out.println(sTRCKey
					+ ", applyExePort, getEndData.");
			ArrayList ret = super.getDataCtl().getEndStatus();

			int errOrg = ((Integer)ret.get(0)).intValue();
			int errCode = ((Integer)ret.get(1)).intValue();

			putLog( sTRCKey, "Port.apply()", "refresh() failed: Itg=" + errOrg + ":Itg2=" + errCode, 0 );

			// A nonzero refresh result shows its message unless the level is 9, and stops when
			// endRecoverCheck says so.
			if ( errOrg != 0 ) {
				msgInf = getMsg( errOrg, errCode );
				if ( msgInf.getErrorLevel() != 9) {
					RJComDialog.show( this, msgInf,
							0, opt2, opt2[0] );
				}
				if ( !endRecoverCheck() ) {
					return false;
				}
			} else {
				// A successful refresh sets rlt true, so the renew below runs and the method can
				// return true even after an earlier failed command.
				rlt = true;
			}

			if ( rlt ) {
				renewData();
				if( startAndWaitRenewData() == false ){
					System.out.println(sTRCKey + ",ChildPanelPort:applyExePort() End!! "
							+ m_ApplyError + "," + m_ApplyErrcd);
					return false;
				}
			}
		}

	putLog(sTRCKey, "Port.apply()", "complete:" + rlt,
			0);

	return rlt;

	}

	/**
	 * Asks for confirmation when changes are pending, then disables the top frame and starts the
	 * worker; the method returns false on every path and the outcome arrives later through the
	 * worker and the timer. Without changes it only shows the no-data message.
	 */
	public boolean apply(RJRmcpComPanel parentRCU) {
		boolean rlt = false;

		if (chkSts()) {
			Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
					RJHorcGuide.cmdCancel.getGuidance() };
			Object[] opt2 = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(MSG_MOD_HORC, MSG_HORC_APPLY);
			int confirm = RJComDialog.show(this, msgInf,
					0, opt, opt[1]);
			putLog(sTRCKey, "Port.apply()", "value=" + confirm,
					1);

			if (confirm == 0) {
				// 遷移停止
				parentRCU.setEnabledTopFrame(false);

				try {
					// Only one worker runs at a time.
					if (th == null || !th.isAlive()) {
						th = new ThreadApplyPort(this,
								this, parentRCU,
								horcTimer);
						th.start();
					}
				} catch (Exception e) {
					super.ExceptionProcess(e);
					return rlt;
				}

			}
		} else {
			Object[] opt3 = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(MSG_MOD_HORC, MSG_HORC_APPLYNODATA);
			RJComDialog.show(this, msgInf, 0,
					opt3, opt3[0]);

			putLog(sTRCKey, "Port.apply()", "no data",
					1);
			putLog(sTRCKey, "Port.apply()", "complete:"
					+ rlt, 0);
		}
		return rlt;
	}

	/**
	 * Cancels all pending changes after confirmation, on the data control and locally, and returns
	 * true only then; with nothing pending it shows the no-data message and returns false.
	 */
	public boolean cancel() {
		boolean rtn = false;
		int confirm;
		if (chkSts()) {
			Object[] opt = { RJHorcGuide.cmdOK.getGuidance(),
					RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = getMsg(MSG_MOD_HORC, MSG_HORC_CANCEL);
			confirm = RJComDialog.show(this, msgInf,
					0, opt, opt[1]);
			putLog(sTRCKey, "Port.cancel()", "value=" + confirm,
					1);

			if (confirm == 0) {
				System.out.println(sTRCKey + ", cancel, waitCtl.");
				waitCtl();
				super.getDataCtl().Cancel();
				cancelPortChange();
				return true;
			}
		}
		else {
			Object[] opt = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, MSG_HORC_APPLYNODATA);
			RJComDialog.show(this, msgInf, 0,
					opt, opt[0]);
		}
		return rtn;

	}

	/**
	 * Table生成処理
	 *
	 * @param targetArray
	 *            Table Entry Data
	 *
	 * @param ttl
	 *            タイトル配列
	 *
	 * @param table
	 *            Table Object
	 *
	 * @param model
	 *            Table Model
	 *
	 * @param rend
	 *            Table Cell Renderer
	 *
	 * @param ListDat
	 *
	 * @param plus
	 *            Keys
	 */
	private void RJRCUtyTable(String[][] targetArray, String[] ttl,
			JTable table, RJComEETableModel model, RJComTblCRenderer rend,
			RJRCCellDatExt[][] ListDat, int[][] plus) {

		// Wraps each string with its key as cell data; columns 1 and 3 get 17 instead of 16 as the
		// third constructor argument when the row's update flag (key column 4) is 1.
		for (int i = 0; i < targetArray.length; i++) {
			int s = 0;
			if (plus[i][4] == 1) {
				s = 1;
			}
			for (int j = 0; j < ttl.length; j++) {
				switch (j) {
				case 1:
				case 3:
					ListDat[i][j] = new RJRCCellDatExt(targetArray[i][j],
							0,
							16 + s);
					break;
				default:
					ListDat[i][j] = new RJRCCellDatExt(targetArray[i][j],
							0,
							16);
					break;
				}
				ListDat[i][j].setData(plus[i][j]);
			}
		}

		// The view state is saved before the model is replaced and restored after, so the table
		// keeps it across redisplays.
		try {
			tablerestore.saveViewComponent(table);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}

		// Column widths sum to 549, which becomes the header width.
		int[] wd = { 149, 100, 100, 100, 100 };
		RJRCUtyTable(ttl, table, model, rend, ListDat, wd);

		try {
			tablerestore.restoreViewComponent(table);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Preset variant: every cell gets 16, there is no view save and restore, and the mode column
	 * is 180 wide to hold both mode names; the widths sum to 629.
	 */
	private void RJRCUtyPresetTable(String[][] targetArray, String[] ttl,
			JTable table, RJComEETableModel model, RJComTblCRenderer rend,
			RJRCCellDatExt[][] ListDat, int[][] plus) {

		for (int i = 0; i < targetArray.length; i++) {
			for (int j = 0; j < ttl.length; j++) {
				ListDat[i][j] = new RJRCCellDatExt(targetArray[i][j],
						0,
						16);
				ListDat[i][j].setData(plus[i][j]);
			}
		}

		int[] wd = { 149, 180, 100, 100, 100 };

		RJRCUtyTable(ttl, table, model, rend, ListDat, wd);

	}

	/**
	 * Installs the cells and titles in the model, sets row height 17, each column's preferred
	 * width from wd, its renderer and a maximum width of 350, sizes the header to height 18 and
	 * the width sum, and makes the last column non-resizable; wd needs one entry per title.
	 */
	private void RJRCUtyTable(String[] ttl, JTable table,
			RJComEETableModel model, RJComTblCRenderer rend,
			RJRCCellDatExt[][] ListDat, int[] wd) {

		model.setDataVector(ListDat, ttl);
		table.setModel(model);

		table.setRowHeight(17);
		// テーブルのセッティング
		TableColumn maxLVInf;
		int total = 0;
		for (int i = 0; i < ttl.length; i++) {
			maxLVInf = table.getColumnModel().getColumn(i);
			maxLVInf.setPreferredWidth(wd[i]);
			maxLVInf.setCellRenderer(rend);
			maxLVInf.setMaxWidth(350);
			total = total + wd[i];
		}

		JTableHeader maxHD = table.getTableHeader();

		// Column order stays fixed because the handlers read cells by column index.
		maxHD.setReorderingAllowed(false);
		maxHD.setFont(RJComFont.itemFont);
		Dimension d = maxHD.getPreferredSize();
		d.height = 18;
		d.width = total;
		maxHD.setPreferredSize(d);

		// 一番後ろのカラムのみ幅変更不可
		DefaultTableColumnModel dtc = (DefaultTableColumnModel) table
		.getColumnModel();
		for (int i = 0; i < ttl.length; i++) {
			TableColumn clmn = dtc.getColumn(i);
			clmn.setCellRenderer(rend);
			if (i == ttl.length - 1) {
				clmn.setResizable(false);
			}
		}
	}

	/**
	 * App type from the guide; 0 and 1 select the reduced menus and tree nodes, other values the
	 * full set.
	 */
	public int getAppType() {
		return RJHorcGuide.getAppChnlType();
	}

	// 変更前後のモード文字列を出力
	private String convertPortModeToStr(int portNo) {
		// Example: original mode 3 and staged mode 5 give convertModeToString(3) + " > " +
		// convertModeToString(5); equal modes give the staged name alone.
		int bef = this.DatBuf.getOrgMode(portNo);
		int after = this.DatBuf.getMode(portNo);

		String afterStr = DatBuf.convertModeToString(after);
		String rtn = afterStr;

		if (bef != after) {
			String beforeStr = DatBuf.convertModeToString(bef);

			rtn = beforeStr + CHGMARK + afterStr;
		}
		return rtn;
	}

	/**
	 * Widens the header to the table's width when the table is wider, e.g. a 700-pixel table with
	 * a 629-pixel header sets 700; it never narrows the header, and then repaints the table.
	 */
	private void tblHead_ValueChanged(JTable targetTbl ) {

		JTableHeader targetTbl_head = (JTableHeader)targetTbl.getTableHeader();
		Dimension tSize = targetTbl.getSize();
		Dimension tHicSize = targetTbl_head.getPreferredSize();

		if((tSize.width > 0) && (tSize.width > tHicSize.width)){
			tHicSize.width = tSize.width;
			targetTbl_head.setPreferredSize(tHicSize);

		}
		targetTbl.repaint();

	}

    /**
     * Must be called before the first display, since dspPortPresetData writes the count into this
     * label.
     */
    public void setPresetCntLbl(JLabel label){
    	JLab_PresetCnt = label;
    }

}
