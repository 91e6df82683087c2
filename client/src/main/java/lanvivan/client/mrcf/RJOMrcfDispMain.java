/*
 * Builds the pair operation tab: a top bar to step between CUs and open a filter dialog, a
 * vertical split with the pair list above the preset list, and Apply and Cancel buttons.
 * initDisplay is the central redraw. It rebuilds the CU list, fills both tables through DataCtrl
 * and sets the button states, and nearly every action (CU step, dialog close, preset delete,
 * apply, cancel) ends by calling it. Right-clicking the pair list opens a menu whose items open
 * modal dialogs through showDialog. Apply sends the preset list held in DataCtrl to the device on
 * a background wait and then refetches. bRefresh decides whether showPanel fetches from the device
 * again or only redraws.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ShadowImage(Open) ペア操作画面。
 * CUを選び、そのCUのボリュームのペア一覧を表示する。一覧の右クリックメニューから
 * 詳細、ペア生成、分割、再同期、削除、サスペンド、属性の各ダイアログを開き、
 * ダイアログで設定した内容(プリセット)を適用ボタンで装置に設定する。
 */
public class RJOMrcfDispMain extends RJMrcfTabPanel {

	/** ペア一覧 */
	JTable m_PairList = new JTable();
	/** プリセット一覧 */
	JTable m_PresetList = new JTable();
	JScrollPane m_PairSclPane = new JScrollPane();
	JScrollPane m_PreSclPane = new JScrollPane();
	/**
	 * Models and renderers are created once and handed to DataCtrl.initTable on every redraw,
	 * which replaces their data vector instead of creating new ones.
	 */
	RJComEETableModel pairModel = new RJComEETableModel();
	RJComEETableModel preModel = new RJComEETableModel();
	RJComTblCRenderer pairRend = new RJComTblCRenderer();
	RJComTblCRenderer preRend = new RJComTblCRenderer();

	JLabel m_CuLbl = new JLabel();
	JButton m_PrevBtn = new JButton("<");
	JButton m_NextBtn = new JButton(">");
	JButton m_Apply = new JButton();
	JButton m_Cancel = new JButton();

	JButton m_FilterBtn = new JButton();

	JPopupMenu m_Popup = new JPopupMenu();
	/** プリセット一覧のメニュー */
	JPopupMenu m_PrePopup = new JPopupMenu();
	/**
	 * One item per entry of getMenuTitle, indexed by the RJOMrcfDataControl.MENU_* constants;
	 * m_PairList_mouseClicked enables them by that same index.
	 */
	JMenuItem[] m_Menu;
	JMenuItem m_DetailMenu;

	/** 表示中CUの位置(CU一覧のインデックス) */
	int iCuIdx = 0;
	/** 表示可能なCU番号 */
	int[] iCuList = new int[0];
	/** 再取得が必要 */
	boolean bRefresh = true;
	/**
	 * Written inside the Runnable given to runWithWait and read after it returns; showPanel and
	 * the Apply handler turn it into bRefresh.
	 */
	boolean bThreadRet = false;
	/**
	 * Result of setApplyData, set in the same Runnable as bThreadRet during Apply.
	 */
	boolean bApplyRslt = false;
	/** プリセット一覧に表示中のプリセットとその行 */
	ArrayList m_PresetShown = new ArrayList();
	/**
	 * Built by makePresetRows in the same order as m_PresetShown; getSelectedPreset maps a
	 * selected row back to its preset by the identity of the last-column cell, so both fields must
	 * be replaced together.
	 */
	RJRCCellDatExt[][] m_PresetCells = new RJRCCellDatExt[0][0];

