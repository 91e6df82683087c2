/*
 * Volume-security main panel. showPanel fetches data through RJLdSecDataCtrl, and initDisplay
 * rebuilds the group tree, the host table and the per-CU LDEV table from that controller. Right
 * clicks on the three views build popup menus that open dialogs by numeric kind through comCtrl or
 * mark groups for deletion. Every openDialog call and every deletion ends with a full initDisplay.
 * Edit items and the Apply and Cancel buttons follow getNowMode; Apply checks and sends the
 * changes and then fetches again, and Cancel drops them with resetSecInf.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.hpav.pav.RJMfChildPanel;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * LDEVセキュリティ(ボリュームセキュリティ)画面。
 * 左のツリーにセキュリティグループ、ホストグループ、LDEVグループを、右にホストとCUごとのLDEVを表示する。
 * 右クリックのメニューから各設定・詳細ダイアログを開き、適用ボタンで装置に設定する
 */
public class RJLdSecMainPnl extends RJComPanel implements RJMfChildPanel {

	/** ツリーの第1階層 */
	static final int NODE_SEC = 0;
	/**
	 * Besides naming the top levels of the tree, these values index m_Roots and the dialog-kind
	 * arrays in tree_rClicked, so their order must match.
	 */
	static final int NODE_HOST = 1;
	static final int NODE_LDEV = 2;

	RJLdSecDataCtrl DataCtrl;
	JTree m_Tree = new JTree();
	/**
	 * The category nodes are rebuilt by each initDisplay; tree_rClicked finds a click's category
	 * by locating its top node in this array.
	 */
	DefaultMutableTreeNode[] m_Roots = new DefaultMutableTreeNode[3];
	JTable m_HostTbl = new JTable();
	JTable m_LdevTbl = new JTable();
	JComboBox m_CuCmb = new JComboBox();
	JButton m_ApplyBtn = new JButton();
	JButton m_CancelBtn = new JButton();
	/**
	 * Holds the result of the last getDSECData call made by showPanel. It is written inside the
	 * Runnable because an anonymous class cannot assign a local variable.
	 */
	boolean bThreadRet = false;
	/**
	 * True while initDisplay refills the CU combo, so that the combo's action events do not redraw
	 * the LDEV table for each intermediate item.
	 */
	boolean bCuSetting = false;

	public RJLdSecMainPnl(RJDataControl data) {
		super(data);
		DataCtrl = new RJLdSecDataCtrl(data, this);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception {
		setLayout(new BorderLayout(4, 4));
		setBackground(DataCtrl.st.DSEC_CLR_STDBG.getColor());
		m_Tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
		m_Tree.setRootVisible(false);
		m_Tree.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				// Checking the right button as well as isPopupTrigger opens the menu on platforms
				// whose popup trigger comes on press rather than on release.
				if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) tree_rClicked(e);
			}
		});
		m_HostTbl.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) hostTbl_rClicked(e);
			}
		});
		m_LdevTbl.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) ldevTbl_rClicked(e);
			}
		});
		m_CuCmb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!bCuSetting) showLdevTable();
			}
		});
		JPanel ldevPnl = new JPanel(new BorderLayout());
		JPanel cuPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		cuPnl.setBackground(DataCtrl.st.DSEC_CLR_TTLBG.getColor());
		JLabel cuLbl = new JLabel(DataCtrl.st.DSEC_MN_LBL_CU.getGuidance());
		cuLbl.setForeground(DataCtrl.st.DSEC_CLR_FG_WHT.getColor());
		cuPnl.add(cuLbl);
		cuPnl.add(m_CuCmb);
		ldevPnl.add(cuPnl, BorderLayout.NORTH);
		ldevPnl.add(new JScrollPane(m_LdevTbl), BorderLayout.CENTER);
		JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(m_HostTbl), ldevPnl);
		right.setDividerLocation(220);
		JSplitPane main = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_Tree), right);
		main.setDividerLocation(240);
		add(main, BorderLayout.CENTER);
		m_ApplyBtn.setText(RJCom.getWinInf(m_DataControl, "DSEC", "DSEC_MN_BTN_APPLY", "Apply", Color.black).getGuidance());
		m_ApplyBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				apply(false);
			}
		});
		m_CancelBtn.setText(RJCom.getWinInf(m_DataControl, "DSEC", "DSEC_MN_BTN_CANCEL", "Cancel", Color.black).getGuidance());
		m_CancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		JPanel btnPnl = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btnPnl.setOpaque(false);
		btnPnl.add(m_ApplyBtn);
		btnPnl.add(m_CancelBtn);
		add(btnPnl, BorderLayout.SOUTH);
	}

