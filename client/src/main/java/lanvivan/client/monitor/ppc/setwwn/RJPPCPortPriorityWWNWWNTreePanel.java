/*
 * Builds and edits a tree of priority groups, each holding WWN child nodes, as the counterpart of
 * the port tree owned by m_DlgMainPanel. WWNs arrive by drag and drop (dropAction) or by button
 * (DnDButton_Proc); each add is checked, sent to the supplier, added to the tree, and mirrored
 * into the root element's group table and the port tree's list entries. Right-click menus call
 * registLUSE, registLUSE2 or registLUSE3 to change priority or upper limits, create, rename or
 * delete groups, or remove WWNs, each keeping the same three views in step. showPanel must run
 * before the mouse menus respond, and setRootObject refetches group data from the supplier every
 * time it rebuilds the root.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDnDTreePanel;
import lanvivan.client.monitor.com.RJHihDragSourceObject;
import lanvivan.client.monitor.com.RJHihDropTargetObject;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihObjectTransference;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCWWNTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJHihXxObjectTransference;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialogChgWWNUpper;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialogNEWPPCG;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortListWwnElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPortElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPriorityWWNPortTreePanel;
import lanvivan.serverex.arg.monitor.ArgAllPPCGroupWWNInfo;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCWWNAbility;

/**
 * Acts as a drag-and-drop tree panel and also listens for its own tree selection and mouse events;
 * registLUSE, registLUSE2, registLUSE3, dropAction and DnDButton_Proc all read the port tree and
 * the main dialog through m_DlgMainPanel, so m_DlgMainPanel must be non-null before any of them
 * runs.
 */