	public RJOMrcfDispMain(RJDataControl dataCtl, RJOMrcfGetData data) {
		// With no RJDataControl given, the one held by the data object is used, so data must not
		// be null in that case.
		super(dataCtl == null ? data.getDataControl() : dataCtl, data);
		try {
			// Setup errors are only printed; the panel is still constructed, possibly incomplete.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception {
		setLayout(new BorderLayout());
		setBackground(DataCtrl.stdBgClr);
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.setOpaque(false);
		top.add(new RJMrcfTitlePnl(getDispTitle()));
		top.add(m_PrevBtn);
		top.add(m_CuLbl);
		top.add(m_NextBtn);
		m_FilterBtn.setText(getFilterTitle());
		// The filter dialog is modal, so initDisplay runs only after it closes and redraws with
		// the new filter.
		m_FilterBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDialog(makeFilterPanel());
				initDisplay();
			}
		});
		top.add(m_FilterBtn);
		// The Next button gets its listener in addListeners, not here.
		m_PrevBtn.addActionListener(new RJOMrcfDispMainPrevBtnListener(this));
		add(top, BorderLayout.NORTH);

		m_PairList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_PairList.addMouseMotionListener(new RJOMrcfDispMainPairListDragListener(this));
		m_PairSclPane.getViewport().add(m_PairList);
		m_PairSclPane.addMouseListener(new RJOMrcfDispMainPairSclPaneMouseAdapter(this));
		m_PairSclPane.getHorizontalScrollBar().addAdjustmentListener(new RJOMrcfDispMainPairListScrollListener(this));

		m_PresetList.addMouseListener(new RJOMrcfDispMainPresetListMouseAdapter(this));
		m_PresetList.addMouseMotionListener(new RJOMrcfDispMainPresetListDragAdapter(this));
		m_PreSclPane.getViewport().add(m_PresetList);

		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_PairSclPane, m_PreSclPane);
		// The pair list starts with the top 300 pixels and the preset list takes the rest.
		split.setDividerLocation(300);
		add(split, BorderLayout.CENTER);

		m_Apply.setText(RJOMrcfDataControl.OMR_DIS_APPLY.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.OMR_DIS_CANCEL.getGuidance());
		m_Apply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Apply_actionPerformed(e);
			}
		});
		m_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Cancel_actionPerformed(e);
			}
		});
		JPanel btn = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btn.setOpaque(false);
		btn.add(m_Apply);
		btn.add(m_Cancel);
		add(btn, BorderLayout.SOUTH);

		// addPresetMenu runs before the loop below, so for start kind 1 the S-VOL path item sits
		// at the top of m_Popup ahead of the menu items; it is not in m_Menu, so the enabling
		// logic on right-click never touches it.
		addListeners();
		addPresetMenu();

		String[] menu = getMenuTitle();
		m_Menu = new JMenuItem[menu.length];
		for (int i = 0; i < menu.length; i++) {
			m_Menu[i] = new JMenuItem(menu[i]);
			m_Popup.add(m_Menu[i]);
			// The detail item gets its own listener and never reaches openSetDialog; every other
			// index is passed as the kind to makeSetPanel.
			if (i == RJOMrcfDataControl.MENU_DTL) {
				m_DetailMenu = m_Menu[i];
				m_DetailMenu.addActionListener(new RJOMrcfDispMain_m_DetailMenu_actionAdapter(this));
				continue;
			}
			// Copied into a final local so each anonymous listener keeps its own index.
			final int kind = i;
			m_Menu[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					openSetDialog(kind);
				}
			});
		}
	}