//////// RJMfChildPanel

	public Color getBorderColor() {
		return DataCtrl.st.DSEC_CLR_TTLBG.getColor();
	}

	public String getTabLabel() {
		return RJCom.getWinInf(m_DataControl, "DSEC", "DSEC_MN_TAB_LABEL", "Volume Security", Color.black).getGuidance();
	}

	public void setEnabled(JTabbedPane tabbedPane) {
	}

//////// 表示

	/** 装置からセキュリティ情報を取得して表示する */
	public boolean showPanel(boolean mode) {
		Runnable r = new Runnable() {
			public void run() {
				bThreadRet = DataCtrl.getDSECData();
			}
		};
		// The top frame stays disabled during retrieval, and the finally block enables it again
		// even if the wait dialog or the fetch throws.
		setEnabledTopFrame(false);
		try {
			DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
			if (DataCtrl.waitDlg != null) {
				DataCtrl.waitDlg.show(r);
			} else {
				r.run();
			}
			DataCtrl.endWaitDlg();
		} finally {
			setEnabledTopFrame(true);
		}
		// If the fetch fails, the existing tree and tables are left as they were.
		if (bThreadRet) {
			initDisplay();
		}
		// Apply and Cancel work only after a successful fetch and only when mode is true; refresh
		// passes getNowMode, the same flag that enables the edit menu items.
		m_ApplyBtn.setEnabled(bThreadRet && mode);
		m_CancelBtn.setEnabled(bThreadRet && mode);
		return bThreadRet;
	}

	public boolean refresh() {
		return showPanel(DataCtrl.getNowMode());
	}

	/** ツリー、ホスト一覧、LDEV一覧を作り直す */
	void initDisplay() {
		// A new root and new category nodes are made on every call, so the entries of m_Roots are
		// replaced each time.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		m_Roots[NODE_SEC] = new DefaultMutableTreeNode(DataCtrl.st.DSEC_DFSG_TBL_NAME.getGuidance());
		m_Roots[NODE_HOST] = new DefaultMutableTreeNode(DataCtrl.st.DSEC_DFHG_LBL_LIST.getGuidance());
		m_Roots[NODE_LDEV] = new DefaultMutableTreeNode(DataCtrl.st.DSEC_DFLG_LBL_LIST.getGuidance());
		RJDataDSSecurityGrp[] sg = DataCtrl.getSecGrpInf();
		for (int i = 0; sg != null && i < sg.length; i++) m_Roots[NODE_SEC].add(new DefaultMutableTreeNode(sg[i].szGrpName));
		RJDataDSHostGrp[] hg = DataCtrl.getHostGrpInf();
		for (int i = 0; hg != null && i < hg.length; i++) m_Roots[NODE_HOST].add(new DefaultMutableTreeNode(hg[i].szGrpName));
		RJDataDSLdevGrp[] lg = DataCtrl.getLdevGrpInf();
		for (int i = 0; lg != null && i < lg.length; i++) m_Roots[NODE_LDEV].add(new DefaultMutableTreeNode(lg[i].szGrpName));
		for (int i = 0; i < m_Roots.length; i++) root.add(m_Roots[i]);
		m_Tree.setModel(new DefaultTreeModel(root));
		// getRowCount is read again on each pass, so rows that appear when earlier rows expand are
		// also reached.
		for (int i = 0; i < m_Tree.getRowCount(); i++) m_Tree.expandRow(i);

		RJLdSecComCtrl.makeTable(m_HostTbl, RJLdSecComCtrl.makeHostTable(DataCtrl.getAllHostInf(), DataCtrl),
				DataCtrl.getMainHostTblColumn(), new RJComEETableModel(), new RJComTblCRenderer(), DataCtrl);

		// The chosen CU is remembered so the view stays on it after the combo is refilled.
		Object sel = m_CuCmb.getSelectedItem();
		bCuSetting = true;
		m_CuCmb.removeAllItems();
		int[] cu = DataCtrl.getEquipCU();
		// Items are CU numbers formatted by RJComUty.itoh with width 2, and selectedCu parses them
		// back as hexadecimal; for example, the text 0A means CU 10.
		for (int i = 0; cu != null && i < cu.length; i++) m_CuCmb.addItem(RJComUty.itoh(cu[i], 2));
		// Adding to an empty combo selects the first item; if the old CU is no longer listed, a
		// non-editable combo keeps that first selection.
		if (sel != null) m_CuCmb.setSelectedItem(sel);
		bCuSetting = false;
		showLdevTable();
	}

	void showLdevTable() {
		// With no CU selected, the table is still rebuilt with no rows, so rows from an earlier CU
		// do not linger.
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[0][0];
		int cu = selectedCu();
		if (cu >= 0) {
			cells = RJLdSecComCtrl.makeLdevTable(DataCtrl.getEquipVolCU(cu), DataCtrl);
		}
		RJLdSecComCtrl.makeTable(m_LdevTbl, cells, DataCtrl.getMainLdevTblColumn(), new RJComEETableModel(),
				new RJComTblCRenderer(), DataCtrl);
	}

	int selectedCu() {
		Object sel = m_CuCmb.getSelectedItem();
		// Returns -1 when the combo is empty, which showLdevTable treats as no CU.
		return (sel == null) ? -1 : Integer.parseInt((String)sel, 16);
	}

