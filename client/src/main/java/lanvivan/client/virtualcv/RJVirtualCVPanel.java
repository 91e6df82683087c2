/*
 * Runs the virtual volume tab: showPanel loads data through RJVirtualCVMode, dspTreeData lists
 * under one root the groups whose iExgID falls in the V-VOL range, and each tree selection makes
 * dspTableData fill the seven-column LDEV table. In edit mode a right-click popup lets the user
 * queue either a group addition, built by a chain of four dialogs that share one
 * RJVirtualCVMakeData, or a group deletion; pending changes live in m_Mode's apply data. Apply
 * sends them through applyEx, applyEndEx reports failures and reloads, and Cancel reloads when the
 * base class agrees. Every reload rebuilds the tree and selects the root.
 */
package lanvivan.client.virtualcv;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.data.RJVirtualCVLDEVInf;
import lanvivan.client.virtualcv.data.RJVirtualCVMakeData;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.client.virtualcv.data.RJVirtualCVVDEVInf;
import lanvivan.client.virtualcv.dlg.RJVirtualCVAddPGDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVCULDEVDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVErrorDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVMakeVolDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVSSIDDlg;

//***********************************************************
//	クラス名	：	RJVirtualCVPanel
//	概要		：	仮想ボリューム（V-VOL）タブ
//				左にV-VOLグループのツリー、右に選択したグループのLDEV一覧を表示し、
//				ポップアップメニューでグループの追加・削除を設定して適用する。
//***********************************************************
public class RJVirtualCVPanel extends RJComPanel implements RJVirtualCVMacro
{
	/** V-VOLグループのFB4の範囲 */
	static final int VVOL_FB4_MIN = 65;
	/**
	 * Inclusive bounds used by isVVolGroup: iExgID 65 and 96 count as V-VOL groups, 64 and 97 do
	 * not.
	 */
	static final int VVOL_FB4_MAX = 96;

	/** 追加ダイアログの遷移（各ダイアログの戻り値が次の状態） */
	static final int DLG_ADDPG  = 1;
	/**
	 * Each dialog's show returns the next state; MenuAddPG loops until it gets DLG_END,
	 * DLG_END_NOVOL or DLG_CANCEL, and the default branch turns any value not listed here, such as
	 * 0 or 7, into DLG_CANCEL.
	 */
	static final int DLG_MAKEVOL = 2;
	static final int DLG_CULDEV = 3;
	static final int DLG_SSID   = 4;
	static final int DLG_END    = 5;
	static final int DLG_CANCEL = 6;
	static final int DLG_END_NOVOL = 8;

	RJVirtualCVMode m_Mode;
	/**
	 * Set by showPanel; while false, Apply and Cancel stay disabled and the tree popup never
	 * opens.
	 */
	boolean m_EdtMode = false;

	JLabel     jTitleLabel   = new JLabel();
	JPanel     jTitleMark    = new JPanel();
	JPanel     jTitleBar     = new JPanel();
	JLabel     jTitleBarLabel = new JLabel();
	JPanel     jTreePanel    = new JPanel();
	JPanel     jTblPanel     = new JPanel();
	JTree      m_Tree        = new JTree();
	JScrollPane jTreeScrollPane = new JScrollPane();
	JTable     m_Table       = new JTable();
	JScrollPane jTblScrollPane = new JScrollPane();
	RJComEETableModel m_TblModel = new RJComEETableModel();
	JButton    jApplyButton  = new JButton();
	JButton    jCancelButton = new JButton();
	JPopupMenu m_Popup       = new JPopupMenu();
	JMenuItem  m_MenuAddPG   = new JMenuItem();
	JMenuItem  m_MenuDelPG   = new JMenuItem();