//////// 製品ごとに変わる部分

	String getFilterTitle() {
		return RJOMrcfDataControl.OMR_DIS_TITLE_FILTER.getGuidance();
	}

	RJComPanel makeFilterPanel() {
		return new RJMrcfFilterDspEx(DataCtrl);
	}

	/** プリセット一覧のメニュー(取消、変更) */
	void addPresetMenu() {
		JMenuItem del = new JMenuItem(RJOMrcfDataControl.OMR_DIS_DELETE.getGuidance());
		del.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteSelectedPreset();
			}
		});
		JMenuItem chg = new JMenuItem(RJOMrcfDataControl.OMR_DIS_TITLE_CREATE.getGuidance());
		addChgListener(chg);
		m_PrePopup.add(del);
		m_PrePopup.add(chg);
		// Only start kind 1 gets the S-VOL path item; it goes into the pair list popup, not the
		// preset popup, and works on the selected pair rows.
		if (DataCtrl.getStartKind() != 1) return;
		JMenuItem path = new JMenuItem(RJOMrcfDataControl.OMR_DIS_TITLE_SVOL_PATH.getGuidance());
		path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDialog(new RJMrcfSVolPathDlg(getSelectedRows(), DataCtrl));
			}
		});
		m_Popup.add(path);
	}

	void addChgListener(JMenuItem chg) {
		chg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_ChgData_actionPerformed(e);
			}
		});
	}

	/** プリセットの設定変更ダイアログ (生成:0 再同期:2) */
	RJComPanel makeChgPanel(int kind, ArrayList sel) {
		switch (kind) {
		// Other kinds yield null, which showDialog ignores, so the change item then only redraws.
		case 0:  return new RJMrcfCreatePairEx(DataCtrl, sel);
		case 2:  return new RJMrcfResyncPairEx(DataCtrl, sel);
		default: return null;
		}
	}

	/** 次ボタンと一覧見出しのリスナ */
	void addListeners() {
		m_NextBtn.addActionListener(new RJOMrcfDispMainNextBtnListener(this));
		m_PairList.addMouseListener(new RJOMrcfDispMainPairListMouseAdapter(this));
		m_PairList.getTableHeader().addMouseListener(new RJOMrcfDispMainTblMouseAdapter(this));
		m_PresetList.getTableHeader().addMouseListener(new RJOMrcfDispMainPreMouseAdapter(this));
	}

	String getDispTitle() {
		return RJOMrcfDataControl.DISP_TITLE;
	}

	String[] getMenuTitle() {
		return RJOMrcfDataControl.menuTitleHI;
	}

	String[] getPairColumn() {
		return RJOMrcfDataControl.PairCol;
	}

	String[] getPresetColumn() {
		return RJOMrcfDataControl.PresetCol;
	}

	/** ペア一覧でボリューム(CU:LDEV)を持つ列 */
	int getVolColumn() {
		return RJOMrcfDataControl.PAIR_P_PATH;
	}

	/** 状態コードを持つ列 */
	int getStatColumn() {
		return RJOMrcfDataControl.PAIR_STAT;
	}

	/** 指定CUのペア一覧の行 */
	RJRCCellDatExt[][] makePairRows(int iCu) {
		ArrayList al = new ArrayList();
		// Only CU entries whose number is iCu are walked; each LDEV gives one row per pair from
		// getVolumePairInf, or one row if it has none, or nothing when getVolumePairInf returns
		// null for a volume outside the target set.
		ArrayList cus = m_DataControl.getCULDEVClass().getCUList();
		for (int c = 0; cus != null && c < cus.size(); c++) {
			RJDataCU cu = (RJDataCU)cus.get(c);
			if (cu == null || cu.getCU() != iCu || cu.getLDEVList() == null) continue;
			for (int l = 0; l < cu.getLDEVList().size(); l++) {
				RJDataLDEV ld = (RJDataLDEV)cu.getLDEVList().get(l);
				ArrayList pairs = (ld == null) ? null : DataCtrl.getVolumePairInf(ld.getCU(), ld.getLDEV());
				for (int p = 0; pairs != null && p < pairs.size(); p++) {
					RJOMrcfPairData rpd = (RJOMrcfPairData)pairs.get(p);
					// Rows failing the current filter, including its external or internal volume
					// test, are dropped here.
					if (DataCtrl.compFilterInfEx2(rpd, DataCtrl.getExVolAtrb(rpd.ipCu, rpd.ipLdev))) {
						al.add(rpd);
					}
				}
			}
		}
		// The filtered list is stored in DataCtrl before the cells are built, so DataCtrl holds
		// the rows in the table's order.
		DataCtrl.setDispPairData(al);
		String[][] name = DataCtrl.getPairName(al);
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[name.length][getPairColumn().length];
		for (int i = 0; i < name.length; i++) {
			RJOMrcfPairData rpd = (RJOMrcfPairData)al.get(i);
			for (int j = 0; j < cell[i].length; j++) {
				// Every cell starts as display text; the setData and setObject calls below attach
				// the values used for sorting and lookups on selected columns.
				cell[i][j] = new RJRCCellDatExt(name[i][j], 0, 16);
			}
			cell[i][RJOMrcfDataControl.PAIR_P_PORT].setData(rpd.ipPort);
			cell[i][RJOMrcfDataControl.PAIR_P_GRP].setData(rpd.ipGrp);
			// m_PairList_mouseClicked reads this cell's data back as CU in bits 8 to 15 and LDEV
			// in bits 0 to 7.
			cell[i][RJOMrcfDataControl.PAIR_P_PATH].setData(DataCtrl.getCellData(rpd, RJOMrcfDataControl.PAIR_P_PATH));
			cell[i][RJOMrcfDataControl.PAIR_P_PATH].setIcon(126);
			cell[i][RJOMrcfDataControl.PAIR_MU].setData(rpd.iMu);
			cell[i][RJOMrcfDataControl.PAIR_STAT].setData(rpd.iPairStat);
			cell[i][RJOMrcfDataControl.PAIR_STAT].setObject(new Integer(rpd.iPairStat));
			cell[i][RJOMrcfDataControl.PAIR_S_PORT].setData(rpd.isPort);
			cell[i][RJOMrcfDataControl.PAIR_S_GRP].setData(rpd.isGrp);
			cell[i][RJOMrcfDataControl.PAIR_S_PATH].setData(DataCtrl.getCellData(rpd, RJOMrcfDataControl.PAIR_S_PATH));
			cell[i][RJOMrcfDataControl.PAIR_PCLPR].setData(rpd.ipClpr);
			cell[i][RJOMrcfDataControl.PAIR_CAPA].setObject(new Long(rpd.iCapa));
		}
		return cell;
	}

	/** プリセット一覧の行 */
	RJRCCellDatExt[][] makePresetRows() {
		ArrayList pre = DataCtrl.getPresetData();
		ArrayList al = new ArrayList();
		// Only RJOMrcfPairInf entries are shown, which keeps al index-aligned with the rows; other
		// preset types stay in DataCtrl untouched.
		for (int i = 0; pre != null && i < pre.size(); i++) {
			if (pre.get(i) instanceof RJOMrcfPairInf) al.add(pre.get(i));
		}
		RJRCCellDatExt[][] main = DataCtrl.makeMainTblDataFromPreset(al);
		// src maps preset column j to a pair table column; columns past src.length stay null, and
		// the last preset column is overwritten below.
		int[] src = { RJOMrcfDataControl.PAIR_P_PORT, RJOMrcfDataControl.PAIR_P_GRP, RJOMrcfDataControl.PAIR_P_PATH,
				RJOMrcfDataControl.PAIR_MU, RJOMrcfDataControl.PAIR_S_PORT, RJOMrcfDataControl.PAIR_S_GRP,
				RJOMrcfDataControl.PAIR_S_PATH, RJOMrcfDataControl.PAIR_PACE, RJOMrcfDataControl.PAIR_PCLPR,
				RJOMrcfDataControl.PAIR_SCLPR, RJOMrcfDataControl.PAIR_STAT };
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[main.length][getPresetColumn().length];
		for (int i = 0; i < main.length; i++) {
			for (int j = 0; j < cell[i].length && j < src.length; j++) {
				cell[i][j] = main[i][src[j]];
			}
			int iCode = ((RJOMrcfPairInf)al.get(i)).iCode;
			// Codes 0 and -1 show no data; this cell object is also the key getSelectedPreset
			// matches on.
			cell[i][cell[i].length - 1] = new RJRCCellDatExt(iCode == 0 || iCode == -1 ? RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance() : RJComUty.itoh(iCode, 4), 0, 16);
		}
		m_PresetShown = al;
		m_PresetCells = cell;
		return cell;
	}

	/** 操作ダイアログのパネル */
	RJComPanel makeSetPanel(int kind, RJRCCellDatExt[][] sel) {
		switch (kind) {
		case RJOMrcfDataControl.MENU_CREATE: return new RJMrcfCreatePair(sel, m_DataControl, DataCtrl);
		case RJOMrcfDataControl.MENU_SPLT:   return new RJOMrcfSplitPair(sel, m_DataControl, DataCtrl);
		case RJOMrcfDataControl.MENU_RYSC:   return new RJMrcfResyncPair(sel, DataCtrl, m_DataControl);
		case RJOMrcfDataControl.MENU_DELT:   return new RJMrcfDelPair(sel, DataCtrl, m_DataControl);
		case RJOMrcfDataControl.MENU_PSUS:   return new RJMrcfSuspendPair(sel, DataCtrl, m_DataControl);
		case RJOMrcfDataControl.MENU_ATRB:   return new RJMrcfVolAtrb(sel, DataCtrl, m_DataControl);
		default:                             return null;
		}
	}

	/** 詳細ダイアログのパネル */
	RJComPanel makeDetailPanel(RJRCCellDatExt[] row) {
		return new RJMrcfDetailDlg(row, DataCtrl, this);
	}