//////// メニュー

	/** ダイアログを開き、閉じた後に表示し直す */
	void openDialog(int kind, String param) {
		DataCtrl.comCtrl.comDialogCtrl(kind, param, this);
		// The whole display is rebuilt once comDialogCtrl returns, so the tree and the tables are
		// read again from the controller.
		initDisplay();
	}

	/**
	 * Returns the added item so the caller can still adjust it, as the Delete entry's label is set
	 * afterwards.
	 */
	JMenuItem menu(JPopupMenu pm, String text, boolean enabled, ActionListener l) {
		JMenuItem mi = new JMenuItem(text);
		mi.setEnabled(enabled);
		mi.addActionListener(l);
		pm.add(mi);
		return mi;
	}

	/** ツリーの右クリック: グループの作成、設定、詳細、削除 */
	void tree_rClicked(MouseEvent e) {
		// This handler runs before the selection is read, so the path below is whatever it leaves
		// selected.
		RJLdSecComCtrl.tree_ListRClickCtrl(m_Tree, e.getX(), e.getY(), DataCtrl);
		TreePath path = m_Tree.getSelectionPath();
		// A path count of 1 is the hidden root, 2 is a category node, which offers only creation,
		// and 3 is a group, whose name becomes the dialog parameter.
		if (path == null || path.getPathCount() < 2) return;
		DefaultMutableTreeNode top = (DefaultMutableTreeNode)path.getPathComponent(1);
		final int kind = java.util.Arrays.asList(m_Roots).indexOf(top);
		final String name = (path.getPathCount() > 2) ? path.getLastPathComponent().toString() : null;
		boolean bEdit = DataCtrl.getNowMode();
		JPopupMenu pm = new JPopupMenu();
		// These dialog kinds are indexed by category. For example, a click under the host-group
		// node gives kind 1, so this item opens dialog 7, and the group item below opens set[1],
		// which is 3.
		final int[] gen = { 18, 7, 6 };
		menu(pm, DataCtrl.st.DSEC_DFSG_TBL_SET.getGuidance() + "...", bEdit, new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				openDialog(gen[kind], null);
			}
		});
		if (name != null) {
			final int[] set = { 1, 3, 2 };
			menu(pm, name, bEdit, new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					openDialog(set[kind], name);
				}
			});
			// Detail entries stay enabled in any mode: host groups open dialog 14, LDEV groups
			// open 15, and security groups get none.
			if (kind != NODE_SEC) {
				menu(pm, DataCtrl.st.DSEC_HgToS_TBL_NAME.getGuidance(), true, new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						openDialog(kind == NODE_HOST ? 14 : 15, name);
					}
				});
			}
			if (kind == NODE_HOST) {
				menu(pm, DataCtrl.st.DSEC_HgToP_TBL_PORT.getGuidance(), true, new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						openDialog(17, name);
					}
				});
				menu(pm, DataCtrl.st.DSEC_DFPO_TBL_S_PO.getGuidance() + "...", bEdit, new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						openDialog(16, name);
					}
				});
				menu(pm, DataCtrl.st.DSEC_MN_TBL_HST_TYP.getGuidance() + "...", bEdit, new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						openDialog(4, name);
					}
				});
			}
			// The item is created with the text - and then relabeled from the DSEC window text.
			menu(pm, "-", bEdit, new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					deleteGroup(kind, name);
				}
			}).setText(RJCom.getWinInf(m_DataControl, "DSEC", "DSEC_MN_MENU_DEL", "Delete", Color.black).getGuidance());
		}
		pm.show(m_Tree, e.getX(), e.getY());
	}

	void deleteGroup(int kind, String name) {
		// Any kind other than a security group or a host group is handled as an LDEV group.
		if (kind == NODE_SEC) {
			DataCtrl.setDeleteSecGrp(name);
		} else if (kind == NODE_HOST) {
			DataCtrl.setDeleteHostGrp(name);
		} else {
			DataCtrl.setDeleteLdevGrp(name);
		}
		initDisplay();
	}

	/** ホスト一覧の右クリック: セキュリティグループとLDEVの詳細 */
	void hostTbl_rClicked(MouseEvent e) {
		// As in tree_rClicked, the shared handler runs before the selected row is read; if no row
		// is selected, no menu is shown.
		RJLdSecComCtrl.tbl_ListRClickCtrl(m_HostTbl, e.getPoint(), DataCtrl);
		int row = m_HostTbl.getSelectedRow();
		if (row < 0) return;
		// Column 0's cell carries the RJDataDSHostInf object for the row, and the detail dialogs
		// receive that object.
		final RJDataDSHostInf host = (RJDataDSHostInf)((RJRCCellDatExt)m_HostTbl.getModel().getValueAt(row, 0)).getObject();
		final RJComPanel me = this;
		JPopupMenu pm = new JPopupMenu();
		// Both entries stay enabled in any mode and, unlike openDialog, are not followed by
		// initDisplay.
		menu(pm, DataCtrl.st.DSEC_HTOS_TBL_NAME.getGuidance(), true, new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				DataCtrl.comCtrl.showHostDetailDlg(9, host, me);
			}
		});
		menu(pm, DataCtrl.st.DSEC_HTOL_TBL_LDEV.getGuidance(), true, new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				DataCtrl.comCtrl.showHostDetailDlg(10, host, me);
			}
		});
		pm.show(m_HostTbl, e.getX(), e.getY());
	}

	/** LDEV一覧の右クリック: 詳細とLDEVグループの設定 */
	void ldevTbl_rClicked(MouseEvent e) {
		RJLdSecComCtrl.tbl_ListRClickCtrl(m_LdevTbl, e.getPoint(), DataCtrl);
		int row = m_LdevTbl.getSelectedRow();
		if (row < 0) return;
		final int cu = selectedCu();
		// The LDEV number is the getData value of column 0; the CU comes from the combo, because
		// the table shows one CU at a time.
		final int ldev = ((RJRCCellDatExt)m_LdevTbl.getModel().getValueAt(row, 0)).getData();
		final RJComPanel me = this;
		JPopupMenu pm = new JPopupMenu();
		menu(pm, DataCtrl.st.DSEC_LTOS_TBL_NAME.getGuidance(), true, new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				DataCtrl.comCtrl.showLdevDetailDlg(11, cu, ldev, me);
			}
		});
		menu(pm, DataCtrl.st.DSEC_MN_TBL_HST_NO.getGuidance(), true, new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				DataCtrl.comCtrl.showLdevDetailDlg(12, cu, ldev, me);
			}
		});
		menu(pm, DataCtrl.st.DSEC_DFLG_LBL_LIST.getGuidance() + "...", DataCtrl.getNowMode(), new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The parameter is CU and LDEV joined by a colon with the same itoh formatting as
				// the LDEV detail panel titles.
				openDialog(5, RJComUty.itoh(cu, 2) + ":" + RJComUty.itoh(ldev, 2));
			}
		});
		pm.show(m_LdevTbl, e.getX(), e.getY());
	}