	public RJVirtualCVPanel(RJDataControl ctl)
	{
		super(ctl);
		// getGuidance must run before jbInit, which reads the static guidance fields. An exception
		// here is printed and the constructor returns normally with whatever was built so far.
		try {
			RJVirtualCVGuidance.getGuidance(ctl);
			m_Mode = new RJVirtualCVMode(ctl);
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JPanel panel = this;
		// Null layout, so each child is placed by absolute bounds: the table panel starts at x 258
		// = 4 + 250 + 4, just right of the tree panel; it and the title bar end at x 791; the
		// buttons sit at y 478, six pixels below the panel bottom at 64 + 408 = 472.
		panel.setLayout(null);
		panel.setBackground(RJVirtualCVGuidance.PANEL.getColor());

		jTitleMark.setBackground(RJVirtualCVGuidance.TITLEMARK.getColor());
		jTitleMark.setBounds(new Rectangle(4, 4, 8, 24));
		jTitleLabel.setFont(RJComFont.ppTitleFont);
		jTitleLabel.setText(RJVirtualCVGuidance.TITLELABEL.getGuidance());
		jTitleLabel.setForeground(RJVirtualCVGuidance.TITLELABEL.getColor());
		jTitleLabel.setBounds(new Rectangle(20, 4, 400, 24));

		jTitleBar.setLayout(null);
		jTitleBar.setBackground(RJVirtualCVGuidance.TITLEBAR.getColor());
		jTitleBar.setBounds(new Rectangle(4, 32, 787, 28));
		jTitleBarLabel.setFont(RJComFont.labelFont);
		jTitleBarLabel.setText(RJVirtualCVGuidance.TITLEBARLABEL.getGuidance());
		jTitleBarLabel.setForeground(RJVirtualCVGuidance.TITLEBARLABEL.getColor());
		jTitleBarLabel.setBounds(new Rectangle(20, 5, 450, 19));
		jTitleBar.add(jTitleBarLabel, null);

		// ツリー
		jTreePanel.setLayout(null);
		jTreePanel.setBackground(RJVirtualCVGuidance.TREEPANEL.getColor());
		jTreePanel.setBounds(new Rectangle(4, 64, 250, 408));
		jTreeScrollPane.setBounds(new Rectangle(4, 4, 242, 400));
		jTreeScrollPane.getViewport().add(m_Tree, null);
		jTreePanel.add(jTreeScrollPane, null);
		// Single selection keeps one path for getSelectedPG to read.
		m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_Tree.setCellRenderer(new RJComDTCellRenderer());
		m_Tree.setModel(new DefaultTreeModel(newRootNode()));
		m_Tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				dspTableData();
			}
		});
		// Press and release both go to one handler because which of them is the popup trigger
		// differs by platform; the handler ignores the event that is not the trigger.
		m_Tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				tree_mouseReleased(e);
			}
			public void mouseReleased(MouseEvent e) {
				tree_mouseReleased(e);
			}
		});

		// テーブル
		jTblPanel.setLayout(null);
		jTblPanel.setBackground(RJVirtualCVGuidance.TBLPANEL.getColor());
		jTblPanel.setBounds(new Rectangle(258, 64, 533, 408));
		jTblScrollPane.setBounds(new Rectangle(4, 4, 525, 400));
		jTblScrollPane.setBackground(RJVirtualCVGuidance.VIRTUALTBLSCRLPANE.getColor());
		jTblScrollPane.getViewport().add(m_Table, null);
		jTblPanel.add(jTblScrollPane, null);
		m_Table.setModel(m_TblModel);
		m_Table.setDefaultRenderer(Object.class, new RJComTblCRenderer());
		m_Table.setBackground(RJVirtualCVGuidance.VIRTUIALCVTBL.getColor());
		m_Table.setRowHeight(16);
		m_Table.getTableHeader().setReorderingAllowed(false);
		// Sets the seven headers with no rows, so the columns show before any data arrives.
		clearTable();

		// ボタン
		jApplyButton.setText(RJVirtualCVGuidance.APPLYBTN.getGuidance());
		jApplyButton.setFont(RJComFont.buttonFont);
		jApplyButton.setBounds(new Rectangle(571, 478, 106, 24));
		jApplyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jApplyButton_actionPerformed(e);
			}
		});
		jCancelButton.setText(RJVirtualCVGuidance.CANCELBTN.getGuidance());
		jCancelButton.setFont(RJComFont.buttonFont);
		jCancelButton.setBounds(new Rectangle(683, 478, 106, 24));
		jCancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCancelButton_actionPerformed(e);
			}
		});

		// ポップアップメニュー
		m_MenuAddPG.setText(RJVirtualCVGuidance.MENUADDPG.getGuidance());
		m_MenuAddPG.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MenuAddPG_actionPerformed(e);
			}
		});
		m_MenuDelPG.setText(RJVirtualCVGuidance.MENUDELPG.getGuidance());
		m_MenuDelPG.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MenuDelPG_actionPerformed(e);
			}
		});
		m_Popup.add(m_MenuAddPG);
		m_Popup.add(m_MenuDelPG);

		panel.add(jTitleMark, null);
		panel.add(jTitleLabel, null);
		panel.add(jTitleBar, null);
		panel.add(jTreePanel, null);
		panel.add(jTblPanel, null);
		panel.add(jApplyButton, null);
		panel.add(jCancelButton, null);
		// m_EdtMode is still false here, so both buttons start disabled.
		setBtnSts();
	}

	//***********************************************************
	//	表示：データを取得してツリーを作り直す
	//***********************************************************
	public boolean showPanel(boolean edtMode)
	{
		m_EdtMode = edtMode;
		// The wait cursor covers only getData. On failure the first two getEndStatus entries are
		// read as Integer codes for getMsg, shown in an OK dialog and passed to endRequest by
		// error level, and the tree keeps its previous content.
		RJCom.waitCursor(this);
		boolean rtn = m_Mode.getData();
		RJCom.defCursor(this);
		putLog("[VVOL]", "showPanel()", "getData=" + rtn, 0);
		if (!rtn) {
			ArrayList endSts = getDataCtl().getEndStatus();
			RJDataMsg msg = getMsg(((Integer)endSts.get(0)).intValue(), ((Integer)endSts.get(1)).intValue());
			Object[] buttons = {RJComUty.CAPTION_MSG_OK};
			RJComDialog.show(this, msg, JOptionPane.OK_OPTION, buttons, buttons[0]);
			endRequest(msg.getErrorLevel());
			return false;
		}
		dspTreeData();
		setBtnSts();
		return true;
	}

	public boolean refresh()
	{
		// Reloads keeping the edit mode of the last showPanel call.
		return showPanel(m_EdtMode);
	}

	/** 未適用の設定があるか */
	public boolean chkSts()
	{
		// Pending V-VOL changes return true without asking the base class.
		return isApplyData() || super.chkSts();
	}

	private boolean isApplyData()
	{
		// Null apply data and an empty list both mean nothing is pending.
		return m_Mode.getApplyData() != null && !m_Mode.getApplyData().m_ApplyData.isEmpty();
	}

	private void setBtnSts()
	{
		jApplyButton.setEnabled(m_EdtMode);
		jCancelButton.setEnabled(m_EdtMode);
	}

	private RJComDMTreeNode newRootNode()
	{
		// A fresh root on each call, since dspTreeData replaces the whole model; the numeric
		// arguments go to RJComDMTreeNode as they stand.
		return new RJComDMTreeNode(RJVirtualCVGuidance.TREETOP.getGuidance(), true, 0, 0, 2, 1);
	}

	/** V-VOLグループか（追加設定中のものを含む） */
	private boolean isVVolGroup(RJVirtualCVPGInf pg)
	{
		return pg.iExgID >= VVOL_FB4_MIN && pg.iExgID <= VVOL_FB4_MAX;
	}

	//***********************************************************
	//	ツリー表示：ルートの下にV-VOLグループを並べる
	//***********************************************************
	private void dspTreeData()
	{
		RJComDMTreeNode root = newRootNode();
		for (int i = 0; i < m_Mode.m_ModeList.size(); i++) {
			RJVirtualCVPGInf pg = (RJVirtualCVPGInf)m_Mode.m_ModeList.get(i);
			// Groups outside the V-VOL range are left out of the tree but stay in m_ModeList.
			// setUserObject replaces the name given to the constructor with a PGNode whose
			// toString gives the same name, which lets getSelectedPG get the group back from the
			// node.
			if (isVVolGroup(pg)) {
				RJComDMTreeNode node = new RJComDMTreeNode(pg.sPGName, false, pg.Color, pg.iDelFlg, pg.iCON);
				node.setUserObject(new PGNode(pg));
				root.add(node);
			}
		}
		m_Tree.setModel(new DefaultTreeModel(root));
		// setModel drops the old selection, so selecting the root here always fires the listener
		// and the table shows the LDEVs of every listed group.
		m_Tree.setSelectionPath(new TreePath(root.getPath()));
	}

	/** 選択中のV-VOLグループ（ルートや未選択の場合はnull） */
	private RJVirtualCVPGInf getSelectedPG()
	{
		TreePath path = m_Tree.getSelectionPath();
		if (path == null) return null;
		Object obj = ((RJComDMTreeNode)path.getLastPathComponent()).getUserObject();
		// The root's user object is not a PGNode, so a selected root yields null, the same as no
		// selection.
		return (obj instanceof PGNode) ? ((PGNode)obj).pg : null;
	}

	//***********************************************************
	//	テーブル表示：選択したグループのLDEV、ルートなら全グループのLDEV
	//***********************************************************
	private void dspTableData()
	{
		ArrayList ldevs = new ArrayList();
		RJVirtualCVPGInf sel = getSelectedPG();
		for (int i = 0; i < m_Mode.m_ModeList.size(); i++) {
			RJVirtualCVPGInf pg = (RJVirtualCVPGInf)m_Mode.m_ModeList.get(i);
			// sel == pg compares identity; PGNode holds the same object as m_ModeList, so only the
			// selected group matches. With sel null every V-VOL group adds its LDEVs in list
			// order.
			if (isVVolGroup(pg) && (sel == null || sel == pg)) {
				addLDEVs(pg, ldevs);
			}
		}
		RJComCellDat[][] cell = new RJComCellDat[ldevs.size()][];
		for (int i = 0; i < ldevs.size(); i++) {
			RJVirtualCVLDEVInf ldev = (RJVirtualCVLDEVInf)ldevs.get(i);
			// Six columns combine 0x10 with the LDEV colour and the capacity column combines 0x20,
			// so Color 1 gives 0x11 and 0x21; the seven cells follow the VVOLTBLHEAD order.
			int attr = 0x10 | ldev.Color;
			cell[i] = new RJComCellDat[] {
				new RJComCellDat(ldev.sCULDEVName, 0, attr, ldev.iCON),
				new RJComCellDat(ldev.sEMU, 0, attr),
				new RJComCellDat(ldev.sCapacity, 0, 0x20 | ldev.Color),
				new RJComCellDat(ldev.sStatus, 0, attr),
				new RJComCellDat(ldev.sCLPR, 0, attr),
				new RJComCellDat(ldev.sOLD, 0, attr),
				new RJComCellDat(ldev.sPath, 0, attr)};
		}
		setTableData(cell);
	}

	/** グループのLDEV（既存はVDEVごと、追加設定中は設定したボリューム） */
	private void addLDEVs(RJVirtualCVPGInf pg, ArrayList ldevs)
	{
		for (int j = 0; j < pg.m_VDEVList.size(); j++) {
			ldevs.addAll(((RJVirtualCVVDEVInf)pg.m_VDEVList.get(j)).m_LDEVList);
		}
		// A group's own m_LDEVList is read only when it has no VDEVs; with at least one VDEV it is
		// ignored even if not empty.
		if (pg.m_VDEVList.isEmpty()) {
			ldevs.addAll(pg.m_LDEVList);
		}
	}

	private void clearTable()
	{
		setTableData(new RJComCellDat[0][0]);
	}

	private void setTableData(RJComCellDat[][] cell)
	{
		Object[] head = new Object[RJVirtualCVGuidance.VVOLTBLHEAD.length];
		for (int i = 0; i < head.length; i++) {
			head[i] = RJVirtualCVGuidance.VVOLTBLHEAD[i].getGuidance();
		}
		// setDataVector replaces rows and columns together, so the headers are rebuilt from the
		// guidance on every call.
		m_TblModel.setDataVector(cell, head);
	}

	//***********************************************************
	//	ツリーのポップアップメニュー
	//***********************************************************
	void tree_mouseReleased(MouseEvent e)
	{
		// Ignored unless the event is the popup trigger and the tab is in edit mode; a click away
		// from any node opens no menu.
		if (!m_Popup.isPopupTrigger(e) || !m_EdtMode) return;
		TreePath path = m_Tree.getPathForLocation(e.getX(), e.getY());
		if (path == null) return;
		// Selecting the clicked node first makes the table and getSelectedPG reflect it before the
		// menu opens.
		m_Tree.setSelectionPath(path);
		RJVirtualCVPGInf pg = getSelectedPG();
		int setData = (m_Mode.getApplyData() == null) ? 0 : m_Mode.getApplyData().m_SetData;
		// 追加と削除は同じ適用にまとめられない
		boolean noPending = !isApplyData();
		// Add needs nothing pending or pending kind m_SetData 1. Delete needs a selected group
		// with Color 0 and delete flag 0, plus nothing pending or kind 2. A root click gives pg
		// null, and a group marked by MenuDelPG has Color 1, so Delete is disabled for both.
		m_MenuAddPG.setEnabled(noPending || setData == 1);
		m_MenuDelPG.setEnabled(pg != null && pg.Color == 0 && pg.getDelFlg() == 0
				&& (noPending || setData == 2));
		m_Popup.show(m_Tree, e.getX(), e.getY());
	}

	/**
	 * V-VOLグループの追加：グループ、ボリューム、CU:LDEV、SSIDの各ダイアログを順に表示する。
	 */
	void MenuAddPG_actionPerformed(ActionEvent e)
	{
		RJDataControl ctl = getDataCtl();
		Frame frame = getParentFrame();
		// One object read and filled by every dialog, so each step sees what the earlier ones
		// stored.
		RJVirtualCVMakeData makeData = new RJVirtualCVMakeData(m_Mode);
		int state = DLG_ADDPG;
		while (state != DLG_END && state != DLG_END_NOVOL && state != DLG_CANCEL) {
			switch (state) {
			case DLG_ADDPG:
				state = new RJVirtualCVAddPGDlg(frame, m_Mode.LPRCtl(), ctl).show(makeData);
				break;
			case DLG_MAKEVOL:
				state = new RJVirtualCVMakeVolDlg(frame, ctl).show(makeData);
				break;
			case DLG_CULDEV:
				state = new RJVirtualCVCULDEVDlg(frame, ctl).show(makeData);
				break;
			case DLG_SSID:
				state = new RJVirtualCVSSIDDlg(frame, ctl).show(makeData, m_Mode.LPRCtl());
				break;
			default:
				state = DLG_CANCEL;
				break;
			}
		}
		putLog("[VVOL]", "MenuAddPG", "end=" + state, 0);
		// Cancel leaves m_Mode and the tree untouched; DLG_END and DLG_END_NOVOL both go on to
		// store the new group.
		if (state == DLG_CANCEL) return;

		RJVirtualCVPGInf pg = makeData.getSetData();
		m_Mode.getDetail().setCULDEV(makeData.getSetCULDEV(), 1);
		m_Mode.getDetail().setSSID(makeData.getSetSSID());
		m_Mode.getDetail().delPGMaxSize();
		// vvolId is 1-based: vvolId 3 sets index 2 of the EXG array; an id of 0 or less, or a null
		// array, marks nothing.
		int vvolId = lanvivan.client.virtualcv.com.RJVirtualCVComUty.getVVOLID(pg.iExgID, pg.iPGID);
		if (makeData.getEXG() != null && vvolId > 0) {
			makeData.getEXG()[vvolId - 1] = true;
		}
		// The group is added to the mode list and the apply data, then the tree is rebuilt so it
		// appears under the root.
		m_Mode.SetData(pg);
		m_Mode.setApplyData(pg);
		dspTreeData();
	}

	/** V-VOLグループの削除を設定する */
	void MenuDelPG_actionPerformed(ActionEvent e)
	{
		RJVirtualCVPGInf pg = getSelectedPG();
		if (pg == null) return;
		// After queuing, Color 1 and delete flag 1 stop the popup from offering Delete for this
		// group again, and dspTreeData passes both into its node.
		m_Mode.delApplyData(pg);
		pg.Color = 1;
		pg.setDelFlg(1);
		putLog("[VVOL]", "MenuDelPG", pg.sPGName, 0);
		dspTreeData();
	}

	//***********************************************************
	//	適用
	//***********************************************************
	void jApplyButton_actionPerformed(ActionEvent e)
	{
		// ApplySetData runs only when something is pending; applyEx(true) is called either way.
		if (isApplyData()) {
			m_Mode.ApplySetData();
		}
		int rtn = applyEx(true);
		putLog("[VVOL]", "Apply", "applyEx=" + rtn, 0);
	}

	/** 適用の終了：結果を一覧に反映し、失敗したものがあればエラーダイアログを表示する */
	public void applyEndEx(boolean result, Object data)
	{
		putLog("[VVOL]", "applyEndEx", "result=" + result, 0);
		// On failure the error level goes to endRequest and the tab is not reloaded.
		if (!result) {
			endRequest(getErrLevel(), 0);
			return;
		}
		// Non-null data is first handed to m_Mode, then shown in the error dialog; showPanel
		// reloads the tab afterwards.
		if (data != null) {
			m_Mode.selectApplyData(data);
			new RJVirtualCVErrorDlg(getParentFrame(), getDataCtl()).show(data);
		}
		showPanel(m_EdtMode);
		showApplyEndMsg();
	}

	void jCancelButton_actionPerformed(ActionEvent e)
	{
		// Reloads only when the base class cancel returns true; otherwise the tab keeps its state.
		if (super.cancel()) {
			showPanel(m_EdtMode);
		}
	}

	private Frame getParentFrame()
	{
		Component comp = this;
		// Walks up the parents to the first Frame and returns null when there is none, so the
		// dialogs then get a null owner.
		while (comp != null && !(comp instanceof Frame)) {
			comp = comp.getParent();
		}
		return (Frame)comp;
	}

	/** ツリーノードに持たせるグループ（表示はグループ名） */
	static class PGNode
	{
		/**
		 * Same object as the entry in m_ModeList, which the identity check in dspTableData relies
		 * on.
		 */
		final RJVirtualCVPGInf pg;

		PGNode(RJVirtualCVPGInf pg)
		{
			this.pg = pg;
		}

		public String toString()
		{
			return pg.sPGName;
		}
	}
}