//////// 表示

	public boolean showPanel(boolean bChange) {
		// With no pending refresh and bRmvFlg clear, the cached data is only redrawn; otherwise
		// everything is fetched again.
		if (!bRefresh && !DataCtrl.bRmvFlg) {
			initDisplay();
			return true;
		}
		try {
			runWithWait(new Runnable() {
				public void run() {
					bThreadRet = DataCtrl.initMrcfData(0);
				}
			});
			// A failed fetch leaves bRefresh set so the next showPanel retries, and the tables
			// keep their old contents because initDisplay is skipped.
			bRefresh = !bThreadRet;
			if (bThreadRet) {
				initDisplay();
			}
		} catch (Exception e) {
			e.printStackTrace();
			DataCtrl.ExceptionProcess(this);
			return false;
		}
		return true;
	}

	/** 再取得を指示し、共通のリフレッシュ(終了時に基本画面がshowPanelを呼ぶ)を行う */
	public boolean refresh() {
		bRefresh = true;
		return super.refresh();
	}

	public boolean chkSts() {
		ArrayList pre = DataCtrl.getPresetData();
		// Any preset counts as a pending change, on top of whatever the base class checks.
		return super.chkSts() || (pre != null && pre.size() != 0);
	}

	/** 対象エミュレーションのボリュームを持つCUの一覧を作り、表示中CUのペアとプリセットを表示する */
	void initDisplay() {
		ArrayList cus = m_DataControl.getCULDEVClass().getCUList();
		ArrayList al = new ArrayList();
		for (int c = 0; cus != null && c < cus.size(); c++) {
			RJDataCU cu = (RJDataCU)cus.get(c);
			for (int l = 0; cu != null && cu.getLDEVList() != null && l < cu.getLDEVList().size(); l++) {
				RJDataLDEV ld = (RJDataLDEV)cu.getLDEVList().get(l);
				// A CU is added once, as soon as its first LDEV with the target emulation is
				// found, so the CU list has no duplicates.
				if (ld != null && DataCtrl.chkVolumeEmul(cu.getCU(), ld.getLDEV()) == 1) {
					al.add(new Integer(cu.getCU()));
					break;
				}
			}
		}
		iCuList = new int[al.size()];
		for (int i = 0; i < iCuList.length; i++) iCuList[i] = ((Integer)al.get(i)).intValue();
		// If the CU list shrank, the view falls back to the first CU instead of indexing past the
		// end.
		if (iCuIdx >= iCuList.length) iCuIdx = 0;
		m_PrevBtn.setEnabled(iCuIdx > 0);
		// With an empty CU list both buttons are disabled (0 > 0 and 0 < -1 are false) and the
		// pair table is emptied.
		m_NextBtn.setEnabled(iCuIdx < iCuList.length - 1);
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[0][0];
		if (iCuList.length != 0) {
			m_CuLbl.setText("CU:" + RJComUty.itoh(iCuList[iCuIdx], 2));
			DataCtrl.setTreeFlg(true);
			cell = makePairRows(iCuList[iCuIdx]);
		}
		DataCtrl.initTable(getPairColumn(), m_PairList, pairModel, pairRend, cell);
		// The preset table is rebuilt even with no CU, since presets do not depend on the current
		// CU.
		DataCtrl.initTable(getPresetColumn(), m_PresetList, preModel, preRend, makePresetRows());
		boolean bEdit = DataCtrl.getNowMode();
		ArrayList pre = DataCtrl.getPresetData();
		// Apply is enabled only in edit mode with at least one preset, and Cancel follows Apply.
		m_Apply.setEnabled(bEdit && pre != null && pre.size() != 0);
		m_Cancel.setEnabled(m_Apply.isEnabled());
		DataCtrl.tblHead_ValueChanged(m_PairList);
	}

	void m_PrevBtn_actionPerformed(ActionEvent e) {
		// The bounds are also kept by the button states that initDisplay sets.
		if (iCuIdx > 0) iCuIdx--;
		initDisplay();
	}

	void m_NextBtn_actionPerformed(ActionEvent e) {
		if (iCuIdx < iCuList.length - 1) iCuIdx++;
		initDisplay();
	}