//////// 適用

	public boolean chkSts() {
		return DataCtrl.isChangeData();
	}

	/** 変更がなければその旨を伝え、あれば確かめてから設定を装置に送り、取得し直す */
	public int apply(boolean bmsgflg) {
		// When nothing has changed, a notice is shown and 1 is returned before any confirmation or
		// sending.
		if (!chkSts()) {
			RJComDialog.show(m_DataControl, this, getMsg(110, 5030), JOptionPane.OK_OPTION, DataCtrl.st.oOk, DataCtrl.st.oOk[0]);
			return 1;
		}
		// Any answer other than option 0 returns 2; the second entry of oOkCancel is the default.
		if (RJComDialog.show(m_DataControl, this, getMsg(110, 9102), JOptionPane.OK_OPTION, DataCtrl.st.oOkCancel, DataCtrl.st.oOkCancel[1]) != 0) {
			return 2;
		}
		// A failed chkSecInf also returns 1, and nothing is sent.
		if (!DataCtrl.chkSecInf()) {
			return 1;
		}
		int ret = DataCtrl.ApplyStart();
		// ret is the result of ApplyStart; the end message appears only when ret is 0 and bEndMsg
		// is set.
		if (ret == 0 && DataCtrl.bEndMsg) {
			showApplyEndMsg();
		}
		// Data is fetched again whatever ret was, and the display is rebuilt only if that fetch
		// succeeds.
		if (DataCtrl.getDSECData()) {
			initDisplay();
		}
		return ret;
	}

	/** 確かめてから変更を捨てる */
	public boolean cancel() {
		// Declining keeps all pending changes and returns false.
		if (RJComDialog.show(m_DataControl, this, getMsg(110, 9101), JOptionPane.OK_OPTION, DataCtrl.st.oOkCancel, DataCtrl.st.oOkCancel[1]) != 0) {
			return false;
		}
		// resetSecInf drops the pending edits in the controller, and then the display is rebuilt
		// from it.
		DataCtrl.resetSecInf();
		initDisplay();
		return true;
	}
}