public class RJPPCPortPriorityWWNWWNTreePanel extends RJHihDnDTreePanel
		implements TreeSelectionListener, MouseListener {
	/**
	 * Collects every WWN element added by dropAction or DnDButton_Proc; entries are appended and
	 * never removed here.
	 */
	private java.util.ArrayList elements = new java.util.ArrayList();
	// メインパネル
	private java.awt.BorderLayout thisLayout = new BorderLayout();
	// コンポーネント
	private Border centerBorder;
	private static final int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;
	private Border treeBorder;
	private static final int TREE_PANEL_WIDTH = 240;
	// メイン画面情報
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	// 優先WWNするPPCGの選択（左ツリー）
	public java.util.ArrayList PPCPPCGNode = new ArrayList();

	// 環境情報提供（コンビニ）メソッドを使用するためのクラス
	private RJComUty ComUty = new RJComUty();

	// 優先WWN設定のツリーに対応したPPCグループ一覧データの保持
	private PPCAllPPCGroupWWNInfo[] m_AllWWNResource = null;

	// PPCグループ一覧の表示データモデル
	public RJPPCPPCGTableModel m_ListDataModel = null;

	// PPCグループ一覧の表示テーブル
	private RJHihPPCWWNTablePanel m_tablePanel = null;

	// ツリーで右クリック時の座標
	public int m_PopUpX = 0;
	public int m_PopUpY = 0;

	/**
	 * Starts true and is cleared by the first showPanel call, so later calls do not add a second
	 * mouse listener to the tree.
	 */
	private boolean flags = true;
	// メニューイベント設定処理
	private JPopupMenu m_TblPopupMenu = new JPopupMenu();
	/**
	 * Item order here fixes the index passed to registLUSE: 0 releases priority, 1 sets priority,
	 * 2 changes the upper limit, 3 deletes the group, 4 renames it; table_mouseReleased enables
	 * and disables items by the same indexes.
	 */
	private static final String[] strMenu = new String[] {
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT2"), // （２）優先を解除
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT3"), // （３）優先に設定
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT4"), // （４）上限値の変更
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT5"), // （５）PPCグループの削除
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT6") // （６）PPCグループ名の変更
	};
	private JPopupMenu m_TblPopupMenu2 = new JPopupMenu();
	/**
	 * Shown only on the root node; its single item reaches registLUSE2 with index 0.
	 */
	private static final String[] strMenu2 = new String[] {

	RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT1") // （１）新規に優先グループに設定
	};
	private JPopupMenu m_TblPopupMenu3 = new JPopupMenu();
	/**
	 * Shown on a WWN leaf; its single item reaches registLUSE3 with index 0, the WWN removal case.
	 */
	private static final String[] strMenu3 = new String[] {
			RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_CONTEXT7") // （７）WWNの削除
	};
	public boolean m_bSelectionFlag = false;

	/**
	 * デフォルトコンストラクタ
	 */
	public RJPPCPortPriorityWWNWWNTreePanel() {

		// Passes null supplier, main panel and table with type 0, so the panel is neither a drag
		// source nor a drop target.
		this(null, null, null, 0);

	}

	/**
	 * RJPPCPortPriorityWWNWWNTreePanel コンストラクタ
	 *
	 * @param	supplier	データ提供クラス
	 * @param	DlgMainPanel	メイン画面
	 * @param	tablePanel	設定テーブル
	 * @param	type	1:ドラッグ元有効 2:ドロップ先有効
	 */
	public RJPPCPortPriorityWWNWWNTreePanel(RJHihDataSupplier supplier,RJPPCPortPriorityWWNPanel DlgMainPanel , RJHihPPCWWNTablePanel tablePanel ,int type) {
		// The superclass receives the caller's tablePanel, but m_tablePanel below prefers the main
		// panel's table whenever a main panel is given.
		super(supplier,tablePanel);
		// Limits drag and drop to move; dragDropEnd therefore removes the source node after a
		// successful drop.
		setAction(2); // MOVE only
		setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_WWNTREEPANEL_BGCOLOR"));
		// type is a bit mask checked bit by bit: 1 enables dragging out, 2 enables dropping in,
		// and 3 enables both.
		if( (type & 1) == 1 )
			setActiveDragSource();

		if( (type & 2) == 2 )
			setActiveDropTarget();
		m_DlgMainPanel = DlgMainPanel;

		// Comes from the main panel when present, otherwise the constructor argument; selectNode
		// reads this table's editing state.
		m_tablePanel = (m_DlgMainPanel != null) ? m_DlgMainPanel.GetTable() : tablePanel;

		// Each item captures its own loop index in wk, because the anonymous listener cannot read
		// the changing loop variable i; the captured index becomes the switch value in registLUSE.
		for (int i = 0; i < strMenu.length; i++) {
			JMenuItem jMenuItem = new JMenuItem( strMenu[i] );
			final int wk = i;
			jMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					registLUSE(e, wk);
				}
			});
			m_TblPopupMenu.add(jMenuItem);
		}
		for (int i = 0; i < strMenu2.length; i++) {
			JMenuItem jMenuItem = new JMenuItem( strMenu2[i] );
			final int wk = i;
			jMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					registLUSE2(e, wk);
				}
			});
			m_TblPopupMenu2.add(jMenuItem);
		}
		for (int i = 0; i < strMenu3.length; i++) {
			JMenuItem jMenuItem = new JMenuItem( strMenu3[i] );
			final int wk = i;
			jMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					registLUSE3(e, wk);
				}
			});
			m_TblPopupMenu3.add(jMenuItem);
		}

		// A one-shot 100 ms timer that calls selectNode again, which lets selectNode retry until
		// the table has stopped editing.
		timer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectNode();
			}
		});
		timer.setRepeats(false);
	}

	/**
	 * Calls init on every call, while the mouse listener is attached only once; returns true on
	 * every path, so isCreate has no effect on the result.
	 */
	public boolean showPanel(boolean isCreate) {
		init();

		// Mouse press and mouse release both go to table_mouseReleased because Swing can report
		// the popup trigger on either one depending on platform, while a click goes to
		// table_mouseClicked for left-button selection.
		if (flags) {
			// マウスイベント設定
			getTree().addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					table_mouseReleased(e);
				}

				public void mouseReleased(MouseEvent e) {
					table_mouseReleased(e);
				}

				public void mouseClicked(MouseEvent e) {
					table_mouseClicked(e);
				}

			});
			flags = false;
		}

		return true;
	}

	/**
	 * Rebuilds the root from fresh server data; PPCPPCGNode is cleared first because the new root
	 * element and later group elements share that list.
	 */
	protected void setRootObject() {
		// Clearing the cached array right before the null check makes the fetch below run on every
		// rebuild, so the tree never shows stale group data.
		m_AllWWNResource = null;

		if ( m_AllWWNResource == null ) {
			getAllWWNResource();
		}

		PPCPPCGNode.clear();
		setRootObject(new RJPPCPPCGRootElement(
				 supplier, table, m_AllWWNResource,
				m_DlgMainPanel, PPCPPCGNode, this));
		expandRoot();
	}

	// ************************************************************
	// 優先DW対照に登録されているPPCWWN一覧の取得
	// ************************************************************
	public void getAllWWNResource() {

		Object target = null;
		ArgAllPPCGroupWWNInfo argument = new ArgAllPPCGroupWWNInfo();
		// Requests all priority groups with their WWNs; the result is cast to MonitorInfoArray,
		// and its contents to a PPCAllPPCGroupWWNInfo array, without a type check.
		target = supplier.getMonitorInfo(argument);

		m_AllWWNResource = (PPCAllPPCGroupWWNInfo[]) ((MonitorInfoArray) target)
				.get();

	}

	/**
	 * Overrides the inherited selection handling so that it is postponed while the table shown in
	 * m_tablePanel is editing a cell.
	 */
	public void selectNode() {
		boolean selected = false;
		JTable table = m_tablePanel.getTable();
		if( table !=null ) {
			selected = table.isEditing();
		}
		System.out.println("■selectNode "+selected);
		// When editing is in progress the timer restarts; after 100 ms it calls this method again,
		// so selection runs only once editing has ended, for example after one or two retries.
		if( !selected ) {
			super.selectNode();
		} else {
			timer.start();
		}
	}

	private Timer timer = null;
	private void drawList(boolean reflesh) {
	}

	private boolean WWNComp(byte []a, byte []b) {
		boolean ret = false;
		for(int i=0 ;i<a.length; i++ ) {
			if( a[i] == b[i]) {
				if( i == 7 ) {
					ret = true;
					break;
				}
			} else {
				break;
			}
		}

		return( ret);
	}


	private void createDataModel() {
	}


	/*	*********************************
	 * 右クリック メニュー表示処理
	 */
	final void table_mouseReleased(MouseEvent e) {
		// Records the pointer position on every press and release, not only on popup triggers, so
		// dialogs opened from the menu appear near the last pointer position.
		int x = e.getX();
		int y = e.getY();
		m_PopUpX = e.getX();
		m_PopUpY = e.getY();

		// This menu is never shown; it only supplies isPopupTrigger for the event.
		JPopupMenu mousePop = new JPopupMenu();

		if (mousePop.isPopupTrigger(e)) {
			// Uses the current tree selection, not the node under the pointer, so each menu acts
			// on whatever node is selected.
			TreePath path = getTree().getSelectionPath();
			if ( path != null ) {
				RJHihTreeNode ttn = (RJHihTreeNode)path.getLastPathComponent();
				// A path without a parent is the root, which gets the new-group menu.
				if( path != null && path.getParentPath()==null ) {
					//ルートにて登録メニュー表示
					m_TblPopupMenu.getComponent(0).setEnabled(true);
					m_TblPopupMenu2.show(e.getComponent(),e.getX(), e.getY());
				} else {
					// A node that allows children is a group node; each item is enabled first and
					// then narrowed by the group's mode and child count.
					if( ttn.getAllowsChildren() ) {
						m_TblPopupMenu.getComponent(0).setEnabled(true);
						m_TblPopupMenu.getComponent(1).setEnabled(true);
						m_TblPopupMenu.getComponent(2).setEnabled(true);
						m_TblPopupMenu.getComponent(3).setEnabled(true);
						m_TblPopupMenu.getComponent(4).setEnabled(true);
						RJPPCPPCGPpcGElement ele = (RJPPCPPCGPpcGElement) (ttn.getUserObject());
						// A mode of 1 is treated as non-priority: release and upper-limit change
						// are disabled, and set-priority stays on. Any other mode disables
						// set-priority instead.
						if( ele.m_nPrioMode == 1 ) {
							//PPCグループの属性が非優先の場合は「優先解除」と「上限値の変更」を選択不可
							m_TblPopupMenu.getComponent(0).setEnabled(false);
							m_TblPopupMenu.getComponent(2).setEnabled(false);
						} else {
							//PPCグループの属性が優先の場合は「優先に設定」を選択不可
							m_TblPopupMenu.getComponent(1).setEnabled(false);
						}

						//子ノードが0の場合は「優先解除」「優先に設定」「上限値の変更」を選択不可
						if( ttn.getChildCount()==0 || (false) ) {
							m_TblPopupMenu.getComponent(0).setEnabled(false);
							m_TblPopupMenu.getComponent(1).setEnabled(false);
							m_TblPopupMenu.getComponent(2).setEnabled(false);
						}
						// Shown 20 pixels above the pointer, unlike the other two menus, which
						// open at the pointer.
						m_TblPopupMenu.show(e.getComponent(),e.getX(), e.getY()-20);
					} else {
						m_TblPopupMenu.getComponent(0).setEnabled(true);
						// Leaf nodes are WWN entries and get the single WWN-removal menu.
						m_TblPopupMenu3.show(e.getComponent(),e.getX(), e.getY());

					}
				}
			}
		}
	}

	/*****************************************************
	 * メニューでの登録が選択された場合の処理
	 */
	void registLUSE(ActionEvent e, int index) {
		// Handles the group menu; every case acts on the selected node cast to a group element and
		// ends with nodeChanged so the tree redraws it.
		System.out.println("###########################");
		System.out.println("#### registLUSE Call!! ####");
		System.out.println("###########################");
		// The root element holds the group table rows; each case updates it by group name before
		// or alongside the server call.
		RJPPCPPCGRootElement root = (RJPPCPPCGRootElement) getRootNode().getUserObject();
		int SetFlag        = 1;
		int UnsetFlag      = 0;
		TreePath path = getTree().getSelectionPath();
		if (path == null) {
			return;
		}
		RJHihTreeNode ttn = (RJHihTreeNode) path.getLastPathComponent();
		RJPPCPPCGPpcGElement selectele = (RJPPCPPCGPpcGElement) ttn
				.getUserObject();

		// index is the position of the chosen item in strMenu, captured by the listener built in
		// the constructor.
		switch (index) {
		case 0: // （２）優先解除
		{
			// 反対側ツリー書き換え
			selectele.setPriority(1); // 非優先
			// Marks the dialog as changed so the main panel knows there are edits in the client.
			m_DlgMainPanel.m_bClientStatusChangeFlag = true;
			selectele.setFixed(false);
			// テーブル書き換え
			root.changeGroupAttri(selectele.m_szPPCGName,
					1);
			// Tells the supplier the new attribute 1 with SetFlag 1 and UnsetFlag 0; case 1 sends
			// the same flags with attribute 2.
			supplier.setAttributeChange(selectele.m_szPPCGName,
					1, SetFlag, UnsetFlag);
			// Each WWN list element of the group is flagged as changed, and every port-tree
			// element holding that WWN gets attribute 1.
			for (int i = 0; i < selectele.PPCPortNode.size(); i++) {
				RJPPCPPCGListWwnElement listele = (RJPPCPPCGListWwnElement) selectele.PPCPortNode
						.get(i);
				listele.m_bAttriChangeFlg = true;

				ArrayList array = m_DlgMainPanel.getPortTree()
						.getWWNtoPortElementTree(listele.m_bWWN);
				for (int j = 0; j < array.size(); j++) {
					RJPPCPortPortElement portele = (RJPPCPortPortElement) array
							.get(j);
					portele.setListElementAttri(listele.m_bWWN, new Integer(
							1)); // 非優先
					// Releasing priority also clears both upper-limit values on the port-tree
					// entries, which case 1 does not do.
					portele.setListElementUpper(listele.m_bWWN, null, null);
				}
			}
			// Runs once per child WWN node, so both counters shift by the group's child count;
			// with 3 WWNs each counter call runs 3 times.
			for (int j = 0; j < ttn.getChildCount(); j++) {
					m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
					m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
			}

		}
			break;

		// Mirrors case 0 with attribute 2 and leaves upper limits untouched; its counter loop
		// calls the opposite pair of counter methods.
		case 1: { // （３）優先に設定

			// 反対側ツリー書き換え
			selectele.setPriority(2); // 優先
			m_DlgMainPanel.m_bClientStatusChangeFlag = true;
			selectele.setFixed(false);
			// テーブル書き換え
			root.changeGroupAttri(selectele.m_szPPCGName,
					2);
			supplier.setAttributeChange(selectele.m_szPPCGName,
					2, SetFlag, UnsetFlag);

			for (int i = 0; i < selectele.PPCPortNode.size(); i++) {
				RJPPCPPCGListWwnElement listele = (RJPPCPPCGListWwnElement) selectele.PPCPortNode
						.get(i);
				listele.m_bAttriChangeFlg = true;

				ArrayList array = m_DlgMainPanel.getPortTree()
						.getWWNtoPortElementTree(listele.m_bWWN);
				for (int j = 0; j < array.size(); j++) {
					RJPPCPortPortElement portele = (RJPPCPortPortElement) array
							.get(j);
					portele.setListElementAttri(listele.m_bWWN, new Integer(
							2)); // 優先
				}
			}

			for (int j = 0; j < ttn.getChildCount(); j++) {
				m_DlgMainPanel.GetNorthMainPanel().addTotalNonPrioWWNCount();
				m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
			}

		}
			break;

		case 2: { // （４）上限値の変更
			// The dialog returns at least two ints: [0] the limit value, or -1 on cancel, and [1]
			// a flag that chooses which upper-limit slot receives the value.
			int newupper[] = null;
			// 上限値取得ポップアップ表示
			RJPPCDialogChgWWNUpper dlg = new RJPPCDialogChgWWNUpper(
					null, RJHihGuidance.text("PPCSet/PPCSET_DLGTITLE_CHGWWNUPPER"),
					true);
			dlg.setLocation(m_PopUpX, m_PopUpY);
			dlg.setSize(340, 150);
			newupper = dlg.Show();
			// On cancel the break leaves the switch early, but nodeChanged at the end of the
			// method still runs.
			if (newupper[0] == -1) {
				System.out.println("Change WWN Upper Value CANCEL!!");
				break;
			}

			RJPPCPPCGPpcGElement pele = (RJPPCPPCGPpcGElement) ((RJHihTreeNode) path
					.getLastPathComponent()).getUserObject();
			// pele is the same selected group element as selectele, read again from the path;
			// setPPCGUpper takes the flag first and the value second.
			pele.setPPCGUpper(newupper[1], newupper[0]);

			// PPCWWN編集エリア更新
			m_DlgMainPanel.m_bClientStatusChangeFlag = true;
			// WWN上限値変更に伴い、ツリーとリストの上限値更新
			for (int i = 0; i < pele.PPCPortNode.size(); i++) {
				RJPPCPPCGListWwnElement listele = (RJPPCPPCGListWwnElement) pele.PPCPortNode
						.get(i);
				ArrayList array = m_DlgMainPanel.getPortTree()
						.getWWNtoPortElementTree(listele.m_bWWN);
				for (int j = 0; j < array.size(); j++) {
					long UpperValue = newupper[0];
					long UpperFlag = newupper[1];
					RJPPCPortPortElement portele = (RJPPCPortPortElement) array
							.get(j);
					// Flag 0 fills the first upper-limit slot and clears the second; any other
					// flag does the reverse. For example {500, 1} gives setListElementUpper(wwn,
					// null, 500).
					if (UpperFlag == 0) {
						portele.setListElementUpper(listele.m_bWWN, new Long(
								UpperValue), null);
					} else {
						portele.setListElementUpper(listele.m_bWWN, null,
								new Long(UpperValue));
					}
				}
			}

			// The same flag picks the slot in the root table and the third argument to the
			// supplier: flag 0 sends 1, other flags send 2; the second argument is always 2.
			if (newupper[1] == 0) {
				root.changeGroupUpper(selectele.m_szPPCGName, new Long(
						newupper[0]), null);
				supplier.setAttributeChange(selectele.m_szPPCGName,
						2, 1,
						newupper[0]);
			} else {
				root.changeGroupUpper(selectele.m_szPPCGName, null, new Long(
						newupper[0]));
				supplier.setAttributeChange(selectele.m_szPPCGName,
						2, 2,
						newupper[0]);
			}
		}
			break;

		case 3: { // （５）PPCグループの削除
			// Asks for confirmation; only a return of 0 proceeds with deletion.
			int abc = m_DlgMainPanel.MsgBox(
					supplier.getDataControl(), 9078, 0);
			if (abc == 0) {
				// A group created in the client and never saved has nothing on the server, so the
				// server delete is skipped unless the group is not new or m_reNew shows it was
				// saved by a first drop.
				if (!selectele.m_New || selectele.m_reNew) {
					supplier.DelPPCG(selectele.m_szPPCGName);
				}
				m_DlgMainPanel.m_bClientStatusChangeFlag = true;

				// ツリーからPPCグループのノードを削除する。
				removeNode(ttn);

				// 子ノード全て（WWN）の、テーブル上のPPCグループ名を削除する。
				for (int i = 0; i < ttn.getChildCount(); i++) {
					// Runs after removeNode and reads ttn's children to clear the group nickname
					// on port-tree entries for each WWN, so the port view no longer names the
					// deleted group.
					RJHihTreeNode childNode = (RJHihTreeNode) ttn.getChildAt(i);
					RJPPCPPCGWwnElement ppcgWWNEle = (RJPPCPPCGWwnElement) childNode
							.getUserObject();
					// 左のツリーのWWNと同じWWNを持つTreeを、左ツリーから検索
					ArrayList array = m_DlgMainPanel.getPortTree()
							.getWWNtoPortElementTree(ppcgWWNEle.m_bWWN);
					for (int j = 0; j < array.size(); j++) {
						RJPPCPortPortElement portele = (RJPPCPortPortElement) array
								.get(j);
						if (portele.PPCPortNode != null) {
							portele.setListElementPPCGNickname(ppcgWWNEle.m_bWWN, null);
						}
					}
				}
				// PPCグループ編集エリアの　PPCグループ情報を削除する。
				root.delSetGroupRow(selectele.m_szPPCGName);
				// Resets the settings table after the root element has dropped the group's row.
				m_tablePanel.reset();
			}
		}
			break;

		case 4: { // （６）PPCグループ名の変更
			// Opens the naming dialog in mode 3 with the current name and the full group list; an
			// empty first string means cancel.
			String[] nick = null;
			RJPPCDialogNEWPPCG mynew = new RJPPCDialogNEWPPCG(
					null, RJHihGuidance.text("PPCSet/PPCSET_DLGTITLE_CHGPPCGNICKNAME"),
					true,
					m_DlgMainPanel, supplier, selectele.m_szPPCGName, getAllPPCG(), 3);
			mynew.setLocation(m_PopUpX, m_PopUpY);
			mynew.setSize(550, 150);
			nick = mynew.Show();

			if (nick[0].length() == 0) {
				System.out.println("Chang PPCGroup NickName CANCEL!!");
				break;
			}
			// WWN未登録の新規グループの場合は名称変更を要求しない
			if (!selectele.m_New || ttn.getChildCount() != 0) {
				// A new group with no WWNs exists only in the client, so the rename goes to the
				// server only if the group is not new or already has children.
				supplier.ChgPPCGNickName(selectele.m_szPPCGName, nick[0]);
			}

			m_DlgMainPanel.m_bClientStatusChangeFlag = true;
			// Must run before the name field is overwritten, because it locates the table row by
			// the old name.
			root.changeGroupName(selectele.m_szPPCGName, nick[0]);
			// The new name is stored on the element, then setName copies it to the node's display
			// text.
			selectele.m_szPPCGName = nick[0];
			selectele.setName(selectele.m_szPPCGName);
			selectele.setFixed(false);

			for (int i = 0; i < ttn.getChildCount(); i++) {

				RJHihTreeNode childNode = (RJHihTreeNode) ttn.getChildAt(i);
				RJPPCPPCGWwnElement ppcgWWNEle = (RJPPCPPCGWwnElement) childNode
						.getUserObject();
				// 左のツリーのWWNと同じWWNを持つTreeを、左ツリーから検索
				m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_PPCGNickname(
						ppcgWWNEle.m_bWWN, selectele.m_szPPCGName);
			}
			// Repaints the tree after each child WWN's port-tree entries have been relabelled with
			// the new group name.
			refresh();

		}
			break;
		default:
			break;
		}
		// Runs for every case, including cancelled dialogs, so the selected node is always
		// redrawn.
		treeModel.nodeChanged(ttn);
	}

	/**
	 * Creates a group only in the client; the supplier first hears of it when a WWN is dropped on
	 * it and dropAction or DnDButton_Proc calls AddPPCG.
	 */
	void registLUSE2(ActionEvent e, int index) {
		// Refuses to create a group once the tree already holds exactly 512, showing message 5128
		// instead.
		if (getAllPPCG().size() == 512) {
			m_DlgMainPanel.MsgBox(
					supplier.getDataControl(), 5128, 3);
			return;
		}
		String[] nick = null;
		// Passes an empty current name and the existing groups, mode 3, the same dialog mode used
		// for renaming.
		RJPPCDialogNEWPPCG mynew = new RJPPCDialogNEWPPCG(
				null, RJHihGuidance.text("PPCSet/PPCSET_DLGTITLE_ADDNEWPPCG"), true,
				m_DlgMainPanel, supplier, new String(""), getAllPPCG(), 3);
		mynew.setLocation(m_PopUpX, m_PopUpY);
		mynew.setSize(550, 150);
		nick = mynew.Show();
		// An empty name in the first slot means the user cancelled.
		if (nick[0].length() == 0) {
			System.out.println("Add New PPCG CANCEL!!");
			return;
		}

		// The new element gets the shared PPCPPCGNode list and this panel, like the elements built
		// by the root.
		RJPPCPPCGPpcGElement element = new RJPPCPPCGPpcGElement(nick[0],  supplier, table,
				null, m_DlgMainPanel, PPCPPCGNode, this);
		element.m_szPPCGName = nick[0];
		// m_New marks a group not yet on the server; the drop paths read it together with m_reNew
		// to choose between AddPPCG and AddPPCWWNtoPPCG.
		element.m_New = true;
		m_DlgMainPanel.m_bClientStatusChangeFlag = true;
		element.setFixed(false);
		// Starts as mode 1; while it has no WWNs, the first dropped WWN overwrites this with its
		// own attribute.
		element.m_nPrioMode = 1;
		addObject(getRootNode(), element);
	}

	void registLUSE3(ActionEvent e, int index) {
		// Handles the WWN leaf menu; a null selection ends it without action.
		TreePath path = getTree().getSelectionPath();
		if (path == null) {
			return;
		}
		RJHihTreeNode ttn = (RJHihTreeNode) path.getLastPathComponent();
		RJPPCPPCGWwnElement selectele = (RJPPCPPCGWwnElement) ttn
				.getUserObject();

		switch (index) {

		// The parent path's last node is the group holding the WWN; ppcgEle and ele below are read
		// the same way and refer to the same group.
		case 0: { // （７）WWNの削除
			// 選択されているWWNが属しているPPCグループを特定
			RJPPCPPCGPpcGElement ppcgEle = (RJPPCPPCGPpcGElement) ((RJHihTreeNode) path
					.getParentPath().getLastPathComponent()).getUserObject();

			boolean nFlag = true;
			if (nFlag) {
				RJPPCPPCGPpcGElement ele = (RJPPCPPCGPpcGElement) ((RJHihTreeNode) path
						.getParentPath().getLastPathComponent()).getUserObject();
				// The server removal runs first, then the tree node, then the group's list element
				// for the same WWN.
				supplier.DelPPCWWNfromPPCG(ele.m_szPPCGName,selectele.m_bWWN );
				removeNode(ttn);
				ele.delListElement(selectele.m_bWWN);

				// Every port-tree element carrying this WWN loses its group nickname, but only
				// those whose PPCPortNode list exists.
				ArrayList array = m_DlgMainPanel.getPortTree()
						.getWWNtoPortElementTree(selectele.m_bWWN);
				for (int j = 0; j < array.size(); j++) {
					RJPPCPortPortElement portele = (RJPPCPortPortElement) array
							.get(j);
					if (portele.PPCPortNode != null) {
						portele.setListElementPPCGNickname(selectele.m_bWWN, null);
					}
				}
				// When the group's list becomes empty its row is dropped from the root table,
				// while the group node itself stays in the tree.
				if (ele.PPCPortNode.size() == 0) {
					RJHihTreeNode rNode = getRootNode();
					RJPPCPPCGRootElement root = (RJPPCPPCGRootElement) rNode
							.getUserObject();
					root.delSetGroupRow(ppcgEle.m_szPPCGName);
				}
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * ドラッグオブジェクトからのトランスファー作成
	* @param	dragObject	ドラッグオブジェクト
	* @return	ドラッグオブジェクトの複製を持つトランスファー
	*/
	protected RJHihObjectTransference newObjectTransference(RJHihDragSourceObject dragObject) {
		// Wraps a clone of the dragged object, so the drop side receives a separate object from
		// the node still held by the source tree.
		return new RJHihXxObjectTransference(dragObject.clone());
	}

	/**
	 * ドロップ時のアクション
	 * @param   DropTargetDropEvent ドロップ時の動作
	 * @return	true	ドロップ処理実施(DnD元ツリー削除もあり）
	 *         false	ドロップ処理未実施
	 */
	protected boolean dropAction(DropTargetDropEvent dtde) throws IOException, UnsupportedFlavorException {
		// Turns true only after a WWN has been added; every early return and every rejected case
		// yields false.
		boolean success = false;
		Transferable tr = dtde.getTransferable();
		// Only the LDEV flavor of the transference is handled; any other payload is ignored.
		if (tr.isDataFlavorSupported(RJHihXxObjectTransference.LDEV)) {
			// Uses the closest path, so a drop between rows still lands on the nearest node.
			TreePath path = tree.getClosestPathForLocation(dtde.getLocation().x, dtde.getLocation().y);
			if (path != null) {

				RJHihTreeNode node = (RJHihTreeNode) path.getLastPathComponent();
				Object result = node.getUserObject();
				// The target must be a drop target whose isAllowDrop is true; otherwise nothing
				// changes.
				if (result instanceof RJHihDropTargetObject && ((RJHihDropTargetObject) result).isAllowDrop()) {

					// Selecting the target first makes the group node the current selection before
					// the WWN is added under it.
					tree.setSelectionPath(path);
					this.selectNode();

					Object ldev = tr.getTransferData(RJHihXxObjectTransference.LDEV);
					ArrayList array;
					// Accepts only a WWN element, and only while the port tree reports drag item
					// type 0 or 2, the same rule as isAccept.
					if (ldev instanceof RJPPCPPCGWwnElement && ((m_DlgMainPanel.getPortTree().getDragItemType() == 0) ||
					                                            (m_DlgMainPanel.getPortTree().getDragItemType() == 2))){
						// Checks run in a fixed order: SLPR match, the limit of 32 WWNs per group,
						// whether the WWN is already in any group, then the attribute match; each
						// failure returns false.
						if( !isSameSLPR( node, ( RJPPCPPCGWwnElement)ldev) ) {
							return false;
						}
						//上限数を超えて設定しようとした場合
						if( node.getChildCount()== 32){
							m_DlgMainPanel.MsgBox(
									supplier.getDataControl(), 5111, 3);
							return false;
						}
						// The WWN is searched in every group, not just the target, so each WWN can
						// belong to at most one group.
						if ( isGrouping( ( ( RJPPCPPCGWwnElement)ldev).m_bWWN)) {
							// 設定済のWWNは登録できない
							m_DlgMainPanel.MsgBox(
									supplier.getDataControl(), 5129, 3);
							return false;
						}
						// For a new group the first WWN creates the group on the server through
						// AddPPCG, and later WWNs use AddPPCWWNtoPPCG once m_reNew is set.
						if ( ((RJPPCPPCGPpcGElement)result).m_New == true ) {
							// The dragged WWN's port-tree list entry supplies the attribute and
							// upper limits used below.
							RJPPCPortListWwnElement ww = this.m_DlgMainPanel.getPortTree().m_DragItemPortElement.getPorttoListWWNElement(( ( RJPPCPPCGWwnElement)ldev).m_bWWN);
							//選択したPPCグループにWWNが未登録の場合
							if( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 0 ) {
								//値書き換え
								((RJPPCPPCGPpcGElement)result).m_nPrioMode = ww.m_nAttribute;

							//選択したPPCグループの属性とWWNの属性が異なる場合
							} else if( ( (RJPPCPPCGPpcGElement)result ).m_nPrioMode != ww.m_nAttribute ) {
								m_DlgMainPanel.MsgBox(
										supplier.getDataControl(),
										5134,
										3);
								return false;
							}

							// m_reNew means the group was already created on the server by an
							// earlier drop.
							if ( ((RJPPCPPCGPpcGElement)result).m_reNew ) {
								// 1回は新規グループに保存している
								System.out.println("Add to new Group");
								System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);
								supplier.AddPPCWWNtoPPCG(((RJPPCPPCGPpcGElement)result).m_szPPCGName,
										((RJPPCPPCGWwnElement)ldev).m_bWWN);
							} else {
								// 新規グループに初めて保存する場合
								System.out.println("Add to new Group at the first time");
								System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);

								// Chooses the upper limit sent with the group: the IO value gives
								// type 1, and the MB value, if also set, overrides it with type 2.
								// For example IO 100 and MB null gives type 1 and 100; both null
								// give type 1 and 0.
								int upperValue = 0;
								int inputType = 1;
								if( ww.m_nUpperIO != null ) {
									upperValue = ww.m_nUpperIO.intValue();
									inputType = 1;
								}
								if( ww.m_nUpperMB != null ) {
									upperValue = ww.m_nUpperMB.intValue();
									inputType = 2;
								}
								// After the group is created, m_reNew is set so the next WWN for
								// this group takes the AddPPCWWNtoPPCG branch.
								supplier.AddPPCG(
										((RJPPCPPCGPpcGElement)result).m_szPPCGName,
										((RJPPCPPCGWwnElement)ldev).m_bWWN,
										ww.m_nAttribute,
										inputType,upperValue);
								((RJPPCPPCGPpcGElement)result).m_reNew = true;
							}
							((RJPPCPPCGWwnElement)ldev).setFixed(false);
							// The dropped object is kept in elements as well as being placed in
							// the tree below.
							elements.add(ldev);
						} else {
							// An existing group gets the same attribute check and then a plain
							// AddPPCWWNtoPPCG call.
							RJPPCPortListWwnElement ww = this.m_DlgMainPanel.getPortTree().m_DragItemPortElement.getPorttoListWWNElement(( ( RJPPCPPCGWwnElement)ldev).m_bWWN);
							//選択したPPCグループにWWNが未登録の場合
							if( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 0 ) {
								//値書き換え
								((RJPPCPPCGPpcGElement)result).m_nPrioMode = ww.m_nAttribute;

							//選択したPPCグループの属性とWWNの属性が異なる場合
							} else if( ( (RJPPCPPCGPpcGElement)result ).m_nPrioMode != ww.m_nAttribute ) {
								m_DlgMainPanel.MsgBox(
										supplier.getDataControl(),
										5134,
										3);
								return false;
							}
							// 既存のグループに保存する場合
							System.out.println("Add to existing Group");
							System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);
							System.out.println(((RJPPCPPCGWwnElement)ldev).m_bWWN);
							// The WWN is sent to the server before the tree node is added.
							supplier.AddPPCWWNtoPPCG(((RJPPCPPCGPpcGElement)result).m_szPPCGName,
									((RJPPCPPCGWwnElement)ldev).m_bWWN);
							((RJPPCPPCGWwnElement)ldev).setFixed(false);
							elements.add(ldev);
						}
						((RJPPCPPCGWwnElement) ldev).setRJPPCPPCGPpcGElement((RJPPCPPCGPpcGElement) result);
						// Links the WWN to its group before adding it as a child of the drop
						// target node.
						addObject(node, ldev);

						success = true;

						// Port-tree elements for this WWN; only the first one is used to build the
						// list entry.
						array = m_DlgMainPanel.getPortTree().getWWNtoPortElementTree(((RJPPCPPCGWwnElement) ldev).m_bWWN);

						RJPPCPortListWwnElement teisyou = null;
						// The loop bound of 1 means one list element is created, from
						// array.get(0).
						for (int i = 0 ; i < 1 ; i++ ) {
							RJPPCPortPortElement portele = (RJPPCPortPortElement)array.get(i);
							RJDataPortInf tempInf = portele.m_PortInf;
							RJPPCPPCGListWwnElement ele = new RJPPCPPCGListWwnElement(
									 ComUty.btos(((RJPPCPPCGWwnElement)ldev).m_bWWN), supplier, table );

							if( teisyou == null ) {
								// teisyou is the port element's list entry for this WWN and
								// supplies the attribute and both upper limits.
								teisyou = portele.getPorttoListWWNElement(
										((RJPPCPPCGWwnElement) ldev).m_bWWN);
							}
							ele.m_bWWN = ((RJPPCPPCGWwnElement) ldev).m_bWWN;
							ele.m_nAttribute = teisyou.m_nAttribute;
							ele.m_PPCGName = ((RJPPCPPCGPpcGElement)result).m_szPPCGName;
							ele.m_IsChanged = true;
							ele.m_szNickName = ((RJPPCPPCGWwnElement)ldev).m_szNickName;
							ele.m_szPPCGroupName = ((RJPPCPPCGPpcGElement)result).m_szPPCGName;
							ele.m_bCreated = true;
							ele.m_nAverageIO = null;
							ele.m_nAverageMB = null;
							ele.m_nCurrentIO = null;
							ele.m_nCurrentMB = null;
							ele.m_nMaximumIO = null;
							ele.m_nMaximumMB = null;
							// WWNに対応するポートがある場合のみ監視情報を取得する。
							if( supplier.getCashPPCClass().getWWNtoPort(((RJPPCPPCGWwnElement) ldev).m_bWWN).size() != 0 ) {
								// Performance figures are filled only when the cache maps the WWN
								// to at least one port and a monitoring time range is set;
								// otherwise all six stay null.
								RJHihTimePair timeRange = supplier.getMonitoringInfo().getMonitoringTime();
								if( timeRange != null ) {
									Object target = null;
									// Requests WWN ability data of kind 2 for the monitoring
									// range, with this single WWN added to the argument.
									ArgWWNAbility argument = new ArgWWNAbility( 2,
																				timeRange.getFromTime(),
																				timeRange.getToTime() );
									argument.addWWN( ((RJPPCPPCGWwnElement) ldev).m_bWWN );
									target = supplier.getWWNAbility(argument);

									// A probe object carrying only the WWN bytes is used with
									// indexOf to find the matching entry in the returned
									// collection.
									PPCWWNAbility workPPCWWNAbility = new PPCWWNAbility();
									workPPCWWNAbility.setWWNBytes( ((RJPPCPPCGWwnElement) ldev).m_bWWN );
									// On a match, average and maximum values are copied and the
									// current values stay null; with no match, only a log line is
									// printed.
									int index = ((MonitorInfoCollection)target).indexOf( workPPCWWNAbility );
									if( index != -1 ) {
										workPPCWWNAbility = (PPCWWNAbility)((MonitorInfoCollection)target).get(index);

										ele.m_nAverageIO = new Long( workPPCWWNAbility.getTotalAvrIOPerSec() );
										ele.m_nAverageMB = new Long( workPPCWWNAbility.getTotalAvrTransRate() );
										ele.m_nCurrentIO = null;
										ele.m_nCurrentMB = null;
										ele.m_nMaximumIO = new Long( workPPCWWNAbility.getTotalMaxIOPerSec() );
										ele.m_nMaximumMB = new Long( workPPCWWNAbility.getTotalMaxTransRate() );
									} else {
										System.out.println("RJPPCPortPriorityWWNWWNTreePanel:Matched Error WWN = "+workPPCWWNAbility.getWWN().getString());
									}
								}
							}
							// Upper limits always come from the port-tree entry, whether or not
							// monitoring data was found.
							ele.m_nUpperIO = teisyou.m_nUpperIO;
							ele.m_nUpperMB = teisyou.m_nUpperMB;
							((RJPPCPPCGPpcGElement)result).addListElement(ele);
							// PPCグループリストエリアに1回目のWWN属性を設定する場合。
							RJHihTreeNode rNode = getRootNode();
							RJPPCPPCGRootElement root = (RJPPCPPCGRootElement)rNode.getUserObject();
							// A size of 1 after adding means this was the group's first WWN, so
							// the group's row is added to the table with that WWN's attribute and
							// limits.
							if ( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 1 ) {
								root.addSetGroupRow(ele.m_szPPCGroupName,
										null, null, null,null,
										teisyou.m_nAttribute,
										ele.m_nUpperIO, ele.m_nUpperMB);
							}
						}
						// Labels every port-tree entry of this WWN with the target group's name.
						m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_PPCGNickname(
								((RJPPCPPCGWwnElement) ldev).m_bWWN, ((RJPPCPPCGPpcGElement)result).m_szPPCGName);
					}
				}
			}
		}
		// After a successful add the main panel's add button is disabled and focus returns to the
		// tree.
		if (success) {
			// PPCGグループと、そのWWNを設定したらダイアログの設定ボタンを押下できないようにする。
			m_DlgMainPanel.getAddWWNButton().setEnabled(false);
			getTree().grabFocus();
		}
		return success;
	}

	/**
	* DnDされた選択アイテムを受け入れできるかどうかの判断
	*
	*/
	protected boolean isAccept(TreePath dest, DropTargetDragEvent dtde) {
		// Called during drag-over; accepts a node only if its user object is a drop target that
		// allows drops.
		boolean isAccept = false;
		TreePath destPath = dest;

		Object userobj = ((RJHihTreeNode) destPath.getLastPathComponent())
				.getUserObject();
		if( userobj instanceof RJHihDropTargetObject && ((RJHihDropTargetObject)userobj).isAllowDrop() ) {
			// Also requires the port tree's current drag item type to be 0 or 2, matching the
			// check in dropAction.
			if( (m_DlgMainPanel.getPortTree().getDragItemType() == 0) ||
				(m_DlgMainPanel.getPortTree().getDragItemType() == 2)){
				isAccept = true;
			}
		}
		return isAccept;
	}

	/**
	 * ポート表示文字列の取得
	 */

	public static String getPortStr(RJDataPortInf inf, RJDataWndChange wnd) {
		// Reads the port's name and address, and the CHA's PCB mode and package type, and lets wnd
		// format the display string.
		boolean isGroup = false;
		int RJWND_GRPWND_PORTSTYLE = 0;
		boolean isFadr = false;
		boolean isSceneNo = false;
		boolean isLDEVCount = false;
		boolean isNName = false;
		RJDataCHAInf chaInf = inf.getDataCHAInf();
		byte Pcbmode[] = chaInf.getPCBMode();
		int PackageType = chaInf.getPackageType();
		int Easeinfo = inf.getPortID();
		return wnd.getPortString(inf.getPortName(),
				inf.getFadr(), Pcbmode, PackageType);
	}

	/**
	 * DnDEnd処理
	 * <br>移動のドロップが成功した場合はドラッグ元ノードを削除する
	 * @param dsde DragSourceDropEvent
	 */
	public void dragDropEnd(DragSourceDropEvent dsde) {
		// Logs the drop result and action before acting on them.
		putLog ("[HIHSM com]","[Drag&Drop]", "Source dragDropEnd " + dsde.getDropSuccess() + " " + getAction(dsde.getDropAction()));

		// Only a successful MOVE removes the dragged node; a failed drop or any other action
		// leaves the tree as it was.
		if (dsde.getDropSuccess() && dsde.getDropAction()==DnDConstants.ACTION_MOVE) {
			removeNode(dragNode);
		}
		// Drag state is cleared in every case so the next drag starts clean.
		dragPath = null;
		dragNode = null;
	}

	/**
	 * Skips all handling while the inherited draging flag is set, so selection changes made during
	 * drag-over do not update the dialog's buttons.
	 */
	public void valueChanged(TreeSelectionEvent e){
		if( !draging ) {
			m_DlgMainPanel.SetDDButtonEnable();
			super.valueChanged(e);
		}
	}

	//**************************************************
	//対向系PPCG情報の作成
	//**************************************************
	public void makePPCGroupApplyData() {
		System.out.println("makePPCGroupApplyData In");

	}

	//**************************************************
	// 指定したWWNが既にPPCグループに登録済みである確認
	//**************************************************
	public boolean isGrouping(byte []wwn) {
		// Compares 8 bytes of each WWN with _memcmp and stops at the first match; an empty tree
		// returns false.
		RJPPCPPCGWwnElement ppcgWWNEle = null;
		boolean ret = false;

		// Gathers every WWN node under every group, so the check covers the whole tree.
		ArrayList system = getAllPPCGWWN();
		for( int i=0; i<system.size(); i++ ) {
			ppcgWWNEle = (RJPPCPPCGWwnElement)system.get(i);
			if( new RJCRunTime()._memcmp(ppcgWWNEle.m_bWWN, wwn, 8) ) {
				ret = true;
				break;
			}
		}
		system = null;
		return( ret );
	}

	//**************************************************
	// 表示中のツリーの持つすべてのPPCWWNを取得
	//**************************************************
	public ArrayList getAllPPCGWWN() {
		// Walks only two levels, root to group and group to WWN, and returns the user objects in
		// tree order; groups with no children add nothing.
		ArrayList system = new ArrayList();
		RJHihTreeNode rootNode = getRootNode();

		for(int i=0; i<rootNode.getChildCount();i++) {
			RJHihTreeNode childNode = (RJHihTreeNode)rootNode.getChildAt(i);
			for(int j=0; j<childNode.getChildCount();j++) {
				RJHihTreeNode wwnChildNode = (RJHihTreeNode)childNode.getChildAt(j);
				Object wwnListElement = wwnChildNode.getUserObject();
				system.add( wwnListElement );
			}
		}
		rootNode = null;
		return( system );
	}

	//**************************************************
	// 表示中のツリーの持つすべてのPPCGrpを取得
	//**************************************************
	public ArrayList getAllPPCG() {
		// Returns one user object per group node in tree order; registLUSE2 compares its size
		// against 512, and both naming dialogs receive it.
		ArrayList system = new ArrayList();
		RJHihTreeNode rootNode = getRootNode();

		for(int i=0; i<rootNode.getChildCount();i++) {
			RJHihTreeNode childNode = (RJHihTreeNode)rootNode.getChildAt(i);
			//PPCG
			Object ppcgEle = childNode.getUserObject();
			system.add( ppcgEle );
		}
		rootNode = null;
		return( system );
	}


	//**************************************************
	// すべてのPPCグループのノードのWWNの　ニックネーム変更
	//**************************************************
	public void changeWWNNicknameEX(byte[] wwn, String newname){
		// 全てのPPCGのツリーを全て展開したうえで変更
		ArrayList array = getAllPPCG();
		// Updates the group's WWN list entries rather than tree nodes; a group whose IsDraw is
		// false gets selectNodeEX first, because its PPCPortNode list is read right after.
		RJPPCPPCGPpcGElement ele;
		RJPPCPPCGListWwnElement listele;
		for(int i=0; i< array.size(); i++) {
			ele = (RJPPCPPCGPpcGElement)array.get( i );
			if(!ele.IsDraw){
				ele.selectNodeEX();
			}
			for (int j=0;j < ele.PPCPortNode.size(); j++) {
				listele = (RJPPCPPCGListWwnElement)ele.PPCPortNode.get( j );

				// Every match in every group is updated and flagged with m_bNickNameChangeFlg; the
				// search does not stop at the first one.
				if(new RJCRunTime()._memcmp(listele.m_bWWN, wwn, 8)) {
					listele.m_szNickName = newname;
					listele.m_bNickNameChangeFlg = true;
				}
			}
		}
	}

	//**************************************************
	// すべてのPPCグループのノードのWWNニックネーム変更
	//**************************************************
	public boolean chgPPCGTreeWWNNickname(byte[] wwn, String newname){
		// Returns true only if getNodeWWN found a node; refresh runs either way.
		boolean ret=false;
		//PPCツリーからニックネーム変更
		RJHihTreeNode nodes = null;
		// getNodeWWN returns one node: the match in the last group scanned, so only that node is
		// updated.
		nodes = getNodeWWN(wwn);
		if(nodes != null){
			RJPPCPPCGWwnElement ele = (RJPPCPPCGWwnElement)nodes.getUserObject();
			ele.m_szNickName = newname;
			ele.setFixed(false);
			treeModel.nodeChanged(nodes);
			ret = true;
		}
		refresh();
		return ret;
	}

	/**
	 * Maps negative input to null and other values to an Integer; for example -1 gives null and 0
	 * gives 0.
	 */
	public static Integer newInteger(int valu){
		Integer ret = null;
		if(valu >= 0) {
			ret = new Integer(valu);
		}
		return ret;
	}

	//***********************************************************
	//検証処理　PPCグループにWWNが登録されているか
	//***********************************************************
	public boolean checkPPCGroupStatus() {
		// Returns true when every group has at least one WWN, or when the user confirms at the
		// prompt despite an empty group.
		boolean nFlag = true;
		boolean errorFlag = false;
		RJHihTreeNode childNode = null;
		RJPPCPPCGPpcGElement ppcgEle = null;
		for(int i=0; i<getRootNode().getChildCount();i++) {
			childNode = (RJHihTreeNode)getRootNode().getChildAt(i);
			//PPCGroup
			ppcgEle = (RJPPCPPCGPpcGElement)childNode.getUserObject();
			// Stops at the first group without WWN children; one empty group is enough to show the
			// prompt.
			if(childNode.getChildCount() == 0){
				errorFlag = true;
				break;
			}
		}
		if(errorFlag == true) {
			int abc = m_DlgMainPanel.MsgBox(
					supplier.getDataControl(), 9079, 0);
			// Any answer other than 0 at message 9079 makes the check fail.
			if (abc != 0 ) {
				nFlag = false;
			}
		}
		return nFlag;
	}

	/**
	 * Only the left button triggers selectNode, which may be postponed by the table-editing timer.
	 */
	public void table_mouseClicked(MouseEvent e){
		// Tests the legacy modifier mask, so a click counts as left-button only when BUTTON1_MASK
		// is set in getModifiers.
		if( ( e.getModifiers() & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK ) {
			System.out.println("Left click is ...");
			selectNode();
		}

	}

	//ツリー上にドロップされた場合と、ここに記載してある処理は共通の処理。
	public boolean DnDButton_Proc( TreePath tpath, Object order ) {
		// Repeats dropAction's add steps for a given path and WWN object, without the flavor and
		// drop-permission checks and without calling selectNode.
		boolean nFlag = false;
		TreePath path = null;

		// ツリー　選択行
		path = tpath;
		// A null path skips everything and returns false, but the tree still takes focus at the
		// end.
		if ( path != null ) {
			RJHihTreeNode ttn = (RJHihTreeNode) path.getLastPathComponent();
			Object result = ttn.getUserObject();
			tree.setSelectionPath(path);
			Object ddValue1 = order;

			// order is cast straight to a WWN element, so the caller must pass one; the checks run
			// in the same order as in dropAction.
			if( !isSameSLPR( ttn, ( RJPPCPPCGWwnElement)ddValue1) ) {
				return false;
			}
			//上限数を超えて設定しようとした場合
			if( ttn.getChildCount()== 32){
				// 32 is the limit of WWNs per group; message 5111 is shown when it is reached.
				m_DlgMainPanel.MsgBox(
						supplier.getDataControl(), 5111, 3);
				return false;
			}
			// A WWN already present in any group is refused with message 5129.
			if ( isGrouping( ( ( RJPPCPPCGWwnElement)ddValue1).m_bWWN)) {
				// 設定済のWWNは登録できない
				m_DlgMainPanel.MsgBox(
						supplier.getDataControl(), 5129, 3);
				return false;
			}
			// A new group is created on the server with its first WWN, then marked with m_reNew so
			// later adds use AddPPCWWNtoPPCG.
			if ( ((RJPPCPPCGPpcGElement)result).m_New == true ) {
				RJPPCPortListWwnElement ww = this.m_DlgMainPanel.getPortTree().m_DragItemPortElement.getPorttoListWWNElement(( ( RJPPCPPCGWwnElement)ddValue1).m_bWWN);
				//選択したPPCグループにWWNが未登録の場合
				if( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 0 ) {
					//値書き換え
					((RJPPCPPCGPpcGElement)result).m_nPrioMode = ww.m_nAttribute;

				//選択したPPCグループの属性とWWNの属性が異なる場合
				} else if( ( (RJPPCPPCGPpcGElement)result ).m_nPrioMode != ww.m_nAttribute ) {
					m_DlgMainPanel.MsgBox(
							supplier.getDataControl(), 5134, 3);
					return false;
				}

				// m_reNew shows an earlier add already created this group on the server.
				if ( ((RJPPCPPCGPpcGElement)result).m_reNew ) {
					// 1回は新規グループに保存している
					System.out.println("Add to new Group");
					System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);
					supplier.AddPPCWWNtoPPCG(((RJPPCPPCGPpcGElement)result).m_szPPCGName,
							((RJPPCPPCGWwnElement)ddValue1).m_bWWN);
				} else {
					// 新規グループに初めて保存する場合
					System.out.println("Add to new Group at the first time");
					System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);
					// The MB limit, when set, overrides the IO limit and switches the type to 2;
					// with neither set, type 1 and 0 are sent.
					int upperValue = 0;
					int inputType = 1;
					if( ww.m_nUpperIO != null ) {
						upperValue = ww.m_nUpperIO.intValue();
						inputType = 1;
					}
					if( ww.m_nUpperMB != null ) {
						upperValue = ww.m_nUpperMB.intValue();
						inputType = 2;
					}
					supplier.AddPPCG(
							((RJPPCPPCGPpcGElement)result).m_szPPCGName,
							((RJPPCPPCGWwnElement)ddValue1).m_bWWN,
							ww.m_nAttribute,
							inputType,upperValue);
					((RJPPCPPCGPpcGElement)result).m_reNew = true;
				}
				((RJPPCPPCGWwnElement)ddValue1).setFixed(false);
				// Kept in elements as in dropAction.
				elements.add(ddValue1);
			} else {
				RJPPCPortListWwnElement ww = this.m_DlgMainPanel.getPortTree().m_DragItemPortElement.getPorttoListWWNElement(( ( RJPPCPPCGWwnElement)ddValue1).m_bWWN);
				//選択したPPCグループにWWNが未登録の場合
				if( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 0 ) {
					//値書き換え
					((RJPPCPPCGPpcGElement)result).m_nPrioMode = ww.m_nAttribute;

				//選択したPPCグループの属性とWWNの属性が異なる場合
				} else if( ( (RJPPCPPCGPpcGElement)result ).m_nPrioMode != ww.m_nAttribute ) {
					m_DlgMainPanel.MsgBox(
							supplier.getDataControl(), 5134, 3);
					return false;
				}

				// 既存のグループに保存する場合
				System.out.println("Add to existing Group");
				System.out.println(((RJPPCPPCGPpcGElement)result).m_szPPCGName);
				System.out.println(((RJPPCPPCGWwnElement)ddValue1).m_bWWN);
				supplier.AddPPCWWNtoPPCG(((RJPPCPPCGPpcGElement)result).m_szPPCGName,
						((RJPPCPPCGWwnElement)ddValue1).m_bWWN);
				((RJPPCPPCGWwnElement)ddValue1).setFixed(false);
				elements.add(ddValue1);
			}
			((RJPPCPPCGWwnElement) ddValue1).setRJPPCPPCGPpcGElement((RJPPCPPCGPpcGElement) result);
			// The object is added as a child of the given node after being linked to its group.
			addObject(ttn, ddValue1);

			nFlag = true;

			// Port-tree elements for the WWN; only the first supplies the list entry's attribute
			// and limits.
			ArrayList array = m_DlgMainPanel.getPortTree().getWWNtoPortElementTree(((RJPPCPPCGWwnElement) ddValue1).m_bWWN);

			RJPPCPortListWwnElement teisyou = null;
			// Runs once, building a single list entry from array.get(0).
			for (int i = 0 ; i < 1 ; i++ ) {
				RJPPCPortPortElement portele = (RJPPCPortPortElement)array.get(i);
				RJDataPortInf tempInf = portele.m_PortInf;
				RJPPCPPCGListWwnElement ele = new RJPPCPPCGListWwnElement(
						 ComUty.btos(((RJPPCPPCGWwnElement)ddValue1).m_bWWN), supplier, table );

				if( teisyou == null ) {
					teisyou = portele.getPorttoListWWNElement(
							((RJPPCPPCGWwnElement) ddValue1).m_bWWN);
				}
				ele.m_bWWN = ((RJPPCPPCGWwnElement) ddValue1).m_bWWN;
				ele.m_nAttribute = teisyou.m_nAttribute;
				ele.m_PPCGName = ((RJPPCPPCGPpcGElement)result).m_szPPCGName;
				ele.m_IsChanged = true;
				ele.m_szNickName = ((RJPPCPPCGWwnElement)ddValue1).m_szNickName;
				ele.m_szPPCGroupName = ((RJPPCPPCGPpcGElement)result).m_szPPCGName;
				ele.m_bCreated = true;
				ele.m_nAverageIO = null;
				ele.m_nAverageMB = null;
				ele.m_nCurrentIO = null;
				ele.m_nCurrentMB = null;
				ele.m_nMaximumIO = null;
				ele.m_nMaximumMB = null;
				// WWNに対応するポートがある場合のみ監視情報を取得する。
				if( supplier.getCashPPCClass().getWWNtoPort(((RJPPCPPCGWwnElement) ddValue1).m_bWWN).size() != 0 ) {
					// Monitoring values are requested only when the cache has ports for the WWN
					// and a monitoring time range exists.
					RJHihTimePair timeRange = supplier.getMonitoringInfo().getMonitoringTime();
					if( timeRange != null ) {
						Object target = null;
						ArgWWNAbility argument = new ArgWWNAbility( 2,
																	timeRange.getFromTime(),
																	timeRange.getToTime() );
						argument.addWWN( ((RJPPCPPCGWwnElement) ddValue1).m_bWWN );
						// This path queries through getMonitorInfo with the same ArgWWNAbility
						// argument, whereas dropAction calls getWWNAbility.
						target = supplier.getMonitorInfo( argument );

						PPCWWNAbility workPPCWWNAbility = new PPCWWNAbility();
						workPPCWWNAbility.setWWNBytes( ((RJPPCPPCGWwnElement) ddValue1).m_bWWN );
						int index = ((MonitorInfoCollection)target).indexOf( workPPCWWNAbility );
						if( index != -1 ) {
							workPPCWWNAbility = (PPCWWNAbility)((MonitorInfoCollection)target).get(index);

							ele.m_nAverageIO = new Long( workPPCWWNAbility.getTotalAvrIOPerSec() );
							ele.m_nAverageMB = new Long( workPPCWWNAbility.getTotalAvrTransRate() );
							ele.m_nCurrentIO = null;
							ele.m_nCurrentMB = null;
							ele.m_nMaximumIO = new Long( workPPCWWNAbility.getTotalMaxIOPerSec() );
							ele.m_nMaximumMB = new Long( workPPCWWNAbility.getTotalMaxTransRate() );
						} else {
							System.out.println("RJPPCPortPriorityWWNWWNTreePanel:Matched Error WWN = "+workPPCWWNAbility.getWWN().getString());
						}
					}
				}
				// Upper limits come from the port-tree entry whether or not monitoring data was
				// found.
				ele.m_nUpperIO = teisyou.m_nUpperIO;
				ele.m_nUpperMB = teisyou.m_nUpperMB;
				((RJPPCPPCGPpcGElement)result).addListElement(ele);
				// PPCグループリストエリアに1回目のWWN属性を設定する場合。
				RJPPCPPCGRootElement root = (RJPPCPPCGRootElement)getRootNode().getUserObject();
				// A size of 1 means this is the group's first WWN, so the table gets a new row for
				// the group.
				if ( ((RJPPCPPCGPpcGElement)result).PPCPortNode.size() == 1 ) {
					root.addSetGroupRow(ele.m_szPPCGroupName,
							null, null, null,null,
							teisyou.m_nAttribute,
							ele.m_nUpperIO, ele.m_nUpperMB);
				}
			}

			// The port tree shows the group name beside each entry of this WWN.
			m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_PPCGNickname(
					((RJPPCPPCGWwnElement) ddValue1).m_bWWN, ((RJPPCPPCGPpcGElement)result).m_szPPCGName);
		}
		// Runs on every path that reaches the end, including a null path.
		getTree().grabFocus();
		return( nFlag );
	}



	//**************************************************
	// すべてのPPCグループのリスト要素のWWNの変更
	//**************************************************
	public void changeWWNWWNEX(int wwnKind, byte[] oldwwn,byte[] newwwn) {
		// Groups not yet drawn are filled with selectNodeEX first so their list entries can be
		// searched; every entry matching the old 8 bytes gets the new array, a new display name
		// and the change flag.
		ArrayList array = getAllPPCG();
		RJPPCPPCGPpcGElement ele;
		RJPPCPPCGListWwnElement listele;
		for(int i=0; i< array.size(); i++) {
			ele = (RJPPCPPCGPpcGElement)array.get( i );
			if(!ele.IsDraw){
				ele.selectNodeEX();
			}
			for (int j=0;j < ele.PPCPortNode.size(); j++) {
				listele = (RJPPCPPCGListWwnElement)ele.PPCPortNode.get( j );

				if(new RJCRunTime()._memcmp(listele.m_bWWN, oldwwn, 8)) {
					// The list entry takes the newwwn array itself, so later writes to that array
					// by the caller show up here too.
					listele.m_bWWN = newwwn;
					listele.setName( ComUty.btos(newwwn));
					listele.m_bWWNChangeFlg = true;
				}
			}
		}
	}

	//**************************************************
	// ツリーの各ノードのWWNの変更
	//**************************************************
	public boolean chgPPCGTreeWWNWWN(int wwnkind, byte[] oldwwn,byte[] newwwn){
		// Changes a single tree node, the one getNodeWWN returns, and returns whether one was
		// found; refresh runs in both cases.
		boolean ret=false;
		//PPCツリーのWWN変更
		RJHihTreeNode nodes = null;
		nodes = getNodeWWN(oldwwn);
		if(nodes != null){
			RJPPCPPCGWwnElement ele = (RJPPCPPCGWwnElement)nodes.getUserObject();
			ele.m_bWWN = newwwn;
			ele.setName( ComUty.btos(newwwn));
			ele.setFixed(false);
			treeModel.nodeChanged(nodes);
			ret = true;
		}
		refresh();
		return ret;
	}


	//**************************************************************************
	//***指定名称のRJPPCPPCGPpcGElementを検索する（見つからない場合はnull）
	//**************************************************************************
	public RJPPCPPCGPpcGElement getTreePPCGElement(String dirname) {
		// Finds a group by exact, case-sensitive name and returns the first match, or null when no
		// group has that name.
		RJHihTreeNode rootNode = getRootNode();
		RJPPCPPCGPpcGElement ele = null;
		for(int i=0; i<rootNode.getChildCount();i++) {
			RJHihTreeNode childNode = (RJHihTreeNode)rootNode.getChildAt(i);

			ele = (RJPPCPPCGPpcGElement)childNode.getUserObject();

			if(ele.m_szPPCGName.equals(dirname)) {
				return ele;
			}
		}
		return null;
	}

	/**
	 * Fires nodeChanged for the first group node whose name equals PPCGname; if none matches,
	 * nothing is repainted.
	 */
	public void TreePPCGnodeChange(String PPCGname){
		//指定PPCGroup名の変更通知
		RJHihTreeNode rootNode = getRootNode();
		RJHihTreeNode childNode = null;
		RJPPCPPCGPpcGElement ele = null;
		int i;
		for(i=0; i<rootNode.getChildCount();i++) {
			childNode = (RJHihTreeNode)rootNode.getChildAt(i);
			ele = (RJPPCPPCGPpcGElement)childNode.getUserObject();
			if(ele.m_szPPCGName.equals(PPCGname)){
				treeModel.nodeChanged(childNode);
				break;
			}
		}
	}

	/**
	 * Clears the alert on the first WWN node whose 8 bytes match, then repaints even if none
	 * matched.
	 */
	public void clearPPCGTreeErrFlag(byte[] bWWN){
		//PPCWWN一覧のWWN選択不可を解除
		ArrayList array = getAllPPCGWWN();
		RJPPCPPCGWwnElement listele = null;
		for(int i=0; i<array.size(); i++) {
			listele = (RJPPCPPCGWwnElement)array.get(i);
			if( new RJCRunTime()._memcmp(listele.m_bWWN, bWWN, 8)) {
				listele.m_bAlert = false;
				break;
			}
		}
		this.refresh();
	}

	/**
	 * Unlike clearPPCGTreeErrFlag, this clears the modify mark on every matching list entry in
	 * every group and does no repaint.
	 */
	public void clearPPCGListErrFlag(byte[] bWWN){

		//PPCWWN一覧のWWN編集アラートを解除
		// 全てのPPCグループのツリーを全て展開したうえで変更
		ArrayList array = getAllPPCG();
		RJPPCPPCGPpcGElement ele;
		RJPPCPPCGListWwnElement listele;

		for(int i=0; i< array.size(); i++) {
			ele = (RJPPCPPCGPpcGElement)array.get( i );
			if(!ele.IsDraw){
				ele.selectNodeEX();
			}
			for (int j=0;j < ele.PPCPortNode.size(); j++) {
				listele = (RJPPCPPCGListWwnElement)ele.PPCPortNode.get( j );

				if(new RJCRunTime()._memcmp(listele.m_bWWN, bWWN, 8)){
					listele.getAbno().setModify(false, Color.black);
				}
			}
		}

	}

	/**
	 * Scans group by group; inside a group the scan moves to the next group at the first match, so
	 * a WWN found in several groups returns the node from the last group that holds it.
	 */
	private RJHihTreeNode getNodeWWN( byte[] wwn ) {
		Enumeration gEnu = getRootNode().children();
		Enumeration wEnu = null;
		RJCRunTime run = new RJCRunTime();
		RJHihTreeNode retNode = null;
		// Labels the outer loop so continue scr can skip the rest of the current group.
		scr:
		while(gEnu.hasMoreElements()) {
			wEnu = ((RJHihTreeNode)gEnu.nextElement()).children();
			while(wEnu.hasMoreElements()) {
				RJHihTreeNode nodes = (RJHihTreeNode)wEnu.nextElement();
				RJPPCPPCGWwnElement ele = (RJPPCPPCGWwnElement)nodes.getUserObject();
				// Compares only the first 8 bytes of each WWN.
				if( run._memcmp( ele.m_bWWN, wwn, 8 ) ) {
					retNode = nodes;
					// グループ内の最初の一致で次のグループへ進む
					continue scr;
				}
			}
		}
		return( retNode );
	}

	/**
	 * Decides whether the dragged WWN shares one SLPR number with every WWN already in the group;
	 * when they differ it shows message 531059000 and returns the result of showMessage.
	 */
	private boolean isSameSLPR( RJHihTreeNode ppcGroupNode, RJPPCPPCGWwnElement dragNode ) {
		// Stays 0 when the dragged WWN has no port-tree elements; -1 marks a mismatch.
		int slprVal = 0;
		RJPPCPortPriorityWWNPortTreePanel tree = m_DlgMainPanel.getPortTree();
		Iterator iter = tree.getWWNtoPortElementTree(dragNode.m_bWWN).iterator();
		// All port elements of the dragged WWN must share one SLPR number; for example SLPRs 1 and
		// 1 give 1, while 1 and 2 give -1.
		if( iter.hasNext() ) {
			slprVal = ((RJPPCPortPortElement)iter.next()).getSlprNo();
			while( iter.hasNext() ) {
				RJPPCPortPortElement portEle = (RJPPCPortPortElement)iter.next();
				int slprWk = portEle.getSlprNo();
				if( slprVal != slprWk ) {
					slprVal = -1;
					break;
				}
			}
		}

		// Each existing child WWN's port elements are compared with that value; for example a
		// dragged value of 1 against a child on SLPR 2 gives -1.
		Enumeration enu = ppcGroupNode.children();
		while( (slprVal != -1) && (enu.hasMoreElements()) ) {
			RJPPCPPCGWwnElement wwnEle = (RJPPCPPCGWwnElement)((RJHihTreeNode)enu.nextElement()).getUserObject();
			// The loop condition also tests slprVal, so the outer and inner loops both stop once a
			// mismatch is found.
			for(Iterator iter1 = tree.getWWNtoPortElementTree(wwnEle.m_bWWN).iterator();( (slprVal!=-1) && iter1.hasNext() );){
				RJPPCPortPortElement portEle = (RJPPCPortPortElement)iter1.next();
				int slprWk = portEle.getSlprNo();
				if( slprVal != slprWk ) {
					slprVal = -1;
					break;
				}
			}
		}

		//異なる場合は　アラートを表示して設定が出来ない
		if( slprVal == -1 ) {
			// On a mismatch the alert is shown, and its return value becomes this method's result.
			RJDataMsg msg = supplier.getMessage(531059000);
			return supplier.showMessage(supplier.getParentPanel(),msg);
		}

		// Reached only when no mismatch was found, so this returns true.
		return( slprVal!=-1 );
	}

}