//////// マウス

	/** 一覧の右クリックで、選択行の状態から可能な操作だけを有効にしたメニューを出す */
	void m_PairList_mouseClicked(MouseEvent e) {
		if (!SwingUtilities.isRightMouseButton(e)) return;
		// The selection is read only after listRClickCtrl has handled the click point.
		DataCtrl.listRClickCtrl(m_PairList, e.getPoint());
		int[] rows = m_PairList.getSelectedRows();
		boolean bEdit = DataCtrl.getNowMode() && rows.length != 0;
		boolean[] en = new boolean[m_Menu.length];
		// Every item starts on only in edit mode with a selection, and each selected row can only
		// switch items off, so an item stays on only if all rows allow it; e.g. one PAIR row and
		// one PSUS row leave split allowed by the first only and resync by the second only, so
		// both end up disabled.
		for (int i = 0; i < en.length; i++) en[i] = bEdit;
		for (int r = 0; r < rows.length; r++) {
			int vol = ((RJRCCellDatExt)m_PairList.getValueAt(rows[r], getVolColumn())).getData();
			// e.g. 0x0312 gives CU 0x03 and LDEV 0x12; the verdict comes from that volume's first
			// pair and is stored in DataCtrl.setKind, read on the next line.
			DataCtrl.getEnableSetKind2((vol & 0xFF00) >> 8, vol & 0xFF);
			RJOMrcfDataControl.RJOMrcfEnableSetKind k = DataCtrl.setKind;
			andMenu(en, RJOMrcfDataControl.MENU_CREATE, k.bCreate);
			andMenu(en, RJOMrcfDataControl.MENU_SPLT, k.bSplit);
			andMenu(en, RJOMrcfDataControl.MENU_RYSC, k.bResync);
			andMenu(en, RJOMrcfDataControl.MENU_DELT, k.bDelete);
			andMenu(en, RJOMrcfDataControl.MENU_PSUS, k.bSuspend);
		}
		// Detail is enabled for exactly one selected row, even outside edit mode, overriding the
		// value set above.
		en[RJOMrcfDataControl.MENU_DTL] = rows.length == 1;
		for (int i = 0; i < m_Menu.length; i++) m_Menu[i].setEnabled(en[i]);
		m_Popup.show(m_PairList, e.getX(), e.getY());
	}

	void andMenu(boolean[] en, int idx, boolean b) {
		// An index past the menu length is skipped instead of throwing.
		if (idx < en.length) en[idx] = en[idx] && b;
	}

	void m_PairSclPane_mouseClicked(MouseEvent e) {
		m_PairList.clearSelection();
	}

	/** プリセット一覧の右クリックでメニューを出す */
	void m_PresetList_mouseClicked(MouseEvent e) {
		// The popup appears only in edit mode and with a selection, so delete and change never
		// start from an empty selection through this path.
		if (SwingUtilities.isRightMouseButton(e) && DataCtrl.getNowMode() && m_PresetList.getSelectedRowCount() != 0) {
			m_PrePopup.show(m_PresetList, e.getX(), e.getY());
		}
	}

	/** 選択したプリセット(RJOMrcfPairInf) */
	ArrayList getSelectedPreset() {
		int[] rows = m_PresetList.getSelectedRows();
		ArrayList sel = new ArrayList();
		// Header sorting may reorder rows, so rows are matched to presets by the identity of the
		// last-column cell instead of by index.
		int col = getPresetColumn().length - 1;
		for (int i = 0; i < rows.length; i++) {
			Object o = m_PresetList.getModel().getValueAt(rows[i], col);
			// Bounded by both stored lists; a selected row with no matching cell adds nothing.
			for (int j = 0; o != null && j < m_PresetCells.length && j < m_PresetShown.size(); j++) {
				if (m_PresetCells[j][m_PresetCells[j].length - 1] == o) sel.add(m_PresetShown.get(j));
			}
		}
		return sel;
	}

	void deleteSelectedPreset() {
		ArrayList del = getSelectedPreset();
		// Presets are removed one by one, then the redraw drops them from the table and updates
		// Apply and Cancel.
		for (int i = 0; i < del.size(); i++) DataCtrl.deletePresetData((RJOMrcfPairInf)del.get(i));
		initDisplay();
	}

	/** 選択したプリセットの設定を変更するダイアログを開く */
	void m_ChgData_actionPerformed(ActionEvent e) {
		ArrayList sel = getSelectedPreset();
		if (sel.size() == 0 || !DataCtrl.getNowMode()) return;
		// The dialog type comes from DataCtrl.getPresetKind(), not from the selected rows.
		showDialog(makeChgPanel(DataCtrl.getPresetKind(), sel));
		initDisplay();
	}

	/** ペア一覧の見出しクリックで並べ替え、一覧の右クリックでメニューを出す */
	void tbl_mouseClicked(MouseEvent e) {
		if (e.getSource() == m_PairList) {
			m_PairList_mouseClicked(e);
		} else {
			sortByHeader(m_PairList, e);
		}
	}

	/** プリセット一覧の見出しクリックで並べ替える */
	void pre_mouseClicked(MouseEvent e) {
		sortByHeader(m_PresetList, e);
	}

	void sortByHeader(JTable tbl, MouseEvent e) {
		// The header x position becomes a view column and then a model column, so sorting keys on
		// the data column.
		int col = tbl.convertColumnIndexToModel(tbl.getColumnModel().getColumnIndexAtX(e.getX()));
		// Double clicks and clicks past the last column, where the index is -1, do not sort, and
		// neither does an empty table.
		if (e.getClickCount() == 1 && col != -1 && tbl.getRowCount() != 0) {
			new RJMrcfTableSorter(tbl).MergeSort(col);
		}
	}

