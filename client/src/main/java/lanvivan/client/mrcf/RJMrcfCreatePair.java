/*
 * A Swing panel that builds new copy pairs. The upper table lists P-VOL rows: existing pairs plus
 * rows added in this session. The lower table lists S-VOL candidates for the selected P-VOL,
 * filtered by port, attribute and volume-type check boxes and paged 1024 rows at a time. Selecting
 * P-VOL rows drives valueChanged, which recomputes button states in chgBtnStat and refills the
 * S-VOL table through dspSVolList. Set and Cascade turn the selected P-VOL and S-VOL rows into new
 * rows flagged in column 4, Change swaps the S-VOL of added rows, and OK hands every added row to
 * DataCtrl as preset data before closing the dialog.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * 新規ペア生成ダイアログクラスです。<BR>
 */

public class RJMrcfCreatePair
	extends RJComPanel
	implements ListSelectionListener, RJMrcfMacro {
	//================================================
	//		コンポーネント定義
	//================================================
	RJOMrcfGetData DataCtrl;
	/**
	 * Renderer and model passed to DataCtrl.initTable when the P-VOL table is built in
	 * dspPVolList; the matching svol pair below is used for every rebuild of the S-VOL table.
	 */
	RJComTblCRenderer  pvolRend = new RJComTblCRenderer();
	RJComEETableModel  pvolModel = new RJComEETableModel();

	RJComTblCRenderer  svolRend = new RJComTblCRenderer();
	RJComEETableModel  svolModel = new RJComEETableModel();

	//	mouseListener初期化フラグ
	int mouse_initialize_flg1 = 0;
	/**
	 * flg1 guards the P-VOL header sort listener in dspPVolList and flg2 the S-VOL header listener
	 * in jbInit. Each goes from 0 to 1 once its listener is attached, so a repeated pass adds no
	 * second listener.
	 */
	int mouse_initialize_flg2 = 0;

	//	********* データリスト
	//	ポート番号一覧(末尾の-1は全ポート)
	int iEqpPort[] = new int[256 + 1];
	//	MU一覧
	int iMu[];
	//	選択されたポート
	int iSelectedIdx = -2;
	/**
	 * Combo index of the last port handled by m_selPortCmb_actionPerformed. It starts at -1 so the
	 * first real selection always refills, and a repeat of the same index is ignored.
	 */
	int iSelPort = -1;
	//	初期化フラグ:デフォルト値はtrue
	boolean bInitFlg = true;

	//	Next/Previous用インデックス
	int iNPIdx = 0;
	//	総ページ数
	int iEnableIdxNum = 0;

	//	Preset情報
	int[] iPresetVol = new int[512];

	//	コンテキストウインドウ定義
	public static RJDataWndInf OMR_CRE_BD_COPYPACE = null;
	/**
	 * These guidance holders are static, so every instance shares them. Each jbInit call
	 * overwrites all thirteen with fresh RJCom.getWinInf results before any label or border reads
	 * them.
	 */
	public static RJDataWndInf OMR_CRE_RESERVE = null;
	public static RJDataWndInf OMR_CRE_BD_SELECTSVOL = null;
	public static RJDataWndInf OMR_CRE_BD_SELECTMU = null;
	public static RJDataWndInf OMR_CRE_BD_PORT = null;
	public static RJDataWndInf OMR_CRE_BD_RESERVE = null;
	public static RJDataWndInf OMR_CRE_BD_VOL = null;
	public static RJDataWndInf OMR_CRE_NONRESERVE = null;
	public static RJDataWndInf OMR_CRE_PAIR_CHK = null;
	public static RJDataWndInf OMR_CRE_BT_NEXT = null;
	public static RJDataWndInf OMR_CRE_BT_PREV = null;
	public static RJDataWndInf OMR_CRE_CHK_EXV = null;
	public static RJDataWndInf OMR_CRE_CHK_INV = null;
	/**
	 * Runs jbInit with no data source set; any exception jbInit throws is printed rather than
	 * passed on.
	 */
	public RJMrcfCreatePair() {
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fields are assigned before jbInit because jbInit reads DataCtrl at once and, with bInitFlg
	 * left true, reads pVolData when it builds the P-VOL table.
	 */
	public RJMrcfCreatePair(RJRCCellDatExt[][] pVolData,
		RJDataControl DataControl,
		RJOMrcfGetData par) {

		m_DataControl = DataControl;
		DataCtrl = par;
		this.pVolData = pVolData;
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Uses DataControl.data as the RJDataControl and lets the caller choose bInitFlg. With false,
	 * jbInit stops after the layout and MU combo, leaving the port and pace combos, both tables
	 * and the S-VOL header listener unset, and pVolData stays null.
	 */
	public RJMrcfCreatePair(RJOMrcfGetData DataControl, boolean bFlg) {

		m_DataControl = DataControl.data;
		DataCtrl = DataControl;
		bInitFlg = bFlg;
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the panel in a fixed order. The preset bitmap and guidance text come first because
	 * later labels and borders read them, then borders, components, listeners and the containment
	 * tree, then the MU combo. Only when bInitFlg is true are the port and pace combos, the P-VOL
	 * table and the empty S-VOL table filled and the first P-VOL row selected.
	 */
	void jbInit() throws Exception {
		//	Preset情報
		DataCtrl.makePresetVolBitMap(iPresetVol);
		//	コンテキストウインドウ
		OMR_CRE_BD_COPYPACE =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_COPYPACE",
				"Copy Pace",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_RESERVE =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_RESERVE",
				"Reserve",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BD_SELECTSVOL =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_SELECTSVOL",
				"Select S-Vol",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BD_SELECTMU =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_SELECTMU",
				"Select MU",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BD_PORT =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_PORT",
				"Port",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BD_RESERVE =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_RESERVE",
				"Attribute",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BD_VOL =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BD_VOL",
				"Volume Type",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_NONRESERVE =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_NONRESERVE",
				"non Reserve",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_PAIR_CHK =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_PAIR_FLT",
				"Pair",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BT_NEXT =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BT_NEXT",
				"Next",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_BT_PREV =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_BT_PREV",
				"Previous",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_CHK_EXV =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_CHK_EXV",
				"External Vol",
				RJOMrcfGetData.stdFgClr);
		OMR_CRE_CHK_INV =
			RJCom.getWinInf(DataCtrl.data,
				"HOMRCF",
				"OMR_CRE_CHK_INV",
				"Internal Vol",
				RJOMrcfGetData.stdFgClr);

		//	ダイアログMSG選択肢
		oOkCancel = new Object[2];
		// Button captions for dialogs; showErrMsg and the row-building checks pass oOk with oOk[0]
		// as the default choice.
		oOkCancel[0] = RJOMrcfDataControl.OMR_COM_OK.getGuidance();
		oOkCancel[1] = RJOMrcfDataControl.OMR_COM_CANCEL.getGuidance();
		oOk = new Object[1];
		oOk[0] = RJOMrcfDataControl.OMR_COM_OK.getGuidance();

		//	predefine of titledBorder
		titledBorder7 =
			new TitledBorder(
				BorderFactory.createEtchedBorder(
					Color.white,
			new Color(148, 145, 140)),
			OMR_CRE_BD_VOL.getGuidance());
		titledBorder7.setTitleFont(RJComFont.labelFont);
		titledBorder8 =
			new TitledBorder(
				BorderFactory.createEtchedBorder(
					Color.white,
			new Color(148, 145, 140)),
			OMR_CRE_BD_RESERVE.getGuidance());
		titledBorder8.setTitleFont(RJComFont.labelFont);

		//	predefine of border
		border6 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		border7 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		border8 = BorderFactory.createEmptyBorder(0, 4, 4, 4);
		border10 = BorderFactory.createEmptyBorder(4, 0, 4, 0);
		border11 = BorderFactory.createEmptyBorder(4, 0, 0, 0);

		setBackground(RJOMrcfGetData.OMR_COM_PNL_BGCLR.getColor());

		putLog(
			"[MRCF]",
			"[CreatePair]",
			"initialized",
			0);

		// The two tables are created here rather than at declaration, so every use of m_pVolList
		// and m_sVolList below must come after these lines.
		m_pVolList = new JTable();
		m_sVolList = new JTable();
		border5 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder6 =
			new TitledBorder(
				border5,
			OMR_CRE_BD_COPYPACE.getGuidance());
		titledBorder6.setTitleFont(RJComFont.labelFont);

		m_CpPacePnl.setBorder(titledBorder6);
		m_CpPacePnl.setMinimumSize(new Dimension(49, 60));
		m_CpPacePnl.setOpaque(false);
		m_CpPacePnl.setPreferredSize(new Dimension(150, 60));
		m_Reserve.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Reserve_actionPerformed(e);
			}
		});
		m_Reserve.setOpaque(false);
		m_Reserve.setText(OMR_CRE_RESERVE.getGuidance());
		m_Reserve.setFont(RJComFont.buttonFont);

		titledBorder1 =
			new TitledBorder(
				BorderFactory.createEtchedBorder(
					Color.white,
			new Color(148, 145, 140)),
			OMR_CRE_BD_SELECTSVOL.getGuidance());
		titledBorder1.setTitleFont(RJComFont.labelFont);
		border2 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder3 =
			new TitledBorder(border2,
			OMR_CRE_BD_SELECTMU.getGuidance());
		titledBorder3.setTitleFont(RJComFont.labelFont);
		border3 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
		titledBorder4 =
			new TitledBorder(border3,
			OMR_CRE_BD_PORT.getGuidance());
		titledBorder4.setTitleFont(RJComFont.labelFont);
		m_BaceC.setLayout(borderLayout7);
		m_BaceC.setBorder(border11);
		m_BaceC.setMinimumSize(new Dimension(500, 405));
		m_BaceC.setOpaque(false);
		m_BaceC.setPreferredSize(new Dimension(500, 405));
		m_BaceC.setBounds(new Rectangle(25, 8, 500, 405));
		m_SelMUPnl.setBorder(titledBorder3);
		m_SelMUPnl.setMinimumSize(new Dimension(49, 60));
		m_SelMUPnl.setOpaque(false);
		m_SelMUPnl.setPreferredSize(new Dimension(150, 60));
		m_ChgBtn.setFont(RJComFont.buttonFont);
		m_ChgBtn.setPreferredSize(new Dimension(90, 24));
		m_ChgBtn.setToolTipText(RJOMrcfDataControl.OMR_CRE_CHANGE.getGuidance());
		m_ChgBtn.setText(RJOMrcfDataControl.OMR_CRE_CHANGE.getGuidance());
		m_ChgBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_ChgBtn_actionPerformed(e);
			}
		});
		m_SetBtn.setFont(RJComFont.buttonFont);
		m_SetBtn.setPreferredSize(new Dimension(90, 24));
		m_SetBtn.setToolTipText(RJOMrcfDataControl.OMR_CRE_SET.getGuidance());
		m_SetBtn.setText(RJOMrcfDataControl.OMR_CRE_SET.getGuidance());
		m_SetBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_SetBtn_actionPerformed(e);
			}
		});
		m_selMUCmb.setFont(RJComFont.itemFont);
		m_selMUCmb.setPreferredSize(DataCtrl.dimCmb);
		m_Cancel.setFont(RJComFont.buttonFont);
		m_Cancel.setPreferredSize(new Dimension(90, 24));
		m_Cancel.setActionCommand("Cancel");
		m_Cancel.setToolTipText(RJOMrcfDataControl.OMR_CRE_CANCEL.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.OMR_CRE_CANCEL.getGuidance());
		m_Cancel.setMargin(new Insets(2, 2, 2, 2));
		m_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Cancel_actionPerformed(e);
			}
		});
		m_SelVolPnl.setBorder(titledBorder1);
		m_SelVolPnl.setOpaque(false);
		m_SelVolPnl.setPreferredSize(new Dimension(550, 230));
		m_SelVolPnl.setLayout(borderLayout9);
		jCpPanel2.setBorder(null);
		jCpPanel2.setOpaque(false);
		jCpPanel2.setLayout(borderLayout10);
		m_selPortCmb.setFont(RJComFont.itemFont);
		m_selPortCmb.setPreferredSize(DataCtrl.dimCmb);
		m_selPortCmb.setKeySelectionManager(new RJComKeySelectionForPort());
		jCpPanel1.setBorder(titledBorder4);
		jCpPanel1.setOpaque(false);
		m_nonReserve.setOpaque(false);
		m_nonReserve.setText(OMR_CRE_NONRESERVE.getGuidance());
		m_nonReserve.setFont(RJComFont.buttonFont);
		m_nonReserve.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_nonReserve_actionPerformed(e);
			}
		});
		m_cpPaceCmb.setFont(RJComFont.itemFont);
		m_cpPaceCmb.setPreferredSize(DataCtrl.dimCmb);
		m_CascadeBtn.setFont(RJComFont.buttonFont);
		m_CascadeBtn.setPreferredSize(new Dimension(90, 24));
		m_CascadeBtn.setToolTipText(RJOMrcfDataControl.OMR_CRE_CASCADE.getGuidance());
		m_CascadeBtn.setMargin(new Insets(2, 2, 2, 2));
		m_CascadeBtn.setText(RJOMrcfDataControl.OMR_CRE_CASCADE.getGuidance());
		m_CascadeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_CascadeBtn_actionPerformed(e);
			}
		});
		this.setLayout(borderLayout5);
		m_Blank.setLayout(borderLayout1);
		m_pVolSclPanel.setBackground(RJOMrcfDataControl.OMR_COM_BDCLR.getColor());
		m_pVolSclPanel.setBorder(border6);
		m_pVolSclPanel.setPreferredSize(new Dimension(462, 180));
		m_pVolSclPanel.setLayout(borderLayout3);
		m_pVolSclPane.setBorder(BorderFactory.createLoweredBevelBorder());

		// Each horizontal scroll of the P-VOL pane, and each drag on its header further down,
		// reruns DataCtrl.tblHead_ValueChanged for that table. The S-VOL pane gets the same pair
		// of hooks.
		m_pVolSclPane.getHorizontalScrollBar().addAdjustmentListener(
			new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					DataCtrl.tblHead_ValueChanged(m_pVolList);
				}
		});

		m_pVolList.setAutoscrolls(true);
		// With AUTO_RESIZE_OFF, columns keep their preferred widths and the pane scrolls
		// horizontally instead of squeezing them.
		m_pVolList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Every click reaches m_pVolList_mouseClicked, which acts only on a plain right click.
		m_pVolList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				m_pVolList_mouseClicked(e);
			}
		});
		JTableHeader tblHead = m_pVolList.getTableHeader();
		// Column reordering is off, so column-model positions such as those used in
		// setSvolTblColSize stay equal to model indexes.
		tblHead.setReorderingAllowed(false);

		tblHead.addMouseMotionListener(
			new MouseMotionListener() {
				public void mouseDragged(MouseEvent e) {
					DataCtrl.tblHead_ValueChanged(m_pVolList);
				}
				public void mouseMoved(MouseEvent e) {
				}
		});

		sVolSclPanel.setBackground(RJOMrcfDataControl.OMR_COM_BDCLR.getColor());
		sVolSclPanel.setBorder(border7);
		sVolSclPanel.setPreferredSize(new Dimension(380, 432));
		sVolSclPanel.setLayout(borderLayout4);
		sVolSclPane.setBorder(BorderFactory.createLoweredBevelBorder());
		sVolSclPane.getHorizontalScrollBar().addAdjustmentListener(
			new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					DataCtrl.tblHead_ValueChanged(m_sVolList);
				}
		});
		m_sVolList.setAutoscrolls(true);
		m_sVolList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader tblHead1 = m_sVolList.getTableHeader();
		tblHead1.setReorderingAllowed(false);
		tblHead1.addMouseMotionListener(
			new MouseMotionListener() {
				public void mouseDragged(MouseEvent e) {
					DataCtrl.tblHead_ValueChanged(m_sVolList);
				}
				public void mouseMoved(MouseEvent e) {
				}
		});

		// The Delete item lives in m_CrtPopup, which is shown only from the right-click handler of
		// the P-VOL table.
		m_DeleteLine.setFont(RJComFont.menuFont);
		m_DeleteLine.setText(RJOMrcfDataControl.OMR_DIS_DELETE.getGuidance());
		m_DeleteLine.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_DeleteLine_actionPerformed(e);
			}
		});
		m_BaseS.setLayout(flowLayout1);
		m_Ok.setFont(RJComFont.buttonFont);
		m_Ok.setMaximumSize(new Dimension(90, 24));
		m_Ok.setMinimumSize(new Dimension(90, 24));
		m_Ok.setPreferredSize(new Dimension(90, 24));
		m_Ok.setToolTipText(RJOMrcfDataControl.OMR_CRE_OK.getGuidance());
		m_Ok.setText(RJOMrcfDataControl.OMR_CRE_OK.getGuidance());
		m_Ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed(e);
			}
		});
		this.setEnabled(true);
		this.setBorder(border8);
		this.setMinimumSize(new Dimension(550, 540));
		this.setPreferredSize(new Dimension(650, 570));
		m_Blank.setBackground(RJOMrcfGetData.OMR_COM_PNL_BGCLR.getColor());
		m_Blank.setMinimumSize(new Dimension(550, 435));
		m_Blank.setPreferredSize(new Dimension(550, 435));
		m_BaseS.setOpaque(false);
		m_BaseS.setPreferredSize(new Dimension(480, 60));
		m_PairFlt.setText(OMR_CRE_PAIR_CHK.getGuidance());
		m_PairFlt.setFont(RJComFont.buttonFont);
		m_PairFlt.setOpaque(false);
		m_PairFlt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_PairFlt_actionPerformed(e);
			}
		});
		m_TitlePnl.setBorder(border10);
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(500, 32));
		m_TitlePnl.setLayout(borderLayout6);
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJOMrcfGetData.OMR_COM_TITLE_MARKCLR.getColor());
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setText(RJOMrcfGetData.OMR_CRE_DLG_CREATE.getGuidance());
		borderLayout6.setHgap(8);
		m_NPPnl.setMinimumSize(new Dimension(140, 20));
		m_NPPnl.setOpaque(false);
		m_NPPnl.setPreferredSize(new Dimension(10, 20));
		m_NPPnl.setLayout(flowLayout2);
		// Previous and Next page through the S-VOL candidates; dspSVolList decides their enabled
		// state from iNPIdx and the page count.
		m_PrevBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
		m_PrevBtn.setMaximumSize(new Dimension(70, 23));
		m_PrevBtn.setMinimumSize(new Dimension(70, 20));
		m_PrevBtn.setPreferredSize(new Dimension(70, 20));
		m_PrevBtn.setMargin(new Insets(2, 0, 2, 0));
		m_PrevBtn.setText(OMR_CRE_BT_PREV.getGuidance());
		m_PrevBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_PrevBtn_actionPerformed(e);
			}
		});
		m_NextBtn.setFont(new Font("Dialog", Font.PLAIN, 10));
		m_NextBtn.setMaximumSize(new Dimension(70, 23));
		m_NextBtn.setMinimumSize(new Dimension(70, 20));
		m_NextBtn.setPreferredSize(new Dimension(70, 20));
		m_NextBtn.setMargin(new Insets(2, 0, 2, 0));
		m_NextBtn.setText(OMR_CRE_BT_NEXT.getGuidance());
		m_NextBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_NextBtn_actionPerformed(e);
			}
		});
		flowLayout2.setAlignment(FlowLayout.RIGHT);
		flowLayout2.setHgap(0);
		flowLayout2.setVgap(0);
		m_OptCmbPnl.setLayout(flowLayout3);
		flowLayout3.setAlignment(FlowLayout.LEFT);
		flowLayout3.setHgap(4);
		flowLayout3.setVgap(0);
		m_OptCmbPnl.setMinimumSize(new Dimension(110, 64));
		m_OptCmbPnl.setOpaque(false);
		m_OptCmbPnl.setPreferredSize(new Dimension(312, 64));
		m_FltPnl.setLayout(borderLayout8);
		m_FltPnl.setOpaque(false);
		m_FltPnl.setPreferredSize(new Dimension(160, 119));
		borderLayout9.setHgap(4);
		borderLayout7.setVgap(0);
		m_ExVolChk.setFont(RJComFont.buttonFont);
		m_ExVolChk.setOpaque(false);
		m_ExVolChk.setText(OMR_CRE_CHK_EXV.getGuidance());
		m_ExVolChk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_ExVolChk_actionPerformed(e);
			}
		});
		m_IntVolChk.setFont(RJComFont.buttonFont);
		m_IntVolChk.setOpaque(false);
		m_IntVolChk.setText(OMR_CRE_CHK_INV.getGuidance());
		m_IntVolChk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_IntVolChk_actionPerformed(e);
			}
		});
		m_VolChkPnl.setLayout(gridLayout2);
		m_VolChkPnl.setOpaque(false);
		m_VolChkPnl.setPreferredSize(new Dimension(40, 60));
		m_AtrbChkPnl.setLayout(gridLayout3);
		m_AtrbChkPnl.setOpaque(false);
		// The Volume Type box stacks its two check boxes in one column of two rows, and the
		// Attribute box stacks its three in one column of three rows.
		gridLayout2.setColumns(1);
		gridLayout2.setRows(2);
		gridLayout3.setColumns(1);
		gridLayout3.setRows(3);
		m_VolChkPnl.setBorder(titledBorder7);
		m_AtrbChkPnl.setBorder(titledBorder8);
		// Containment tree: the title bar on top, then m_Blank holding the P-VOL table (north),
		// the copy pace and MU combos (center) and the S-VOL area (south), above the button row.
		// The S-VOL area puts the port combo and filter boxes west of the paged S-VOL table.
		m_Blank.add(m_BaceC, BorderLayout.CENTER);
		m_BaceC.add(m_SelVolPnl, BorderLayout.SOUTH);
		jCpPanel2.add(m_AtrbChkPnl, BorderLayout.CENTER);
		m_AtrbChkPnl.add(m_Reserve, null);
		m_AtrbChkPnl.add(m_nonReserve, null);
		m_AtrbChkPnl.add(m_PairFlt, null);
		jCpPanel2.add(m_VolChkPnl, BorderLayout.NORTH);
		m_VolChkPnl.add(m_IntVolChk, null);
		m_VolChkPnl.add(m_ExVolChk, null);
		m_SelVolPnl.add(sVolSclPanel, BorderLayout.CENTER);
		sVolSclPanel.add(sVolSclPane, BorderLayout.CENTER);
		sVolSclPanel.add(m_NPPnl, BorderLayout.NORTH);
		sVolSclPane.getViewport().add(m_sVolList, null);
		m_BaceC.add(m_pVolSclPanel, BorderLayout.NORTH);
		m_pVolSclPanel.add(m_pVolSclPane, BorderLayout.CENTER);
		m_pVolSclPane.getViewport().add(m_pVolList, null);
		m_Blank.add(m_BaseS, BorderLayout.SOUTH);
		m_BaseS.add(m_SetBtn, null);
		m_BaseS.add(m_ChgBtn, null);
		m_BaseS.add(m_CascadeBtn, null);
		m_BaseS.add(m_Ok, null);
		m_BaseS.add(m_Cancel, null);
		this.add(m_TitlePnl, BorderLayout.NORTH);
		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_CrtPopup.add(m_DeleteLine);
		this.add(m_Blank, BorderLayout.CENTER);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);
		m_NPPnl.add(m_PrevBtn, null);
		m_NPPnl.add(m_NextBtn, null);
		m_SelVolPnl.add(m_FltPnl, BorderLayout.WEST);
		m_FltPnl.add(jCpPanel1, BorderLayout.NORTH);
		jCpPanel1.add(m_selPortCmb, null);
		m_FltPnl.add(jCpPanel2, BorderLayout.CENTER);
		m_BaceC.add(m_OptCmbPnl, BorderLayout.CENTER);
		m_OptCmbPnl.add(m_CpPacePnl, null);
		m_CpPacePnl.add(m_cpPaceCmb, null);
		m_OptCmbPnl.add(m_SelMUPnl, null);
		m_SelMUPnl.add(m_selMUCmb, null);

		// Both selection models report to valueChanged, which tells them apart by finding the
		// owning JTable among each model's listeners.
		m_pVolList.getSelectionModel().addListSelectionListener(this);
		m_sVolList.getSelectionModel().addListSelectionListener(this);

		// The MU combo is filled in every mode. Both volume-type boxes start checked, so the
		// filter built in dspSVolList carries 8 and 0x10 until the user clears them.
		dspMuCombo();
		m_ExVolChk.setSelected(true);
		m_IntVolChk.setSelected(true);

		if(bInitFlg) {
			// The port combo is filled before its action listener is attached, so the filling
			// itself does not run m_selPortCmb_actionPerformed.
			dspPortCombo();
			//	Portコンボ変更動作
			m_selPortCmb.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					m_selPortCmb_actionPerformed(e);
				}
			});

			dspPaceCombo();

			//	P-VOL表示
			dspPVolList();

			// The S-VOL table starts with zero rows but full CrePathCol headers. Its header sort
			// listener is attached here once, guarded by mouse_initialize_flg2.
			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			JTableHeader Header
				= DataCtrl.initTable(DataCtrl.CrePathCol,m_sVolList,svolModel,svolRend,initCell);

			//	マウス動作設定
			if(mouse_initialize_flg2 == 0) {
				//	マウス操作により、ソート可能許可
				Header.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						tblHd_mouseClicked(e);
					}
				});
				mouse_initialize_flg2 = 1;
			}

			//	テーブル列幅決め
			setSvolTblColSize();

			//	ボタン状態初期化
			initButton(false);

			//	Filter初期化
			m_Reserve.setSelected(true);
			// Together with the two volume-type boxes, the first S-VOL list uses filter 1 | 2 | 8
			// | 0x10 = 0x1B; the pair filter box starts unchecked.
			m_nonReserve.setSelected(true);

			//	先頭選択
			m_pVolList.setRowSelectionInterval(0,0);
			// By now row 0 has been selected, which requires pVolData to hold at least one row.
			// The header hooks then run once for each table.
			DataCtrl.tblHead_ValueChanged(m_pVolList);
			DataCtrl.tblHead_ValueChanged(m_sVolList);

		}
	}
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	TitledBorder titledBorder1;
	RJComCBox m_selMUCmb = new RJComCBox();
	BorderLayout borderLayout4 = new BorderLayout();
	Border border2;
	TitledBorder titledBorder3;
	RJComCBox m_cpPaceCmb = new RJComCBox();
	Border border3;
	TitledBorder titledBorder4;
	RJComCBox m_selPortCmb = new RJComCBox();
	BorderLayout borderLayout5 = new BorderLayout();
	BorderLayout borderLayout6 = new BorderLayout();
	BorderLayout borderLayout7 = new BorderLayout();
	BorderLayout borderLayout8 = new BorderLayout();
	BorderLayout borderLayout9 = new BorderLayout();
	BorderLayout borderLayout10 = new BorderLayout();
	FlowLayout flowLayout1 = new FlowLayout();
	FlowLayout flowLayout2 = new FlowLayout();
	FlowLayout flowLayout3 = new FlowLayout();
	GridLayout gridLayout2 = new GridLayout();
	GridLayout gridLayout3 = new GridLayout();
	TitledBorder titledBorder6;
	Border border5;
	Border border6;
	Border border7;
	Border border8;
	TitledBorder titledBorder7;
	TitledBorder titledBorder8;
	Border border10;
	Border border11;

	/**
	 * P-VOL rows handed in by the three-argument constructor; dspPVolList reads columns 0-7, 12
	 * and 13 of each row.
	 */
	RJRCCellDatExt[][] pVolData;

	JPanel m_CpPacePnl = new JPanel();
	JCheckBox m_Reserve = new JCheckBox();
	JPanel m_BaceC = new JPanel();
	JPanel m_BaseS = new JPanel();
	JPanel m_SelMUPnl = new JPanel();
	JTable m_sVolList;
	JButton m_ChgBtn = new JButton();
	JButton m_SetBtn = new JButton();
	JPanel m_SelVolPnl = new JPanel();
	JPanel jCpPanel2 = new JPanel();
	JPanel jCpPanel1 = new JPanel();
	JCheckBox m_nonReserve = new JCheckBox();
	JCheckBox m_PairFlt = new JCheckBox();
	JCheckBox m_ExVolChk = new JCheckBox();
	JCheckBox m_IntVolChk = new JCheckBox();
	JButton m_Cancel = new JButton();
	JPanel m_pVolSclPanel = new JPanel();
	JPanel sVolSclPanel = new JPanel();
	JButton m_CascadeBtn = new JButton();
	JButton m_Ok = new JButton();
	JButton m_PrevBtn = new JButton();
	JButton m_NextBtn = new JButton();
	JPanel m_Blank = new JPanel();
	JPanel m_NPPnl = new JPanel();
	JPanel m_OptCmbPnl = new JPanel();
	JPanel m_FltPnl = new JPanel();
	JPanel m_VolChkPnl = new JPanel();
	JPanel m_AtrbChkPnl = new JPanel();

	//	********* スクロールペイン
	JScrollPane m_pVolSclPane = new JScrollPane();
	JScrollPane sVolSclPane = new JScrollPane();
	JTable m_pVolList;
	JPopupMenu m_CrtPopup = new JPopupMenu();
	JMenuItem m_DeleteLine = new JMenuItem();
	JPanel m_TitlePnl = new JPanel();
	JLabel topTitle = new JLabel();
	JPanel tOne = new JPanel();

	//	********* ダイアログメッセージ選択肢
	Object[] oOkCancel;
	Object[] oOk;


	/**
	 * Drops references to the data source, the P-VOL model and renderer and most components.
	 * Nothing in this panel should run afterwards, since its handlers read these fields.
	 */
	public void rmvObj() {

		DataCtrl = null;
		pvolModel = null;
		pvolRend = null;

		m_Reserve = null;
		m_CpPacePnl = null;
		m_BaceC = null;
		m_BaseS = null;
		m_SelMUPnl = null;
		m_sVolList = null;
		m_ChgBtn = null;
		m_SetBtn = null;
		m_selMUCmb = null;
		m_Cancel = null;
		m_SelVolPnl = null;
		jCpPanel2 = null;
		m_selPortCmb = null;
		jCpPanel1 = null;
		m_pVolList = null;
		m_nonReserve = null;
		m_cpPaceCmb = null;
		m_CascadeBtn = null;
	}

	//****************************************************************
	//	コンボボックス表示制御
	//****************************************************************
	void dspPaceCombo(){
		// Copy pace names in DataCtrl order. makeSetClass and m_Ok_actionPerformed use the combo's
		// selected index, not the text, as the pace value.
		String[] 	pName = DataCtrl.getCopyPaceName();
		m_cpPaceCmb.addItems(pName);
	}
	/**
	 * Fills the MU combo with 0, 1 and 2 as one-digit hex strings and records the same values in
	 * iMu, so iMu[index] equals the combo index. makeRowCscdData maps the selection through iMu,
	 * while the other callers use the index directly.
	 */
	void dspMuCombo() {
		//	MU値は0から3個
		int iStartMu = 0;
		int iMaxMu 	= 3;

		iMu  = new int[iMaxMu];

		int j = 0;
		m_selMUCmb.removeAllItems();
		//	初期値代入
		for(int i=iStartMu;i<iMaxMu;i++) {
			m_selMUCmb.addItem(RJComUty.itoh(i, 1));
			iMu[j++] = i;
		}
	}
	/**
	 * Keeps the combo index and iEqpPort aligned: entry i holds port number eqp_port[i] shown as
	 * eqp_name[i], and the entry just past the last port holds -1 for the all-ports item. With
	 * three ports, iEqpPort becomes {p0, p1, p2, -1, 0, ...}. eqp_name must have at least as many
	 * entries as eqp_port. A null or empty name list puts a single error string in the combo and
	 * leaves iEqpPort unchanged.
	 */
	void dspPortCombo() {
		//	Port名
		String[] eqp_name = DataCtrl.getEquipPortName();
		if(eqp_name == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[dspPortCombo]:Port Name Error",
				0);
			m_selPortCmb.addItem(RJOMrcfGetData.ERR_STRING);
			return;
		}
		//	Port
		int[] eqp_port = DataCtrl.getEquipPort();
		if(eqp_name.length == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[dspPortCombo]:Port Name Error",
				0);
			m_selPortCmb.addItem(RJOMrcfGetData.ERR_STRING);
			return;
		}

		//	baseポートリスト
		//	ポートインデックスは0のポートからコンボボックスに登録されている。
		String[] inds_Port;

		inds_Port = new String[eqp_port.length+1];

		for(int i=0;i<eqp_port.length;i++) {
			iEqpPort[i] = eqp_port[i];
			inds_Port[i] = eqp_name[i];
		}
		//	-1:全ポートを意味する。
		iEqpPort[eqp_port.length] = -1;
		inds_Port[eqp_port.length] =
			RJOMrcfDataControl.OMR_COM_SEL_ALL.getGuidance();
		m_selPortCmb.addItems(inds_Port);

	}
	//****************************************************************
	//	テーブルデータ表示
	//****************************************************************
	void dspPVolList() {
		//	保存データの表示
			int	i = pVolData.length;
			// One table row is built per pVolData row. Columns 0-3 and 5-7 reuse the source cells,
			// 8 and 9 come from source columns 12 and 13, and 10 and 11 are new cells carrying the
			// CLPR names of the P-VOL and S-VOL with the P-VOL's colour attribute.
			RJRCCellDatExt[][] cell = new RJRCCellDatExt[i][DataCtrl.PairCreCol.length];
			String[] colHead = DataCtrl.PairCreCol;

			for(int x = 0; x < pVolData.length ; x++) {
				//	色属性
				int attr = pVolData[x][2].getAttr();
				// Volume cells pack CU in bits 8-15 and LDEV in bits 0-7, with the LUN from bit 16
				// up (see makeSVolTableName). For 0x0A05 the CU is 0x0A and the LDEV 0x05.
				int culdev = pVolData[x][2].getData();
				int clpr = pVolData[x][7].getData();

				cell[x][0] = pVolData[x][0];
				cell[x][1] = pVolData[x][1];
				cell[x][2] = pVolData[x][2];
				cell[x][3] = pVolData[x][3];
				cell[x][5] = pVolData[x][5];
				cell[x][6] = pVolData[x][6];
				cell[x][7] = pVolData[x][7];
				//	Pair占有情報コピー
				cell[x][4] = pVolData[x][4];
				//	0は既存行の意味
				cell[x][4].setObject(new Integer(0));
				// The column 4 cell just marked is the same object as pVolData[x][4], so the
				// caller's cell also holds 0 now. Rows built later by Set and Cascade carry
				// nonzero objects instead.
				cell[x][8] = pVolData[x][12];
				cell[x][9] = pVolData[x][13];
				String clName = DataCtrl.getClprNameFromVol(
				(culdev & 0xff00) >> 8,
				culdev & 0xff);
				cell[x][10] =
					new RJRCCellDatExt(clName,0,16);
				cell[x][10].setAttr(attr);

				String nowclName = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				// The S-VOL CLPR name is looked up only when its CU byte is below 64. For clpr
				// 0x4005 the CU is 0x40 = 64, so the no-data text is shown instead.
				if((clpr & 0xff00) >> 8 < 64) {
					nowclName = DataCtrl.getClprNameFromVol(
					(clpr & 0xff00) >> 8,
					clpr & 0xff);
				}
				cell[x][11] =
					new RJRCCellDatExt(nowclName,0,16);
				cell[x][11].setAttr(attr);
			}
			//	テーブル表示
			JTableHeader Header
				= DataCtrl.initTable(colHead,m_pVolList,pvolModel,pvolRend,cell);
			//	マウス動作設定
			if(mouse_initialize_flg1 == 0) {
				//	マウス操作により、ソート可能許可
				Header.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						tblHd_mouseClicked(e);
					}
				});
				mouse_initialize_flg1 = 1;
			}

			DataCtrl.setColumnSize(
				m_pVolList,
				5);

	}

	//****************************************************************
	//	S-vol List表示
	//****************************************************************
	void dspSVolList() {
		// Rebuilds the S-VOL candidate table for the current P-VOL selection. Every failure path
		// (inconsistent selection, no selected row, empty filter, null list, no candidates)
		// disables Previous and Next, resets iNPIdx to 0 and shows an empty table with CrePathCol
		// headers.
		int			vol = 0;


		int			rr = 0;
		RJComEETableModel	ect	= null;

		ArrayList	volpair	= new ArrayList();
		ArrayList	asvl	= new ArrayList();
		boolean		bnon	= m_nonReserve.isSelected();
		boolean		bres	= m_Reserve.isSelected();
		boolean		bpair	= m_PairFlt.isSelected();
		boolean		bprex	= m_ExVolChk.isSelected();
		boolean		bpstd	= m_IntVolChk.isSelected();
		int			portIdx	= m_selPortCmb.getSelectedIndex();

		// portIdx indexes iEqpPort as laid out by dspPortCombo; the sentinel entry yields -1,
		// meaning every port.
		int			port	= iEqpPort[portIdx];
		String[] 	colHead = DataCtrl.CrePathCol;
		//	選択P-VOLの整合性チェック
		if(chkEnableSetSelPvol() != 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspSVolList:contain the invalid volume.",
				0);
			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;

			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			DataCtrl.initTable(
				colHead,
				m_sVolList,
				svolModel,
				svolRend,
				initCell);
			setSvolTblColSize();
			return;
		}
		//	P-volテーブル選択チェック
		rr = m_pVolList.getSelectedRow();
		if(rr == -1) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspSVolList:No selection(P-VOL)",
				0);
			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;

			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			DataCtrl.initTable(
				colHead,
				m_sVolList,
				svolModel,
				svolRend,
				initCell);
			setSvolTblColSize();
			return;
		}

		ect	= (RJComEETableModel)m_pVolList.getModel();

		// Only the first selected P-VOL, the lowest selected index from getSelectedRow, decides
		// the pair attribute and so whether the pair filter applies.
		vol		= ((RJRCCellDatExt)ect.getValueAt(rr, 2)).getData();

		//	Filter設定　共通設定
		int filter = 0;
		int atribute = 0 ;
		atribute = getVolumePairKind(
				(vol & 0xff00) >> 8,vol & 0xff,rr);


		// Filter bits follow the boxes: 1 non Reserve, 2 Reserve, 4 Pair, 8 External Vol, 0x10
		// Internal Vol. With only Reserve and Internal Vol checked the value is 2 | 0x10 = 0x12.
		// The pair bit is added only when getVolumePairKind returned 0 for that P-VOL.
		if(bnon) filter = filter | 1;
		if(bres) filter = filter | 2;

		//	ペアフィルタは非ペアVOLの場合のみ有効
		if(bpair) {
			//	非ペアVOL
			if (atribute == 0)
				filter = filter | 4;
			else
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"dspSVolList:Pair Filter denied",
					0);
		}
		//	外部VOL
		if(bprex) {
			filter = filter | 8;
		}
		//	内部VOL
		if(bpstd) filter = filter | 0x10;

		// Reached only with every box cleared, since either volume-type box alone already makes
		// the value nonzero.
		if (filter == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspSVolList:No selection(Filter)",
				0);
			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;


			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			DataCtrl.initTable(
				colHead,
				m_sVolList,
				svolModel,
				svolRend,
				initCell);
			setSvolTblColSize();
			return;
		}

		// For all ports, lists are fetched port by port and concatenated in iEqpPort order,
		// stopping at the -1 sentinel. A null list for one port is skipped, so asvl stays non-null
		// on this path.
		if (port == -1) {
			for(int i=0;i<iEqpPort.length-1;i++) {
				if(iEqpPort[i] == -1) break;

				ArrayList vlst = DataCtrl.getOpenSvolList(iEqpPort[i],filter);
				if(vlst != null){
					for(int ii=0;ii<vlst.size();ii++){
						asvl.add(vlst.get(ii));
					}
				}
			}
		}
		else
			asvl = DataCtrl.getOpenSvolList(port, filter);

		// Only the single-port path can produce null here.
		if (asvl == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspSVolList:Pair data error.",
				0);

			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;

			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			DataCtrl.initTable(
				colHead,
				m_sVolList,
				svolModel,
				svolRend,
				initCell);
			setSvolTblColSize();
			return;
		}

		//	S-VOL候補の絞り込み
		asvl = getEnableSvol(asvl);
		//	テーブルデータ変換
		RJRCCellDatExt[][] makeCell = makeSVolTableName(asvl);
		// makeSVolTableName returns null for an empty list, so this path also covers every
		// candidate having been filtered out by getEnableSvol.
		if(makeCell == null) {
			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;


			RJRCCellDatExt[][]	initCell = new RJRCCellDatExt[0][0];
			DataCtrl.initTable(
				colHead,
				m_sVolList,
				svolModel,
				svolRend,
				initCell);
			setSvolTblColSize();
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspSVolList:No Data",
				0);
			//	処理中断
			return;
		}
		//	1ページ1024件としてページ数を算出
		if((makeCell.length % 1024) == 0)
			iEnableIdxNum = makeCell.length / 1024;
		else
			iEnableIdxNum = (makeCell.length / 1024) + 1;

		// The page count rounds up: 2500 rows give 2500 / 1024 = 2 plus one for the remainder, so
		// 3 pages. Paging applies only from 1024 rows up. iNPIdx is clamped to the last page,
		// Previous is off on page 0 and Next is off on the last page.
		if(1024 <= makeCell.length) {
			if(iNPIdx >= iEnableIdxNum) iNPIdx = iEnableIdxNum - 1;
			//	ボタンの有効化設定
			//	Previous Button の制御
			if (iNPIdx == 0) m_PrevBtn.setEnabled(false);
			else  m_PrevBtn.setEnabled(true);
			//	Next Button の制御
			if (iNPIdx == iEnableIdxNum-1) m_NextBtn.setEnabled(false);
			else  m_NextBtn.setEnabled(true);
			//	表示ページ分を切り出す。
			int	mk_idx = iNPIdx * 1024;
			int renew_cnt = 0;
			RJRCCellDatExt[][] d_makeCell;
			// For 2500 rows, page 2 starts at 2048 and holds 2500 % 1024 = 452 rows; every other
			// page holds exactly 1024. Exactly 1024 rows give one full page with both buttons off.
			if(iNPIdx == iEnableIdxNum-1 &&
				(makeCell.length % 1024 != 0)) {
				d_makeCell = new RJRCCellDatExt[makeCell.length % 1024][colHead.length];
			}
			else {
				d_makeCell = new RJRCCellDatExt[1024][colHead.length];
			}

			for(int l1=mk_idx;l1<mk_idx + d_makeCell.length;l1++) {
				d_makeCell[renew_cnt] = makeCell[l1];
				renew_cnt++;
			}

			makeCell = d_makeCell;

		}
		else {
			// Below 1024 rows everything fits on one page.
			m_PrevBtn.setEnabled(false);
			m_NextBtn.setEnabled(false);
			iNPIdx = 0;
		}
		DataCtrl.initTable(colHead,m_sVolList,svolModel,svolRend,makeCell);
		setSvolTblColSize();
	}
	//****************************************************************
	//	メソッド	setSvolTblColSize()
	//	概要		S-VOLのカラム幅を設定します
	//	入力		なし
	//	出力		なし
	//****************************************************************
	public void setSvolTblColSize() {
		// Widens S-VOL columns 5, 1, 2 and 6, then sets the header's preferred width to the sum of
		// all preferred widths, so with auto-resize off the header spans every column when
		// scrolled. The table must already have at least seven columns.
		int iWidth = 0;
		TableColumnModel tcm = m_sVolList.getColumnModel();

		tcm.getColumn(5).setPreferredWidth(120);
		tcm.getColumn(1).setPreferredWidth(55);
		tcm.getColumn(2).setPreferredWidth(90);
		tcm.getColumn(6).setPreferredWidth(85);

		//	総合カラム幅設定
		for(int x = 0; x < tcm.getColumnCount(); x++){
			TableColumn tc = tcm.getColumn(x);
			iWidth += tc.getPreferredWidth();
		}
		if(iWidth > 0){
			JTableHeader tblHead = m_sVolList.getTableHeader();
			Dimension head = tblHead.getPreferredSize();
			head.width = iWidth;
			tblHead.setPreferredSize(head);
		}
	}

	//****************************************************************
	//	S-VOL候補の絞り込み
	//****************************************************************
	ArrayList getEnableSvol(ArrayList vList) {
		// Narrows candidate S-VOLs in two passes and returns the same list, changed in place. Both
		// passes walk backwards so that remove(ii) never shifts an entry not yet visited.
		putLog(
			"[HOMRCF]",
			"[CreatePair]",
			"getEnableSvol:Start",
			0);
		int		ip_cu		 	= -1;
		int		ip_ldev		 	= -1;
		long	src_capa		= -1;

		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();

		// First pass, per P-VOL table row: drop candidates equal to that row's S-VOL or P-VOL, or
		// set in the preset bitmap iPresetVol. The capacity, CU and LDEV of the first selected row
		// met are kept as the reference for the second pass; src_capa of -1 means they are not yet
		// taken.
		for(int i=0;i<m_pVolList.getRowCount();i++){
			//	S-VOL
			RJRCCellDatExt	svol = (RJRCCellDatExt)ect.getValueAt(i, 7);
			//	P-VOL
			RJRCCellDatExt	pvol = (RJRCCellDatExt)ect.getValueAt(i, 2);
			//	容量
			RJRCCellDatExt	capa = (RJRCCellDatExt)ect.getValueAt(i, 9);

			//	PAIR集合の数と比較
			for(int ii=vList.size()-1;ii>=0;ii--){
				RJOMrcfPairData po = (RJOMrcfPairData)vList.get(ii);
				//	選択P-Vol値取得
				if(m_pVolList.isRowSelected(i)
					&& src_capa == -1) {
					src_capa	= ((Long)capa.getObject()).longValue();
					ip_cu		= (pvol.getData() & 0xff00) >> 8;
					ip_ldev		= pvol.getData() & 0xff;
				}

				//	テーブル上のS-VOLは候補から除外
				if (po.ipCu == (svol.getData() & 0xff00) >> 8
					&& po.ipLdev == (svol.getData() & 0xff)) {
					vList.remove(ii);
					po = null;
				}
				//	テーブル上のP-VOLは候補から除外
				else if (po.ipCu == (pvol.getData() & 0xff00) >> 8
					&& po.ipLdev == (pvol.getData() & 0xff)) {
					vList.remove(ii);
					po = null;
				}
				//	Preset登録済VOLは候補から除外
				else if(DataCtrl.isRegistLdev(iPresetVol,po.ipCu,po.ipLdev)) {
					vList.remove(ii);
					po = null;
				}

			}
		}
			//	基本情報と比較
		for(int ii=vList.size()-1;ii>=0;ii--) {
			// The second pass keeps a candidate only if its capacity equals the reference,
			// DataCtrl reports the same LBA for both volumes, mrcfEmlCheck accepts the pair and
			// isSameExp holds. The else-if chain stops at the first failing test.
			RJOMrcfPairData po = (RJOMrcfPairData)vList.get(ii);
			//	容量の同一化チェック
			if(src_capa != po.iCapa) {
				vList.remove(ii);
				po = null;
			}
			//	LBAの一致確認
			else if(DataCtrl.getLBA(ip_cu,ip_ldev) != DataCtrl.getLBA(po.ipCu,po.ipLdev)) {
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"getEnableSvol:Diff LBA:"
					+ RJComUty.itoh(po.ipCu,2)
					+ ":"
					+ RJComUty.itoh(po.ipLdev,2),
					0);
				vList.remove(ii);
				po = null;
			}
			//	EML調査
			else if(DataCtrl.mrcfEmlCheck(
				ip_cu,ip_ldev,po.ipCu,po.ipLdev) == false) {
				vList.remove(ii);
				po = null;
			}
			//	Expansion
			else if(DataCtrl.isSameExp(ip_cu,ip_ldev,po.ipCu,po.ipLdev) == false) {
				vList.remove(ii);
				po = null;
			}
		}
		putLog(
			"[HOMRCF]",
			"[CreatePair]",
			"getEnableSvol:End",
			0);
		return vList;
	}

	/**
	 * Returns whether selMU is still free for the P-VOL at cu/ldev. It starts from
	 * DataCtrl.getEnableMU, marks as -1 each MU already taken by an added row with the same P-VOL,
	 * and marks MU 0 as -1 when the table-aware attribute is 1. For example, from {0, 1, 2} with
	 * an added row on MU 1 and attribute 1, only 2 remains, so 2 passes and 0 or 1 fail. A null MU
	 * list yields false.
	 */
	boolean isEnableMu(int cu,int ldev,int rr,int selMU) {
		boolean bRet = true;

		int 	det = 0;
		int selectedIndex = rr;

		int atribute = 0;
		atribute = getVolumePairKind(cu,ldev,selectedIndex);

		int muData[] = DataCtrl.getEnableMU(cu,ldev);
		if(muData != null) {
			RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
			for(int ii=0;ii<m_pVolList.getRowCount();ii++) {
				// Rows whose column 4 object is 0 are original rows and are skipped; only rows
				// added in this dialog count.
				if(((Integer)((RJRCCellDatExt)ect.getValueAt(ii,4)).getObject()).
					intValue() == 0) continue;

				int mu = ((RJRCCellDatExt)ect.getValueAt(ii, 3)).getData();
				int pvol	= ((RJRCCellDatExt)ect.getValueAt(ii, 2)).getData();
				//	PVOL set済と比較する。
				if(cu == (pvol & 0xff00) >> 8
					&& ldev == (pvol & 0xff)){
					//	Mu値チェック
					for(int i=0;i<muData.length;i++){
						if(mu == muData[i]) muData[i] = -1;
							//	ペア属性チェック
						if(atribute == 1
							&& muData[i] == 0) {
							muData[i] = -1;
						}
					}
				}
				mu = 0; pvol = -1;
			}
			if(atribute == 1) {
				for(int i=0;i<muData.length;i++) {
					if(muData[i] == 0) muData[i] = -1;
				}
			}
			// The loop stops at the first match, so bRet ends true when selMU is found and false
			// otherwise. An empty array leaves the initial true.
			det = selMU;
			for(int i=0;i<muData.length;i++) {
				if(muData[i] != det) {
					bRet = false;
				}
				else {
					bRet = true;
					break;
				}
			}
		}
		else {
			bRet = false;
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"isEnableMu:Data Error",
				0);

		}
		return bRet;
	}

	/**
	 * Does the same marking as isEnableMu but returns the remaining MU array, with used entries
	 * set to -1, instead of testing one value, and skips the final pass that clears MU 0 for
	 * attribute 1. The attribute is computed with the currently selected P-VOL row excluded. It
	 * returns null when DataCtrl has no MU list.
	 */
	public int[] chkEnableMu(int cu,int ldev) {
		int selectedIndex = m_pVolList.getSelectedRow();
		int atribute = 0;
		atribute = getVolumePairKind(cu,ldev,selectedIndex);
			//	MUテーブル
		int muData[] = DataCtrl.getEnableMU(cu,ldev);
		if(muData != null) {
			RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
			for(int ii=0;ii<m_pVolList.getRowCount();ii++) {
				if(((Integer)((RJRCCellDatExt)ect.getValueAt(ii,4)).getObject()).
					intValue() == 0) continue;

				int mu = ((RJRCCellDatExt)ect.getValueAt(ii, 3)).getData();
				int pvol	= ((RJRCCellDatExt)ect.getValueAt(ii, 2)).getData();
				//	PVOL set済と比較する。
				if(cu == (pvol & 0xff00) >> 8
					&& ldev == (pvol & 0xff)){
					//	Mu値チェック
					for(int i=0;i<muData.length;i++){
						if(mu == muData[i]) muData[i] = -1;
							//	ペア属性チェック
						if(atribute == 1
							&& muData[i] == 0) {
							muData[i] = -1;
						}
					}
				}
				mu = 0; pvol = -1;
			}
			return muData;
		}
		else {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"dspMuCombo:Data Error",
				0);
			return null;
		}
	}

	//****************************************************************
	//	ボタンイベント制御
	//****************************************************************
	void m_selPortCmb_actionPerformed(ActionEvent e) {
		// Resets to page 0 and refills only when the index differs from the last one handled.
		int indx = m_selPortCmb.getSelectedIndex();
		if(iSelPort == indx) return;
		iSelPort = indx;
		//	Prev/Next 制御
		iNPIdx = 0;
		dspSVolList();
	}
	void m_Cancel_actionPerformed(ActionEvent e) {
		putLog(
			"[MRCF]",
			"[CreatePair]",
			"Canceled",
			0);
		// Closes the dialog without passing on any added rows; they exist only in the P-VOL table
		// model.
		DataCtrl.nowDlg.dispose();
	}

	/**
	 * Unpacks one P-VOL table row. Port and group come from columns 0/1 and 5/6, LUN, CU and LDEV
	 * from the packed data of columns 2 and 7, and MU from column 3. A volume value of 0x00030A05
	 * gives LUN 3, CU 0x0A and LDEV 0x05. Copy pace is the pace combo's selected index, and the
	 * option field is always 0.
	 */
	public RJOMrcfPairInf makeSetClass(RJRCCellDatExt rc[]) {
		RJOMrcfPairInf po = new RJOMrcfPairInf();
		po.ipPort =
			rc[0].getData();
		po.ipGrp =
			rc[1].getData();
		po.ipLun =
			(rc[2].getData() & ~0xffff)
				>> 16;
		po.ipCu =
			(rc[2].getData() & 0xff00)
				>> 8;
		po.ipLdev =
			rc[2].getData() & 0xff;

		po.isPort =
			rc[5].getData();
		po.isGrp =
			rc[6].getData();
		po.isLun =
			(rc[7].getData() & ~0xffff)
				>> 16;
		po.isCu =
			(rc[7].getData() & 0xff00)
				>> 8;
		po.isLdev =
			rc[7].getData()
				& 0xff;

			po.iMu =
				rc[3].getData();
			//	コピーペース
			po.icpPace =
				m_cpPaceCmb.getSelectedIndex();
			po.iOpt = 0;
		return po;
	}

	public boolean removeRowChk() {
		// Returns false when nothing is selected. It also returns false when a selected original
		// row's P-VOL or S-VOL value, or a selected added row's S-VOL value, appears as the P-VOL
		// of an added row, which keeps rows that added rows depend on.
		boolean bRet = true;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		int[] indx_s = m_pVolList.getSelectedRows();
		if(indx_s == null || indx_s.length == 0) return false;
		for(int x=0;x<indx_s.length;x++) {
			//	Add-Preset の判別
			int pvol	= ((RJRCCellDatExt)ect.getValueAt(indx_s[x], 2)).getData();
			int svol	= ((RJRCCellDatExt)ect.getValueAt(indx_s[x], 7)).getData();
			if(((Integer)((RJRCCellDatExt)ect.getValueAt(indx_s[x], 4)).getObject()).
				intValue() == 0) {

				for(int xx=0;xx<m_pVolList.getRowCount();xx++) {
					if(((Integer)((RJRCCellDatExt)ect.getValueAt(xx, 4)).getObject()).
						intValue() == 0) continue;
					if(((RJRCCellDatExt)ect.getValueAt(xx, 2)).getData()
						== pvol) {
						bRet = false;
					}
					if(((RJRCCellDatExt)ect.getValueAt(xx, 2)).getData()
						== svol) {
						bRet = false;
					}
				}
			}
			else {
				for(int xx=0;xx<m_pVolList.getRowCount();xx++) {
					if(((Integer)((RJRCCellDatExt)ect.getValueAt(xx, 4)).getObject()).
						intValue() == 0) continue;
					if(((RJRCCellDatExt)ect.getValueAt(xx, 2)).getData()
						== svol) {
						bRet = false;
					}
				}
			}
		}
		return bRet;
	}

	/**
	 * Replaces the S-VOL of each selected added row with the candidate at the matching position
	 * from getTargetSvol, after the same selection checks as Set. The i-th selected P-VOL row
	 * pairs with the i-th S-VOL index.
	 */
	void m_ChgBtn_actionPerformed(ActionEvent e) {

		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		RJComEETableModel	ect2	= (RJComEETableModel)m_sVolList.getModel();
		boolean 		autover_flg = true;
			//	アクションのログ
		putLog(
			"[HOMRCF]",
			"[CreatePair]",
			"[Change]button",
			0);

		//	Tableの選択チェック
		int sval = chkSelectedVolNum();

		if(sval != 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[Chg]Invalid selection."
				+ "ErrCode="+ sval,
				0);

			showErrMsg(sval);
			return;
		}

		//	テーブルの選択状態確認
		int[] selRow = m_pVolList.getSelectedRows();
		if(selRow == null || selRow.length == 0) {
			showErrMsg(5119);
			putLog(
				"[MRCF]",
				"[CreatePair]",
				"[Change]button: No Select P-VOL",
				0);
			return;
		}
		m_selMUCmb.getSelectedIndex();
		//	選択領域内で最終チェックS-Vol
		int miss[] = getTargetSvol();
		if(miss == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set] Invalid S-Vol",
				0);
			return;
		}

		// miss and selRow must match in length. With several S-VOL rows selected,
		// chkSelectedVolNum has already compared the counts; for one S-VOL row, getTargetSvol
		// sizes the run to the P-VOL count.
		if(miss.length != selRow.length) {
			showErrMsg(7440);
			return;
		}

		// One confirmation is asked if any pair's chkLpr result is 59069. If RJComUty.SetMsg
		// returns false, the handler returns and the table stays unchanged.
		for(int i=0;i<miss.length;i++){
			int	volid	= ((RJRCCellDatExt)ect.getValueAt(selRow[i], 2)).getData();
			int ip_CU	= (volid & 0xffff & 0xff00) >> 8;
			int ip_Ldev	= volid & 0xffff & 0xff;
			int	svolid	= ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
			int is_CU	= (svolid & 0xffff & 0xff00) >> 8;
			int is_Ldev	= svolid & 0xffff & 0xff;
			if(DataCtrl.chkLpr(ip_CU,ip_Ldev,is_CU,is_Ldev)==59069){
				autover_flg=false;
			}
		}

		if(!autover_flg){
			RJDataMsg md = getMsg(RJOMrcfGetData.MSG_FUNC, 59069);
			if (!RJComUty.SetMsg(DataCtrl.nowDlg, md)) {
				putLog(
					"[HMRCF]",
					"[CreatePair]",
					"SLPR extends message canceled.",
					0);
				return;
			}
		}

		//	テーブルに表示
		for(int i=0;i<selRow.length;i++){
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData] P"
				+RJComUty.itoh(
					((RJRCCellDatExt)ect.getValueAt(selRow[i], 2)).getData(), 8)
				//	Sの表示LDEV
				+ " S"
				+ RJComUty.itoh(((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData(), 8),
				0);
			String mod	=(String)(((RJRCCellDatExt)ect2.getValueAt(miss[i], 0)).getUserObject());
			RJRCCellDatExt rjcm = new RJRCCellDatExt(mod, 0, 16);
			rjcm.setData(((RJRCCellDatExt)ect2.getValueAt(miss[i], 0)).getData());

			// Only the S-VOL columns 5-7 and its CLPR name in column 11 are replaced. Columns 5 and
			// 11 are new cells, while 6 and 7 reuse the S-VOL table's cells. Change is enabled only
			// when every selected row is an added row, as decided in chgBtnStat.
			ect.setValueAt(rjcm, selRow[i], 5);
			ect.setValueAt(ect2.getValueAt(miss[i], 1), selRow[i], 6);
			ect.setValueAt(ect2.getValueAt(miss[i], 2), selRow[i], 7);
			int newSvol = ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
			ect.setValueAt(new RJRCCellDatExt(DataCtrl.getClprNameFromVol(
				(newSvol & 0xff00) >> 8, newSvol & 0xff), 0, 16), selRow[i], 11);
		}
		//	P-VOL Table Scroll
		if(m_pVolList.getRowCount() != 0 && selRow.length != 0) {
			m_pVolList.changeSelection(selRow[0],0,false,false);
		}

		//	Prev/Next 制御
		dspSVolList();
	}

	/**
	 * Adds a cascaded pair for each selected P-VOL row: the row's existing S-VOL (column 7)
	 * becomes the new P-VOL, paired with the candidate at the matching position. MU index 0 is
	 * refused outright. Each source S-VOL must have fewer than two pairs, counting existing, added
	 * and preset ones, and must have the chosen MU free by isEnableSetMu. Every chosen candidate
	 * must have a pair count of 0.
	 */
	void m_CascadeBtn_actionPerformed(ActionEvent e) {
		int			sval = 0;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		RJComEETableModel	ect2	= (RJComEETableModel)m_sVolList.getModel();
		boolean 		autover_flg = true;
		//	アクションのログ
		putLog(
			"[MRCF]",
			"[CreatePair]",
			"[Cascade]button",
			0);

		//	Tableの選択チェック
		sval = chkSelectedVolNum();

		if(sval != 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set]Invalid selection."
				+ "ErrCode="+ sval,
				0);

			showErrMsg(sval);
			return;
		}

		//	テーブルの選択状態確認
		int[] selRow = m_pVolList.getSelectedRows();
		if(selRow == null || selRow.length == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[Cscd]Invalid selection(P)",
				0);
			showErrMsg(5119);
			return;
		}

		//	選択領域内で最終チェックS-Vol
		int miss[] = getTargetSvol();
		if(miss == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[Cscd]Invalid selection(S)",
				0);
			return;
		}

		if(miss.length != selRow.length) {
			showErrMsg(7440);
			return;
		}


		//	MU選択チェック(カスケードではMU=0不可)
		int selMU = m_selMUCmb.getSelectedIndex();
		if(selMU == 0) {
			showErrMsg(5127);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[Cscd]Invalid MU.MU=0",
				0);
			return;
		}
		// Counting example: a source S-VOL with one existing pair and one added or preset pair
		// totals 2 and is refused.
		for(int i=0;i<selRow.length;i++){

			//	カスケード元は既存S-VOL
			int	volid	= ((RJRCCellDatExt)ect.getValueAt(selRow[i], 7)).getData();


			//	cascadeでは2ペアがMAXの為
			if((DataCtrl.getVolPairNum(
						(volid & 0xff00) >> 8,
						volid & 0xff)
				+ getPresetPairNum(
				(volid & 0xff00) >> 8,
				volid & 0xff)) >= 2) {
				showErrMsg(5126);
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[Cscd]L2 Over Pair",
					0);
				return;
			}
			//	MU可否チェック
			if(isEnableSetMu((volid & 0xff00) >> 8,volid & 0xff,selMU) == false){
				showErrMsg(5127);
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[Cscd]Invalid MU. MU="
					+ selMU
					+ " Vol="
					+ RJComUty.itoh(volid & 0xffff, 4),
					0);
				return;
			}
				int	ip_CU	= (volid & 0xff00) >> 8;
				int	ip_Ldev	= volid & 0xff;

				int	is_CU	= ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
				is_CU		= (is_CU & 0xffff & 0xff00) >> 8;
				int	is_Ldev	= ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
				is_Ldev		= is_Ldev & 0xffff & 0xff;

				if(DataCtrl.chkLpr(ip_CU,ip_Ldev,is_CU,is_Ldev)==59069){
					autover_flg=false;
				}

		}

			if(!autover_flg){
				RJDataMsg md = getMsg(RJOMrcfGetData.MSG_FUNC, 59069);
				if (!RJComUty.SetMsg(DataCtrl.nowDlg, md)) {
					putLog(
						"[HMRCF]",
						"[CreatePair]",
						"SLPR extends message canceled.",
						0);
					return;
				}
			}

		//	S-Volのペア数確認
		for(int i=0;i<miss.length;i++){
			RJRCCellDatExt pairNum = (RJRCCellDatExt)ect2.getValueAt(miss[i], 3);
			if(pairNum.getData() != 0) {
				showErrMsg(55003);
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[Cscd]Invalid S-Vol. :"
					+ RJComUty.itoh(
						pairNum.getData() & 0xffff,
						4),
					0);
				return;
			}
		}

		//	テーブルに表示
		ArrayList makeArray = new ArrayList();
		// All rows are built before any is inserted, so a refusal from makeRowCscdData leaves the
		// table unchanged.
		RJRCCellDatExt[] makeDat = null;
		int i = 0;
		for(i=0;i<selRow.length;i++){
			makeDat = makeRowCscdData(selRow[i],miss[i]);
			if(makeDat == null) return;
			makeArray.add(makeDat);
		}

		//	挿入中の選択イベントを抑止する
		ListSelectionModel testSelModel = m_pVolList.getSelectionModel();
		// With this panel detached from the selection model, the inserts do not run valueChanged
		// once per row; the listener is reattached right after.
		testSelModel.removeListSelectionListener(this);

		for(i=0;i<makeArray.size();i++) {
			makeDat =(RJRCCellDatExt[])makeArray.get(i);
			int ip_CU =(makeDat[2].getData() & 0xff00) >> 8;
			// Each row goes in at getInstIndex for its new P-VOL. It lands after the rows that
			// already name that volume as P-VOL, or else right after the row that holds it as
			// S-VOL.
			int i_index = getInstIndex(
				ip_CU,
				makeDat[2].getData() & 0xff);
			ect.insertRow(i_index,makeDat);
		}

		testSelModel.addListSelectionListener(this);
		//	P-VOL Table Scroll
		if(m_pVolList.getRowCount() != 0 && selRow.length != 0) {
			m_pVolList.changeSelection(selRow[0],0,false,false);
		}
		//	Prev/Next 制御
		dspSVolList();
	}
	//****************************************************************
	//	ターゲットS-Vol取得
	//****************************************************************
	int[] getTargetSvol() {
		// Returns the S-VOL row indexes to pair with the selected P-VOL rows. A single selected
		// S-VOL row stands for a run of consecutive rows, one per selected P-VOL: row 3 with three
		// P-VOLs gives {3, 4, 5}. If the run passes the table end (ix ends at 6 while the table
		// has 5 rows), message 55004 is shown and null returned. Several selected rows are
		// returned as they are.
		int[] mind = null;
			//	複数選択判断
		mind = m_sVolList.getSelectedRows();
		if(mind == null || mind.length == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[getSelectedRows]Invalid selection.",
				0);
			showErrMsg(5120);
			return null;
		}
		//	選択が一つの場合、P-Vol選択数分を後方から補填
		if(mind.length == 1) {
			int ix = mind[0];
			mind = new int[m_pVolList.getSelectedRowCount()];
			for(int x=0;x<mind.length;x++) {
				mind[x] = ix++;
			}
			//	S-Volライン最大超過
			if(ix > m_sVolList.getRowCount()) {
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[getSelectedRows]Invalid selection number.",
					0);

				showErrMsg(55004);
				return null;
			}
		}
		return mind;
	}
	//****************************************************************
	//	PAIR行作成
	//****************************************************************
	RJRCCellDatExt[] makeRowSetData(int rr,int sx) {
		// Builds one added row pairing P-VOL row rr with S-VOL row sx, or shows a message and
		// returns null. Checks run in this order: both indexes in range, pair-count limit, equal
		// capacity, a selected MU. The limit counts existing plus added and preset pairs of the
		// P-VOL. Attribute 0 allows up to three, so two existing pairs and one added row (total 3)
		// are refused; any other attribute allows two.
		RJRCCellDatExt rowSet[] = new RJRCCellDatExt[DataCtrl.PairCreCol.length];
		if(sx == -1) {
			showErrMsg(5120);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData] No selection S-Vol",
				0);
			return null;
		}
		if(sx >= m_sVolList.getRowCount()) {
			showErrMsg(55004);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData]Invalid S-Vol",
				0);
			return null;
		}
		if(rr == -1) {
			showErrMsg(5119);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData] No selection P-Vol",
				0);
			return null;
		}
		if(rr >= m_pVolList.getRowCount()) {
			showErrMsg(5119);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData]Invalid P-Vol",
				0);
			return null;
		}
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		int pData = ((RJRCCellDatExt)ect.getValueAt(rr, 2)).getData();
		int pairNum = DataCtrl.getVolPairNum((pData & 0xff00) >> 8, pData & 0xff)
			+ getPresetPairNum((pData & 0xff00) >> 8, pData & 0xff);
		int atribute = getVolumePairKind((pData & 0xff00) >> 8, pData & 0xff, rr);
		//	ペア数上限チェック
		if(atribute == 0) {
			if(pairNum >= 3) {
				RJComDialog.show(this, getMsg(7010, 5116), 0, oOk, oOk[0]);
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[makeRowSetData]L1 Over Pair",
					0);
				return null;
			}
		}
		else {
			if(pairNum >= 2) {
				RJComDialog.show(this, getMsg(7010, 5126), 0, oOk, oOk[0]);
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[makeRowSetData]L2 Over Pair",
					0);
				return null;
			}
		}
		RJComEETableModel	ect2	= (RJComEETableModel)m_sVolList.getModel();
		//	容量チェック
		Long pCapa = (Long)((RJRCCellDatExt)ect.getValueAt(rr, 9)).getObject();
		Long sCapa = (Long)((RJRCCellDatExt)ect2.getValueAt(sx, 5)).getObject();
		long getPVOLCapacity = pCapa.longValue();
		long getSVOLCapacity = sCapa.longValue();
		putLog(
			"[HOMRCF]",
			"[CreatePair]",
			"[makeRowSetData] P"
			+ RJComUty.itoh(((RJRCCellDatExt)ect.getValueAt(rr, 2)).getData(), 8)
			+ " S"
			+ RJComUty.itoh(((RJRCCellDatExt)ect2.getValueAt(sx, 2)).getData(), 8),
			0);
		if(getPVOLCapacity != getSVOLCapacity) {
			RJComDialog.show(this, getMsg(7010, 5115), 0, oOk, oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData]Diff-Capacity "
				+ getPVOLCapacity
				+ " "
				+ getSVOLCapacity,
				0);
			return null;
		}
		// Emulation (8) and capacity (9) cells are copied with their data and object, since
		// chgBtnStat and the capacity checks read those objects from added rows too. Columns 0-2
		// get fresh cells holding the P-VOL's text and data.
		rowSet[8] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(rr, 8)).getUserObject(), 0, 16);
		rowSet[8].setData(((RJRCCellDatExt)ect.getValueAt(rr, 8)).getData());
		rowSet[8].setObject(((RJRCCellDatExt)ect.getValueAt(rr, 8)).getObject());
		rowSet[9] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(rr, 9)).getUserObject(), 0, 16);
		rowSet[9].setData(((RJRCCellDatExt)ect.getValueAt(rr, 9)).getData());
		rowSet[9].setObject(((RJRCCellDatExt)ect.getValueAt(rr, 9)).getObject());
		rowSet[0] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(rr, 0)).getUserObject(), 0, 16);
		rowSet[0].setData(((RJRCCellDatExt)ect.getValueAt(rr, 0)).getData());
		rowSet[1] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(rr, 1)).getUserObject(), 0, 16);
		rowSet[1].setData(((RJRCCellDatExt)ect.getValueAt(rr, 1)).getData());
		rowSet[2] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(rr, 2)).getUserObject(), 0, 16);
		rowSet[2].setData(((RJRCCellDatExt)ect.getValueAt(rr, 2)).getData());
		// The icon follows the attribute: 150 for attribute 0 and 151 otherwise, the same 151 that
		// makeRowCscdData sets.
		if(atribute == 0)
			rowSet[0].setIcon(150);
		else
			rowSet[0].setIcon(151);

		//	MU選択チェック
		if(m_selMUCmb.getSelectedIndex() == -1) {
			RJComDialog.show(this, getMsg(7010, 5118), 0, oOk, oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData] No Mu",
				0);
			return null;
		}
		if(iMu == null) {
			RJComDialog.show(this, getMsg(7010, 5117), 0, oOk, oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowSetData] No Mu2",
				0);
			return null;
		}
		// The MU stored in column 3 is the combo index itself.
		int selMU = m_selMUCmb.getSelectedIndex();
		rowSet[3] = new RJRCCellDatExt(RJComUty.itoa(selMU, 1), 0, 16);
		rowSet[3].setData(selMU);
		m_cpPaceCmb.getSelectedIndex();
		DataCtrl.getCopyPaceName();
		//	S-VOL情報
		rowSet[5] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect2.getValueAt(sx, 0)).getUserObject(), 0, 16);
		rowSet[5].setData(((RJRCCellDatExt)ect2.getValueAt(sx, 0)).getData());
		// Columns 6 and 7 share the S-VOL table's cell objects rather than copies.
		rowSet[6] = (RJRCCellDatExt)ect2.getValueAt(sx, 1);
		rowSet[7] = (RJRCCellDatExt)ect2.getValueAt(sx, 2);
		//	追加行フラグ(1:Set 2:Cascade)
		rowSet[4] = new RJRCCellDatExt("", 0, 16);
		// Data -1 and a nonzero object mark the row as added; the object is 1 for attribute 0 and
		// 2 for any other attribute.
		rowSet[4].setData(-1);
		if(atribute == 0)
			rowSet[4].setObject(new Integer(1));
		else
			rowSet[4].setObject(new Integer(2));

		//	Clpr show
		int intRow = rowSet[7].getData();
		String clName = DataCtrl.getClprNameFromVol((pData & 0xff00) >> 8, pData & 0xff);
		rowSet[10] = new RJRCCellDatExt(clName, 0, 16);
		clName = DataCtrl.getClprNameFromVol((intRow & 0xff00) >> 8, intRow & 0xff);
		rowSet[11] = new RJRCCellDatExt(clName, 0, 16);
		return rowSet;
	}
	//****************************************************************
	//	CASCADE-PAIR作成
	//****************************************************************
	RJRCCellDatExt[] makeRowCscdData(int rr,int sx) {
		// Here ect is the S-VOL table and ect2 the P-VOL table, the reverse of the other handlers.
		// rr is a P-VOL row whose S-VOL (column 7) becomes the new row's P-VOL, and sx is the
		// candidate row.
		RJComEETableModel			ect	= (RJComEETableModel)m_sVolList.getModel();
		RJComEETableModel			ect2	= (RJComEETableModel)m_pVolList.getModel();
		int chMu = -1;
		RJRCCellDatExt rowSet[] = new RJRCCellDatExt[DataCtrl.PairCreCol.length];
		if(sx == -1) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowCscdData] No selection S-Vol",
				0);
			RJComDialog.show(this, getMsg(7010, 5120), 0, oOk, oOk[0]);
			return null;
		}

		//	カスケード元(既存S-VOL)
		int pData =((RJRCCellDatExt)ect2.getValueAt(rr, 7)).getData();

		//	容量チェック
		Long pCapa = (Long)((RJRCCellDatExt)ect2.getValueAt(rr, 9)).getObject();
		// The source row's capacity (column 9) must equal the candidate's capacity, which the
		// S-VOL table keeps in column 5.
		Long sCapa = (Long)((RJRCCellDatExt)ect.getValueAt(sx, 5)).getObject();
		long getPVOLCapacity = pCapa.longValue();
		long getSVOLCapacity = sCapa.longValue();

		putLog(
			"[HOMRCF]",
			"[CreatePair]",
			"[makeRowCscdData] P"
			+ RJComUty.itoh(
				((RJRCCellDatExt)ect2.getValueAt(rr, 2)).getData(), 8)
			+ " S"
			+ RJComUty.itoh(((RJRCCellDatExt)ect.getValueAt(sx, 2)).getData(), 8),
			0);

		if(getPVOLCapacity != getSVOLCapacity) {
			//	Dialog
			RJComDialog.show(
				this,
				getMsg(7010, 5115),
				0,
				oOk,
				oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowCscdData]Diff-Capacity "
				+getPVOLCapacity
				+ " "
				+getSVOLCapacity,
				0);
			return null;
		}

		//	カスケードでは2ペアが上限
		int pairNum = DataCtrl.getVolPairNum((pData & 0xff00) >> 8, pData & 0xff)
			+ getPresetPairNum((pData & 0xff00) >> 8, pData & 0xff);
		if(pairNum >= 2){
			RJComDialog.show(
				this,
				getMsg(7010, 5126),
				0,
				oOk,
				oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowCscdData]L2 Over Pair",
				0);
			return null;
		}

		rowSet[8] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect2.getValueAt(rr, 8)).getUserObject(), 0, 16);
		rowSet[8].setData(((RJRCCellDatExt)ect2.getValueAt(rr, 8)).getData());
		rowSet[8].setObject(((RJRCCellDatExt)ect2.getValueAt(rr, 8)).getObject());
		rowSet[9] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect2.getValueAt(rr, 9)).getUserObject(), 0, 16);
		rowSet[9].setData(((RJRCCellDatExt)ect2.getValueAt(rr, 9)).getData());
		rowSet[9].setObject(((RJRCCellDatExt)ect2.getValueAt(rr, 9)).getObject());

		//	既存S-VOL情報を新P-VOLとして設定
		rowSet[0] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect2.getValueAt(rr, 5)).getUserObject(), 0, 16);
		rowSet[0].setData(((RJRCCellDatExt)ect2.getValueAt(rr, 5)).getData());
		// Columns 5-7 of the source row become columns 0-2 of the new row. Port text and data go
		// into a new cell, while the group and volume cells are shared.
		int icur = 1;
		for(int eix=6;eix<8;eix++){
			rowSet[icur++] = (RJRCCellDatExt)ect2.getValueAt(rr, eix);
		}
		rowSet[0].setIcon(151);

		//	選択MU情報
		int selMU = m_selMUCmb.getSelectedIndex();
		// The chosen MU must appear among chkEnableMu's remaining values for the source volume and
		// must not be 0. Since iMu is the identity, combo index 2 needs 2 among the entries not
		// marked -1.
		int muTemp[] = chkEnableMu((pData & 0xff00) >> 8, pData & 0xff);
		if(muTemp == null){
			//	Dialog
			RJComDialog.show(
				this,
				getMsg(7010, 5127),
				0,
				oOk,
				oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowCscdData] No Mu3",
				0);
			return null;
		}
		//	選択MUが有効か確認
		for (int tx=0;tx<muTemp.length;tx++){
			if(iMu[selMU] == muTemp[tx]) {
				chMu = iMu[selMU];
			}
		}

		if(chMu == -1 || chMu == 0){
			//	Dialog
			RJComDialog.show(
				this,
				getMsg(7010, 5127),
				0,
				oOk,
				oOk[0]);
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[makeRowCscdData] No Mu4",
				0);
			return null;
		}

		RJRCCellDatExt test = new RJRCCellDatExt(RJComUty.itoa(chMu, 1), 0, 16);
		test.setData(chMu);
		rowSet[3] = test;

		//	S-VOL情報
		rowSet[5] = new RJRCCellDatExt((String)((RJRCCellDatExt)ect.getValueAt(sx, 0)).getUserObject(), 0, 16);
		rowSet[5].setData(((RJRCCellDatExt)ect.getValueAt(sx, 0)).getData());
		rowSet[6] = (RJRCCellDatExt)ect.getValueAt(sx, 1);
		rowSet[7] = (RJRCCellDatExt)ect.getValueAt(sx, 2);

		// Cascade rows always carry flag 2, which chgBtnStat counts to keep Cascade off while such
		// a row is selected.
		rowSet[4]= new RJRCCellDatExt(
					"", 0, 16);
		rowSet[4].setData(-1);
		rowSet[4].setObject(new Integer(2));

		//	Clpr show
		int intRow	= rowSet[7].getData();

		String clName =
			DataCtrl.getClprNameFromVol(
					(pData & 0xff00) >> 8,
					pData & 0xff);
		rowSet[10] =
			new RJRCCellDatExt(clName,0,16);

		clName =
			DataCtrl.getClprNameFromVol(
					(intRow & 0xff00) >> 8,
					intRow & 0xff);
		rowSet[11] =
			new RJRCCellDatExt(clName,0,16);
		return rowSet;
	}
	//****************************************************************
	//	S-VOLテーブルデータ作成
	//****************************************************************
	public RJRCCellDatExt[][] makeSVolTableName(ArrayList vList) {
		// Converts candidates to S-VOL table rows. Columns hold the port (icon by whether the
		// volume already has pairs), the group as two hex digits, the packed volume value LUN <<
		// 16 | CU << 8 | LDEV (LUN 3, CU 0x0A, LDEV 0x05 gives 0x00030A05), the pair count, the
		// emulation, the capacity with its Long kept as the cell object, and the CLPR name. Null
		// or empty input returns null.
		int errCnt = 0;
		int idx = 0;
		if(vList == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"makeSVolTableName : No Data 1",
				0);
			return null;
		}
		if(vList.size() == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"makeSVolTableName : No Data 2",
				0);
			return null;
		}
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[vList.size()][DataCtrl.CrePathCol.length];
		for(int i=0;i<vList.size();i++) {
			RJOMrcfPairData po = (RJOMrcfPairData)vList.get(i);
			// Null entries are skipped and counted. idx advances only on real rows, so good rows
			// stay packed at the front.
			if(po == null) {
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"makeSVolTableName: List Err " + i + "#",
					0);
				errCnt++;
				continue;
			}
			//	Port
			cell[idx][0] = new RJRCCellDatExt(DataCtrl.getPortName(po.ipPort), 0, 0);
			if(po.iPairNum != 0)
				cell[idx][0].setIcon(122);
			else
				cell[idx][0].setIcon(121);
			cell[idx][0].setData(po.ipPort);
			//	Group
			cell[idx][1] = new RJRCCellDatExt(RJComUty.itoh(po.ipGrp, 2), 0, 16);
			cell[idx][1].setData(po.ipGrp);
			//	Volume
			cell[idx][2] = new RJRCCellDatExt(DataCtrl.makeVolString(po, 128), 0, 16);
			cell[idx][2].setData(po.ipLun << 16 | po.ipCu << 8 | po.ipLdev);
			//	ペア数
			cell[idx][3] = new RJRCCellDatExt(String.valueOf(po.iPairNum), 0, 16);
			cell[idx][3].setData(po.iPairNum);
			//	エミュレーション
			cell[idx][4] = new RJRCCellDatExt(DataCtrl.getEmurationTypeWithLUExtension(po), 0, 16);
			cell[idx][4].setData(0);
			//	容量
			cell[idx][5] = new RJRCCellDatExt(RJComUty.ktoMSlong(po.iCapa), 0, 16);
			cell[idx][5].setObject(new Long(po.iCapa));
			//	CLPR
			cell[idx][6] = new RJRCCellDatExt(DataCtrl.getClprNameFromVol(po.ipCu, po.ipLdev), 0, 16);
			idx++;
		}
		// A null first cell means every entry was null, giving an empty table. Otherwise the array
		// is trimmed to vList.size() - errCnt rows: with 5 entries of which 2 are null, rows 0-2
		// are kept.
		if(cell[0][0] == null) return new RJRCCellDatExt[0][0];
		if(errCnt == 0) return cell;

		//	不正データ分を詰める
		RJRCCellDatExt[][] d_cell = new RJRCCellDatExt[vList.size() - errCnt][DataCtrl.CrePathCol.length];
		for(int i=0;i<vList.size() - errCnt;i++) {
			d_cell[i] = cell[i];
		}
		return d_cell;
	}
	/**
	 * Adds a pair row for each selected P-VOL with the S-VOL at the matching position. Each P-VOL
	 * must accept the MU combo index through isEnableMu, and the chkLpr confirmation must be
	 * accepted. Every row is built by makeRowSetData before any is inserted, so one refusal adds
	 * nothing.
	 */
	void m_SetBtn_actionPerformed(ActionEvent e) {


		int sval 			= -1;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		RJComEETableModel	ect2	= (RJComEETableModel)m_sVolList.getModel();
		boolean 		autover_flg = true;

		//	作成行リスト
		ArrayList	avo = new ArrayList();
			//	アクションのログ
		putLog(
			"[MRCF]",
			"[CreatePair]",
			"[set]button",
			0);

		//	Tableの選択チェック
		sval = chkSelectedVolNum();

		if(sval != 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set]Invalid selection."
				+ "ErrCode="+ sval,
				0);

			showErrMsg(sval);
			return;
		}


		//	テーブルの選択状態確認
		int[] selRow = m_pVolList.getSelectedRows();
		if(selRow == null || selRow.length == 0) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set]Invalid selection(P-Vol).",
				0);
			showErrMsg(5119);
			return;
		}

		//	選択領域内で最終チェックS-Vol
		int miss[] = getTargetSvol();
		if(miss == null) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set] Invalid S-Vol",
				0);
			return;
		}

		if(miss.length != selRow.length) {
			showErrMsg(7440);
			return;
		}

		//	MU選択チェック
		int selMU = m_selMUCmb.getSelectedIndex();

		//	MU可否チェック
		for(int i=0;i<selRow.length;i++){
			int	volid	= ((RJRCCellDatExt)ect.getValueAt(selRow[i], 2)).getData();
			// The 0xffff mask drops the LUN bits before CU and LDEV are split out.
			int ip_CU	=(volid & 0xffff & 0xff00) >> 8;
			int ip_Ldev	= volid & 0xffff & 0xff;
			if(isEnableMu(ip_CU,ip_Ldev,selRow[i],selMU) == false){
				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[set]Invalid MU.",
					0);
				showErrMsg(5127);
				return;
			}

	            int	is_CU	= ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
				is_CU		= (is_CU & 0xffff & 0xff00) >> 8;
				int	is_Ldev	= ((RJRCCellDatExt)ect2.getValueAt(miss[i], 2)).getData();
				is_Ldev		= is_Ldev & 0xffff & 0xff;

				if(DataCtrl.chkLpr(ip_CU,ip_Ldev,is_CU,is_Ldev)==59069){
					autover_flg=false;
				}


		}

			if(!autover_flg){
				RJDataMsg md = getMsg(RJOMrcfGetData.MSG_FUNC, 59069);
				if (!RJComUty.SetMsg(DataCtrl.nowDlg, md)) {
					putLog(
						"[HMRCF]",
						"[CreatePair]",
						"SLPR extends message canceled.",
						0);
					return;
				}
			}

		//	テーブルに表示
		RJRCCellDatExt[] makeDat = null;
		int i = 0;
		for(i=0;i<selRow.length;i++){
			makeDat = makeRowSetData(selRow[i],miss[i]);
			if(makeDat == null) {

				putLog(
					"[HOMRCF]",
					"[CreatePair]",
					"[set]Internal Error",
					0);
				showErrMsg(7440);
				return;
			}
			avo.add(makeDat);
		}
		//	挿入中の選択イベントを抑止する
		ListSelectionModel testSelModel = m_pVolList.getSelectionModel();
		testSelModel.removeListSelectionListener(this);

		for(i=0;i<avo.size();i++) {
			makeDat =(RJRCCellDatExt[])avo.get(i);
			int volid = makeDat[2].getData();
			int ip_CU =(volid & 0xffff & 0xff00) >> 8;
			int ip_Ldev = volid & 0xffff & 0xff;
			int i_index = getInstIndex(
				ip_CU,
				ip_Ldev);
			// -1 from getInstIndex means the P-VOL is in neither volume column of the table; that
			// row is logged and not inserted.
			if(i_index != -1) {
				ect.insertRow(i_index,makeDat);
			}
			else putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"[set]InternalErr2 ;CU="
					+ ip_CU
					+ " LD="
					+ ip_Ldev,
				0);
		}

		testSelModel.addListSelectionListener(this);


		//	P-VOL Table Scroll
		if(m_pVolList.getRowCount() != 0) {
			// When rows remain, row index selRow[0] is reselected and the candidates are
			// refreshed; an empty P-VOL table gets an empty S-VOL table instead.
			if(selRow.length != 0)
				m_pVolList.changeSelection(selRow[0],0,false,false);
			//	Prev/Next 制御
			dspSVolList();
		}
		else {
			DataCtrl.initTable(
				DataCtrl.CrePathCol,
				m_sVolList,
				svolModel,
				svolRend,
				new RJRCCellDatExt[0][0]);
			setSvolTblColSize();
		}
	}
	//****************************************************************
	//	追加対象チェック
	//****************************************************************
	int chkEnableSetSelPvol() {
		// Returns 0 when the selected P-VOL rows can be handled together, else a message code. The
		// codes are 5119 with no selection, 8568 when emulation differs from the first row, 8519
		// when LU-expansion count, isSameExp or capacity differ, and 7440 when two selected rows
		// name the same CU and LDEV. The first selected row is the reference for every comparison.
		int iRet = 0;
		long prmCapa = 0;
		int prm_cu = 0;
		int prm_ldev = 0;
		String series = null;
		int				chkPosition = 0;
		int[] indx_s = m_pVolList.getSelectedRows();
		if(indx_s == null || indx_s.length == 0)
			return 5119;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();

		//	選択Rectの同一性チェック
		for(int x=0;x<indx_s.length;x++) {
			int pvol	=((RJRCCellDatExt)ect.getValueAt(indx_s[x], 2)).getData() & 0xffff;
			int cu 		= (pvol & 0xff00) >> 8;
			int ldev 	= pvol & 0xff;
			String emu = DataCtrl.getEmulation(cu,ldev);
			int lu_cnt = DataCtrl.getLuExpCnt(cu,ldev);
			Long lc = (Long)((RJRCCellDatExt)ect.getValueAt(indx_s[x], 9)).getObject();

			if(x == 0){
				series = emu;
				chkPosition = lu_cnt;
				prmCapa = lc.longValue();
				prm_cu = cu;
				prm_ldev = ldev;
			}
			else {
				if(!series.equals(emu)){
					return 8568;
				}
				if(chkPosition != lu_cnt){
					return 8519;
				}
				if(!DataCtrl.isSameExp(prm_cu,prm_ldev,cu,ldev)){
					return 8519;
				}

				//	容量エラー
				if(prmCapa != lc.longValue()) {
					return 8519;
				}
			}

			//	重複選択の確認
			for(int i=0;i<indx_s.length;i++){
				// Each pair of selected rows is compared in both orders; the first duplicate found
				// returns 7440.
				if(x == i ) continue;
				int pvol2 =((RJRCCellDatExt)ect.getValueAt(indx_s[i], 2)).getData() & 0xffff;
				int cu2		= (pvol2 & 0xff00) >> 8;
				int ldev2 	= pvol2 & 0xff;
				if(cu == cu2 && ldev == ldev2) {
					iRet = 7440;
					break;
				}
			}
			if(iRet != 0) return iRet;
		}
		return iRet;
	}

	//****************************************************************
	//	P-Vol/S-Volの選択数チェック
	//****************************************************************
	int chkSelectedVolNum() {
		// Returns 0 when the selection counts fit. It gives 5119 with no P-VOL selected and 5120
		// with no S-VOL selected. It gives 55004 when a single S-VOL row leaves too few rows to
		// the end (4 P-VOLs from S row 8 of 10 leaves 10 - 8 = 2), or when several S-VOL rows are
		// selected but their count differs from the P-VOL count.
		int			iRet	= 0;
		int[] indx_p = m_pVolList.getSelectedRows();
		int[] indx_s = m_sVolList.getSelectedRows();
		if(indx_p == null || indx_p.length == 0)
			iRet = 5119;
		else if(indx_s == null || indx_s.length == 0)
			iRet = 5120;
		else if(indx_s.length == 1) {
			//	S-Volが一つ選択の場合、
			//	後方の行数がP-Volの選択数に足りるか確認
			int full_num = m_sVolList.getRowCount();
			//	エラー
			if(indx_p.length > (full_num - indx_s[0]) )
				iRet = 55004;
		}
		else if(indx_s.length != indx_p.length)
				iRet = 55004;
		return iRet;
		}

	//****************************************************************
	//	ペア数取得探索
	//****************************************************************
	int getPresetNum(int cu,int dev) {
		// Counts pairs pending for the P-VOL at cu/dev: added table rows with that P-VOL plus
		// DataCtrl preset entries with the same CU and LDEV. A null preset list counts only the
		// table rows. getPresetPairNum below computes the same count.
		int rs = 0;
		ArrayList va = new ArrayList();
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		for(int xx=0;xx<m_pVolList.getRowCount();xx++) {
			if(((Integer)((RJRCCellDatExt)ect.getValueAt(xx, 4)).getObject()).
				intValue() == 0) continue;
			int pvol =((RJRCCellDatExt)ect.getValueAt(xx, 2)).getData();
			if(cu == (pvol & 0xff00) >> 8
				&& dev == (pvol & 0xff))
					rs++;
		}
		va = DataCtrl.getPresetData();
		if(va == null) return rs;
		for(int i=0;i<va.size();i++){
			RJOMrcfPairInf pi = (RJOMrcfPairInf)va.get(i);

	        if(cu == pi.ipCu && dev == pi.ipLdev){
	     		rs++;
		}

		}
		return rs;
	}
	//***************************************************************
	// MU情報確認
	//***************************************************************
	boolean isEnableSetMu(int cu,int dev,int mu) {
		// Returns false as soon as mu is already used for cu/dev by an existing pair from
		// DataCtrl, by an added row with that P-VOL or by a preset entry. Otherwise it returns
		// true, including when DataCtrl has no pair or preset list.
		ArrayList va = new ArrayList();
		va = DataCtrl.getVolumePairInf(cu,dev);
		if(va != null) {
			for(int ii=0;ii<va.size();ii++) {
				RJOMrcfPairData po = (RJOMrcfPairData)va.get(ii);
				if(po.iMu == mu) return false;
			}
		}
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();

		for(int xx=0;xx<m_pVolList.getRowCount();xx++) {
			if(((Integer)((RJRCCellDatExt)ect.getValueAt(xx, 4)).getObject()).
				intValue() == 0) continue;
			int pvol =((RJRCCellDatExt)ect.getValueAt(xx, 2)).getData();
			int ari_cu = (pvol & 0xff00) >> 8;
			int ari_dev = pvol & 0xff;
			int ari_mu =((RJRCCellDatExt)ect.getValueAt(xx, 3)).getData();

			if(cu == ari_cu
				&& dev == ari_dev
				&& mu == ari_mu) return false;
		}
		va = DataCtrl.getPresetData();
		if(va == null) return true;
		for(int i=0;i<va.size();i++){
			RJOMrcfPairInf pi = (RJOMrcfPairInf)va.get(i);
	        if(cu == pi.ipCu && dev == pi.ipLdev && mu == pi.iMu){
	     		return false;
			}

		}
		return true;
	}
	//****************************************************************
	//	ペア数取得探索
	//****************************************************************
	int getPresetPairNum(int cu,int dev) {
		// Every pair-limit check in this class adds this count to DataCtrl.getVolPairNum for the
		// same volume.
		int rs = 0;
		ArrayList va = new ArrayList();
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		for(int xx=0;xx<m_pVolList.getRowCount();xx++) {
			if(((Integer)((RJRCCellDatExt)ect.getValueAt(xx, 4)).getObject()).
				intValue() == 0) continue;
			int ari_cu = (((RJRCCellDatExt)ect.getValueAt(xx,2)).getData() & 0xff00)>> 8;
			int ari_ldev = ((RJRCCellDatExt)ect.getValueAt(xx,2)).getData() & 0xff;
			if(cu == ari_cu && dev == ari_ldev)
					rs++;
		}
		va = DataCtrl.getPresetData();
		if(va == null) return rs;
		for(int i=0;i<va.size();i++){
			RJOMrcfPairInf pi = (RJOMrcfPairInf)va.get(i);
	        if(cu == pi.ipCu && dev == pi.ipLdev)
	     		rs++;
		}
		return rs;
	}
	//****************************************************************
	//	ペア属性の確認(テーブル上の追加行を考慮)
	//****************************************************************
	int getVolumePairKind(int cu,int dev,int rr) {
		// Adjusts DataCtrl's attribute for cu/dev using the table rows other than rr. bPvol is set
		// when another row has the volume as P-VOL, bSvol when one has it as S-VOL, and bChkSim
		// when that row's P-VOL is itself some other row's S-VOL. Only a DataCtrl value of 0 is
		// adjusted: both flags give 1, P-VOL only keeps 0, and S-VOL only gives 2 with bChkSim,
		// else 1. Values 1 and 2 pass through; any other value yields 0.
		int iRet 	= 0;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		int iAri_Cu		= 0;
		int iAri_Dev	= 0;
		int iAri_Sur_Cu	= 0;
		int iAri_Sur_Dev= 0;
		boolean bPvol = false;
		boolean bSvol = false;
		boolean bChkSim = false;
		int inqRet = DataCtrl.getVolumePairKind(cu,dev);
		for(int i=0;i<m_pVolList.getRowCount();i++){
			if(rr == i) continue;
			iAri_Cu		=(((RJRCCellDatExt)ect.getValueAt(i, 2)).getData() &
				0xff00)>> 8;
			iAri_Dev	= ((RJRCCellDatExt)ect.getValueAt(i, 2)).getData() &
				0xff;
			iAri_Sur_Cu	=(((RJRCCellDatExt)ect.getValueAt(i, 7)).getData() &
				0xff00)>> 8;
			iAri_Sur_Dev	= ((RJRCCellDatExt)ect.getValueAt(i, 7)).getData() &
				0xff;
			if( (iAri_Cu == cu) && (iAri_Dev == dev) ){
				bPvol = true;
			}
			else if( (iAri_Sur_Cu == cu) && (iAri_Sur_Dev == dev) ){
				bSvol = true;
				//	当行のP-VOLが他行のS-VOLか確認
				for(int x=0;x<m_pVolList.getRowCount();x++){
					if(i == x) continue;
					int xiAri_Sur_Cu	=(((RJRCCellDatExt)ect.getValueAt(x, 7)).getData() &
						0xff00)>> 8;
					int xiAri_Sur_Dev	= ((RJRCCellDatExt)ect.getValueAt(x, 7)).getData() &
						0xff;
					if( (xiAri_Sur_Cu == iAri_Cu) && (xiAri_Sur_Dev == iAri_Dev)) {
						bChkSim = true;
						break;
					}
				}
			}
		}

		switch(inqRet){
		case 0 :
				if(bPvol && bSvol)  {
					iRet = 1;
					break;
				}
				if(bPvol) {
					iRet = 0;
					break;
				}
				if(bSvol) {
					if(bChkSim)
						iRet = 2;
					else
						iRet = 1;
					break;
				}
				iRet = inqRet;
				break;
		case 1 :
				iRet = inqRet;
				break;
		case 2 :
				iRet = 2;
				break;
		default :
				break;
		}
		return iRet;
	}
	/**
	 * Picks where a new row for P-VOL cu/dev goes. If a row already has that P-VOL, the first such
	 * row is the start. When it is the last row, the answer is the row count; otherwise it is the
	 * first later row whose P-VOL data differs from that row's S-VOL data, or the row count if
	 * none does. Without a P-VOL match, the answer is one past the first row whose S-VOL matches,
	 * and -1 if neither column matches.
	 */
	int getInstIndex(int cu,int dev) {
		//	追加するペアのCU,LDEVより挿入位置を決定する。
		int rr = -1;
		int rowNum = m_pVolList.getRowCount();
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();

		for(int i=0;i<m_pVolList.getRowCount();i++) {

			int vv =((RJRCCellDatExt)ect.getValueAt(i, 2)).getData();

			if(((vv & 0xffff) & 0xff00) >> 8 == cu &&
				((vv & 0xffff) & 0xff) == dev ){
				rr = i; break;
			}
		}

		//	P-Volでマッチしていない場合、S-Volを探索する。
		if(rr == -1) {
			for(int i=0;i<m_pVolList.getRowCount();i++) {
				int vv =((RJRCCellDatExt)ect.getValueAt(i, 7)).getData();
				if(((vv & 0xffff) & 0xff00) >> 8 == cu &&
					((vv & 0xffff) & 0xff) == dev ){
					rr = i + 1; break;
				}
			}
		}
		else {
			//	最下位ペア
			if(rr == rowNum-1) rr = rr + 1;
			else {
				int rrr = rowNum;
				RJRCCellDatExt rcm = (RJRCCellDatExt)ect.getValueAt(rr, 7);
				for(int i=rr+1;i<rowNum;i++) {

					RJRCCellDatExt rcm2 = (RJRCCellDatExt)ect.getValueAt(i, 2);
					if(rcm.getData() != rcm2.getData()) {
						rrr = i;break;
					}
				}
				rr = rrr;
			}
		}
		return rr;
	}
	//****************************************************************
	//	エラーメッセージ
	//****************************************************************
	void showErrMsg(int	errCode) {
		// Logs the code and shows message errCode of the MSG_FUNC group in an OK dialog.
		putLog(
			"[HOMRCF]",
			"[CrtPair]",
			"ErrCode="+ errCode,
			0);
		RJComDialog.show(
			this,
			getMsg(RJOMrcfGetData.MSG_FUNC, errCode),
			0,
			oOk,
			oOk[0]);
	}
	//****************************************************************
	//	ボタンAble判定
	//****************************************************************
	void chgBtnStat () {

		// Decides Set, Change and Cascade from the selected P-VOL rows and the S-VOL selection.
		// All selected rows must share the emulation text (column 8) and capacity (column 9), or
		// all three buttons go off. Per row, attribute 0 disables Set at three or more pairs, and
		// Cascade when the row has no S-VOL or its S-VOL has two or more pairs. Attribute 1
		// disables Set at two or more pairs and always disables Cascade; attribute 2 disables all
		// three.
		boolean bset = true;
		boolean bchg = true;
		boolean bcsc = true;

		boolean bSucEml = true;
		boolean bSucCapa = true;
		boolean bAllOrg = true;
		boolean bSucKind = true;

		int presetNum = 0;
		int cscdNum = 0;
		String EML  = null;
		long capa	= 0;
		int noPairNum = 0;
		int truePairNum = 0;
		int longPairNum = 0;
		int stdAtrbNum = 0;
		int extAtrbNum = 0;

		int[] indx_s = m_pVolList.getSelectedRows();
		if(indx_s == null || indx_s.length == 0)  {
			putLog(
				"[HOMRCF]",
				"[CrtPair]",
				"chgBtnStat():Volume has not selected.",
				0);
			initButton(false);
			return;
		}
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
		for(int i=0;i<indx_s.length;i++) {
			int row = indx_s[i];
			//	エミュレーション一致確認
			RJRCCellDatExt emlCell = (RJRCCellDatExt)ect.getValueAt(row, 8);
			if(i == 0) {
				EML  = (String)emlCell.getUserObject();
			}
			if(!EML.equals((String)emlCell.getUserObject())) {
				putLog(
					"[HOMRCF]",
					"[CrtPair]",
					"chgBtnStat():Invalid emulation.",
					0);
				bSucEml = false;
				break;
			}
			//	容量一致確認
			Long _capa = (Long)((RJRCCellDatExt)ect.getValueAt(row, 9)).getObject();
			if(i == 0) {
				capa = _capa.longValue();
			}
			if(capa != _capa.longValue()) {
				putLog(
					"[HOMRCF]",
					"[CrtPair]",
					"chgBtnStat():Invalid capacity.",
					0);
				bSucCapa = false;
				break;
			}
			//	追加行の判別
			Integer flg = (Integer)((RJRCCellDatExt)ect.getValueAt(row, 4)).getObject();
			// Rows with a nonzero flag are added rows; flag 2 also counts them as cascade rows.
			if(flg.intValue() != 0) {
				bAllOrg = false;
				presetNum++;
				if(flg.intValue() == 2) cscdNum++;
			}

			RJRCCellDatExt pvolCell = (RJRCCellDatExt)ect.getValueAt(row, 2);
			RJRCCellDatExt svolCell = (RJRCCellDatExt)ect.getValueAt(row, 7);
			int pvol = pvolCell.getData() & 0xffff;
			int svol = -1;
			if(svolCell.getData() != -1) {
				svol = svolCell.getData() & 0xffff;
			}
			int atribute = getVolumePairKind((pvol & 0xff00) >> 8, pvol & 0xff, row);
			ArrayList pairInf = DataCtrl.getVolumePairInf((pvol & 0xff00) >> 8, pvol & 0xff);
			int Pvols = DataCtrl.getVolPairNum((pvol & 0xff00) >> 8, pvol & 0xff)
				+ getPresetPairNum((pvol & 0xff00) >> 8, pvol & 0xff);
			int clPvols = -1;
			if(svol != -1) {
				clPvols = DataCtrl.getVolPairNum((svol & 0xff00) >> 8, svol & 0xff)
					+ getPresetPairNum((svol & 0xff00) >> 8, svol & 0xff);
			}

			//	ペアリング動作設定
			switch (atribute) {
				case 0:
					if(pairInf != null && pairInf.size() != 0) {
						// When bit 0x80 of the first pair record's iVolAtrb is clear the row
						// counts in stdAtrbNum, otherwise in extAtrbNum, and any extAtrbNum turns
						// all three buttons off below. For 0x85 the bit is set; for 0x05 it is
						// not.
						if((((RJOMrcfPairData)pairInf.get(0)).iVolAtrb & 0x80) != 128)
							stdAtrbNum++;
						else
							extAtrbNum++;
						//	Copy数量(3ペアまで許可)
						if(Pvols >= 3) bset = false;
						//	L2
						if(svol != -1) {
							if(clPvols >= 2) bcsc = false;
						}
						else
							bcsc = false;
					}
					else {
						putLog(
							"[HOMRCF]",
							"[CrtPair]",
							"chgBtnStat():Invalid data.",
							0);
						initButton(false);
					}
					noPairNum++;
					break;
				case 1:
					if(Pvols >= 2) bset = false;
					truePairNum++;
					break;
				case 2:
					longPairNum++;
					break;
				default:
					bSucKind = false;
					break;
			}
		}
		if(!bSucEml) {
			initButton(false);
			return;
		}
		if(!bSucCapa) {
			initButton(false);
			return;
		}
		// Change needs every selected row to be an added row, and Cascade needs no selected row to
		// be a cascade row. With only original rows selected, Change is off.
		if(!bAllOrg) {
			if(indx_s.length != presetNum) bchg = false;
			if(cscdNum != 0) bcsc = false;
		}
		else
			bchg = false;

		if(!bSucKind) {
			bset = false;
			bchg = false;
			bcsc = false;
		}
		else {
			if(longPairNum != 0) {
				bset = false;
				bchg = false;
				bcsc = false;
			}
			if(truePairNum != 0) bcsc = false;
		}
		if(extAtrbNum != 0) {
			bset = false;
			bchg = false;
			bcsc = false;
		}

		//	SVOL選択確認
		int[] indx_sv = m_sVolList.getSelectedRows();
		// Without an S-VOL selection nothing is enabled. A selected S-VOL that already has pairs
		// (column 3 nonzero) rules out Cascade.
		if(indx_sv == null || indx_sv.length == 0) {
			bset = false;
			bchg = false;
			bcsc = false;
		}
		else  {
			RJComEETableModel	ect2= (RJComEETableModel)m_sVolList.getModel();
			//	ペア済S-VOLはカスケード不可
			for(int i=0;i<indx_sv.length;i++) {
				if(((RJRCCellDatExt)ect2.getValueAt(indx_sv[i], 3)).getData() != 0) {
					bcsc = false;
					break;
				}
			}
		}

		m_SetBtn.setEnabled(bset);
		m_ChgBtn.setEnabled(bchg);
		m_CascadeBtn.setEnabled(bcsc);
	}
	/**
	 * Sets Set, Change, Cascade, Previous and Next to the same state and returns to page 0.
	 */
	void initButton(boolean bset) {
		m_SetBtn.setEnabled(bset);
		m_ChgBtn.setEnabled(bset);
		m_CascadeBtn.setEnabled(bset);
		m_PrevBtn.setEnabled(bset);
		m_NextBtn.setEnabled(bset);
		iNPIdx = 0;
	}
	void tblHd_mouseClicked(MouseEvent e) {

		// Sorts by the clicked header column on single clicks. The table counts as the P-VOL table
		// when its column count equals PairCreCol's length. The capacity column (9 there, 5 in the
		// S-VOL table) goes to RJComTableSorterEx, other columns to RJComTableSorter. A click
		// outside any column gives -1 and is ignored.
		int col = e.getX();
		int row = e.getY();
		JTableHeader j = (JTableHeader)e.getSource();
		JTable table = j.getTable();
		TableColumnModel tcm = table.getColumnModel();
		int vci = tcm.getColumnIndexAtX (col);
		int mci = table.convertColumnIndexToModel (vci);

		if(e.getClickCount() != 1 || mci == -1 ) return;
		//	容量列は数値ソート
		if(tcm.getColumnCount() == 	DataCtrl.PairCreCol.length) {
			if(mci == 9)
				(new RJComTableSorterEx(table, true)).Sort(mci);
			else
				(new RJComTableSorter(table)).Sort(mci);
		}
		else {
			if(mci == 5)
				(new RJComTableSorterEx(table, true)).Sort(mci);
			else
				(new RJComTableSorter(table)).Sort(mci);
		}
	}
	/**
	 * Ignores events while the selection is still adjusting. JTable registers itself as a listener
	 * of its own selection model, so finding m_sVolList or m_pVolList among the source's listeners
	 * identifies which table changed. An S-VOL change only updates buttons. A P-VOL change also
	 * rebuilds the candidate list and selects its first row.
	 */
	public void valueChanged(ListSelectionEvent e) {

		if(e.getValueIsAdjusting()) return;
		EventListener[] l1 =
			((DefaultListSelectionModel)e.getSource()).getListeners(
				ListSelectionListener.class);
		EventListener l2 = null;

		for (int l = 0; l < l1.length; l++) {
			l2 = l1[l];
			if(l2 == m_sVolList) {
				putLog(
					"[HOMRCF]",
					"[CrtPair]",
					"S-Vol Table selected.",
					0);
				//	ボタン状態設定
				chgBtnStat();
				return;
					}
			if(l2 == m_pVolList) {
				putLog(
					"[HOMRCF]",
					"[CrtPair]",
					"P-Vol Table selected.",
					0);
				//	ボタン状態設定
				chgBtnStat();
				//	S-vol Table Setup
				dspSVolList();
				if(m_sVolList.getRowCount() != 0)
					m_sVolList.changeSelection(0,0,false,false);
				return;
			}
			// Listeners that are neither table are logged, and the loop moves on to the next one.
			putLog(
				"[HOMRCF]",
				"[CrtPair]",
				"Not table.",
				0);
		}
	}

	/**
	 * Only a plain right click, with no other modifier bits, opens the popup.
	 * DataCtrl.listRClickCtrl gets the click point first; the popup is then added, shown at the
	 * click and removed again, with Delete disabled when no row is selected.
	 */
	void m_pVolList_mouseClicked(MouseEvent e) {
		//	右クリック時のみポップアップ表示
		if( (e.getModifiers() != MouseEvent.BUTTON3_MASK) ) return;
		m_selMUCmb.getItemAt(0);
		Point pt = new Point(e.getX(),e.getY());
		DataCtrl.listRClickCtrl(m_pVolList,pt);

		m_pVolList.add(m_CrtPopup);
		if(m_pVolList.getSelectedRowCount() == 0)
			m_DeleteLine.setEnabled(false);
		else m_DeleteLine.setEnabled(true);

		m_CrtPopup.show(m_pVolList,e.getX(),e.getY());
		m_pVolList.remove(m_CrtPopup);
	}

	/**
	 * Every filter change restarts at page 0 and refills the candidates after updating which boxes
	 * stay enabled.
	 */
	void m_Reserve_actionPerformed(ActionEvent e) {
		iNPIdx = 0;
		//	VOL種別チェックの有効/無効切替
		chgExVolChkStat();
		dspSVolList();
	}
	void m_nonReserve_actionPerformed(ActionEvent e) {
		iNPIdx = 0;
		//	VOL種別チェックの有効/無効切替
		chgExVolChkStat();
		dspSVolList();
	}

	/**
	 * Applies the dialog. chkSetOption with the chosen pace must pass first; otherwise nothing is
	 * stored and the dialog stays open. Each added row (column 4 object not 0) is converted by
	 * makeSetClass and passed to setPresetData, and original rows are skipped. chgPresetIndex and
	 * chgCopyOption run only if at least one row was stored, then the dialog closes.
	 */
	void m_Ok_actionPerformed(ActionEvent e) {
		RJOMrcfPairInf po = null;
		int setNum = 0;
		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();
			//	アクションのログ
		putLog(
			"[MRCF]",
			"[CreatePair]",
			"[OK]Button",
			0);

		DataCtrl.setNowPanel(this);
		//	コピーオプション可否を設定
		if(!DataCtrl.chkSetOption(
			m_cpPaceCmb.getSelectedIndex(),
			-1,
			0)){
				putLog(
					"[MRCF]",
					"[CreatePair]",
					"[OK]ButtonMSG Canceled",
					0);
			return;
		}

		// preCell is sized to the whole table, original rows included.
		DataCtrl.preCell = new RJRCCellDatExt[m_pVolList.getRowCount()][DataCtrl.PairCreCol.length];
		for(int i=0;i<m_pVolList.getRowCount();i++){
			//	追加行のみPresetに登録
			if(((Integer)((RJRCCellDatExt)ect.getValueAt(i, 4)).getObject()).
				intValue() == 0) continue;
			RJRCCellDatExt[] rcc = new RJRCCellDatExt[DataCtrl.PairCreCol.length];
			for(int x=0;x<DataCtrl.PairCreCol.length;x++) {
				rcc[x]	=		(RJRCCellDatExt)ect.getValueAt(i, x);
			}
			po 		= makeSetClass(rcc);
			setNum++;
			DataCtrl.setPresetData(po,0);
			po = null;
		}

		//	Presetがあればインデックスとコピーオプションを更新
		if(setNum != 0) {
			DataCtrl.chgPresetIndex();

			DataCtrl.chgCopyOption(
				m_cpPaceCmb.getSelectedIndex(),-1);
		}
		DataCtrl.nowDlg.dispose();
	}

	/**
	 * Removes the selected rows only if removeRowChk allows it. Rows go from the last selected
	 * index down, so earlier indexes stay valid during removal: for selection {2, 5}, row 5 goes
	 * before row 2. The buttons are reset once afterwards.
	 */
	void m_DeleteLine_actionPerformed(ActionEvent e) {
		int[] 				indx_s	= m_pVolList.getSelectedRows();
		if(indx_s == null || indx_s.length == 0) return;

			//	Set先の置き換え判別
			if(!removeRowChk()) return;

		RJComEETableModel	ect	= (RJComEETableModel)m_pVolList.getModel();

		for(int z=indx_s.length-1;z>-1;z--)
			ect.removeRow(indx_s[z]);
			initButton(false);
		}

	void m_PairFlt_actionPerformed(ActionEvent e) {
		iNPIdx	= 0;
		//	VOL種別チェックの有効/無効切替
		chgExVolChkStat();
		dspSVolList();
	}

	void m_PrevBtn_actionPerformed(ActionEvent e) {
		// Steps back one page and refills. Previous is disabled on reaching page 0, and
		// dspSVolList then sets both buttons again from the clamped index.
		iNPIdx--;
		if(iNPIdx == 0) {
				putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"Previous Button disabled."
					+"Index="+iNPIdx,
				0);
			m_PrevBtn.setEnabled(false);
		}
		m_NextBtn.setEnabled(true);
		dspSVolList();
	}
	void m_NextBtn_actionPerformed(ActionEvent e) {
		// Steps forward one page. Next is disabled on reaching the last page, iEnableIdxNum - 1,
		// as counted by the last dspSVolList run.
		iNPIdx++;
		if(iNPIdx == iEnableIdxNum-1) {
			putLog(
				"[HOMRCF]",
				"[CreatePair]",
				"Next Button disabled."
					+"Index="+iNPIdx,
				0);
			m_NextBtn.setEnabled(false);
		}
		m_PrevBtn.setEnabled(true);
		dspSVolList();
	}

	/**
	 * Volume-type changes toggle the attribute boxes rather than the volume-type boxes.
	 */
	void m_ExVolChk_actionPerformed(ActionEvent e) {
		iNPIdx = 0;
		//	属性チェックの有効/無効切替
		chgRsvVolChkStat();
		dspSVolList();
	}

	void m_IntVolChk_actionPerformed(ActionEvent e) {
		iNPIdx = 0;
		//	属性チェックの有効/無効切替
		chgRsvVolChkStat();
		dspSVolList();
	}
	//	属性チェックが全て外れた場合、VOL種別チェックを無効化
	void chgExVolChkStat() {
		// With Reserve, non Reserve and Pair all cleared, both volume-type boxes are disabled but
		// keep their checked state, so they still add bits 8 and 0x10 to the filter.
		if(!m_Reserve.isSelected() && !m_nonReserve.isSelected() && !m_PairFlt.isSelected()) {
			m_ExVolChk.setEnabled(false);
			m_IntVolChk.setEnabled(false);
		}
		else {
			m_ExVolChk.setEnabled(true);
			m_IntVolChk.setEnabled(true);
		}
	}
	//	VOL種別チェックが全て外れた場合、属性チェックを無効化
	void chgRsvVolChkStat() {
		// The mirror rule: clearing both volume-type boxes disables the three attribute boxes,
		// whose checked state still counts in dspSVolList.
		if(!m_ExVolChk.isSelected() && !m_IntVolChk.isSelected()) {
			m_Reserve.setEnabled(false);
			m_nonReserve.setEnabled(false);
			m_PairFlt.setEnabled(false);
		}
		else {
			m_Reserve.setEnabled(true);
			m_nonReserve.setEnabled(true);
			m_PairFlt.setEnabled(true);
		}
	}

}