//////// ダイアログ

	RJRCCellDatExt[][] getSelectedRows() {
		int[] rows = m_PairList.getSelectedRows();
		// One array of cells per selected row, empty with no selection, which callers treat as
		// nothing to do.
		RJRCCellDatExt[][] sel = new RJRCCellDatExt[rows.length][m_PairList.getColumnCount()];
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < sel[i].length; j++) {
				sel[i][j] = (RJRCCellDatExt)m_PairList.getModel().getValueAt(rows[i], j);
			}
		}
		return sel;
	}

	void m_DetailMenu_actionPerformed(ActionEvent e) {
		RJRCCellDatExt[][] sel = getSelectedRows();
		if (sel.length != 0) {
			// Only the first selected row is shown, and the menu item is enabled for a single row
			// anyway.
			showDialog(makeDetailPanel(sel[0]));
		}
	}

	/** 操作ダイアログを開き、閉じた後にプリセット一覧を表示し直す */
	void openSetDialog(int kind) {
		RJRCCellDatExt[][] sel = getSelectedRows();
		if (sel.length == 0) return;
		// The panel is registered in DataCtrl before the dialog opens, as Apply also does.
		DataCtrl.setNowPanel(this);
		showDialog(makeSetPanel(kind, sel));
		initDisplay();
	}

	void showDialog(RJComPanel pnl) {
		// Null panels from unknown kinds are skipped.
		if (pnl == null) return;
		Frame owner = DataCtrl.getTopFrame(DataCtrl.getVisibleComponent(this));
		// nowDlg is the handle other code, such as disposeFilterDialog, uses to close the dialog.
		DataCtrl.nowDlg = new RJComModalDialog(owner, DataCtrl.getDlgTitle(), true);
		DataCtrl.nowDlg.getContentPane().add(pnl, null);
		DataCtrl.nowDlg.pack();
		DataCtrl.nowDlg.setLocationRelativeTo(this);
		// The dialog is modal, so show() blocks until it closes and the open flag covers exactly
		// its lifetime.
		DataCtrl.setDlgOpenFlg(true);
		DataCtrl.nowDlg.show();
		DataCtrl.setDlgOpenFlg(false);
	}

//////// 適用

	/** プリセットを装置に設定し、結果を表示して一覧を取得し直す */
	void m_Apply_actionPerformed(ActionEvent e) {
		DataCtrl.setNowPanel(this);
		// Applying and refetching run together in one background wait; both results are read only
		// after runWithWait returns.
		runWithWait(new Runnable() {
			public void run() {
				bApplyRslt = DataCtrl.setApplyData((RJComPanel)DataCtrl.getNowPanel(), true);
				bThreadRet = DataCtrl.initMrcfData(0);
			}
		});
		// Presets are dropped only when setApplyData returned true and no top-level error is set;
		// otherwise they are kept and iTopErr is turned into a pair of message ids for the error
		// dialog.
		if (bApplyRslt && DataCtrl.iTopErr == 0) {
			DataCtrl.deleteAllPresetData();
			showApplyEndMsg();
		} else {
			int[] msg = RJMrcfGetMessage.getMessageID(DataCtrl.iTopErr);
			RJComDialog.show(this, getMsg(msg[0], msg[1]), JOptionPane.ERROR_MESSAGE, RJOMrcfDataControl.oOk, RJOMrcfDataControl.oOk[0]);
		}
		// A failed refetch sets bRefresh so the next showPanel fetches again.
		bRefresh = !bThreadRet;
		initDisplay();
	}

	void m_Cancel_actionPerformed(ActionEvent e) {
		// Cancel clears the error details and every preset, not only the selected ones.
		DataCtrl.resetErrorDetail();
		DataCtrl.deleteAllPresetData();
		initDisplay();
	}
}
