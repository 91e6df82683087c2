/*
 * Provides the extended consistency group tab. showPanel fetches the system option, all journal
 * groups and the extended consistency groups, and fetches again only while showPanelEnable is
 * true. It then builds RJHurAllExCtgTableData and rebuilds the tree, the table and the preset
 * table. The chosen tree node sets currentNode, an int encoding a group and a storage system,
 * which decides the table shown and which menu items are enabled. Adding goes through
 * RJHurAddJNLGtoExCtgDialog, which calls dialogClose; removing builds entries directly and also
 * calls dialogClose. The preset holds one operation at a time (opeType 14 add, 12 remove); apply
 * sends it, keeps only failed entries and forces a refetch.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.dialog.RJHurAddJNLGtoExCtgDialog;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetECTGrps;

/**
 * Extended consistency group tab (M/F): the tree of extended consistency groups and their storage
 * systems, the table of the node chosen, and the preset of journal groups to add to a group
 * (through RJHurAddJNLGtoExCtgDialog) or to remove from it.
 */
public class RJHurChildPanelExCtg extends RJHurAbsChildPanel {

	/** Tree node of all extended consistency groups */
	static final int NODE_ROOT = 0x10000000;

	/** system option, all journal groups, extended consistency groups */
	private final int[] req = { 2, 1, 15 };

	/**
	 * Results of the last fetch, reused by showPanel until showPanelEnable is set again.
	 */
	private ArrayList output = new ArrayList();

	private HURgetAllJNLGrps allJnlGrps = null;

	private RJHurAllExCtgTableData allData = null;

	/** node of the table shown */
	private int currentNode = NODE_ROOT;

	private JTree tree = new JTree(new DefaultMutableTreeNode());
	private JTable table = new JTable();
	private JTable tblPreset = new JTable();
	private JLabel lblOperation = new JLabel(" ");
	private JButton btnApply = new JButton();
	private JButton btnCancel = new JButton();

	private JPopupMenu menu = new JPopupMenu();
	private JMenuItem itemAdd = new JMenuItem();
	private JMenuItem itemRemove = new JMenuItem();
	private JPopupMenu menuPreset = new JPopupMenu();
	private JMenuItem itemCancel = new JMenuItem();
	private JMenuItem itemError = new JMenuItem();

	private RJHurExCtgTableDisplay display;

	public RJHurChildPanelExCtg(RJHurDataControl inDC) {
		super(inDC);
		try {
			jbInit();
			// The display needs the table created in jbInit. An exception here is only printed and
			// leaves the panel partly built.
			display = new RJHurExCtgTableDisplay(hurDC, table);
			// Makes the first showPanel fetch data.
			showPanelEnable = true;
			setRefreshData(req, output);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(RJHurGuide.color("JNLTAB_BASE_PANEL_BDRClr"), 4));
		lblOperation.setFont(RJComFont.itemFont);
		add(lblOperation, BorderLayout.NORTH);
		// The tree sits on the left at 200 pixels, the node table on the right, and the preset
		// table below at 300 pixels.
		JSplitPane upper = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JScrollPane(table));
		upper.setDividerLocation(200);
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, upper, new JScrollPane(tblPreset));
		split.setDividerLocation(300);
		add(split, BorderLayout.CENTER);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btnApply.setText(RJHurGuide.text(K_Apply));
		btnCancel.setText(RJHurGuide.text(K_Cancel));
		btnApply.setFont(RJComFont.buttonFont);
		btnCancel.setFont(RJComFont.buttonFont);
		south.add(btnApply);
		south.add(btnCancel);
		add(south, BorderLayout.SOUTH);

		itemAdd.setText(RJHurGuide.text(K_ECTGTAB + K_MENU_ADD));
		itemRemove.setText(RJHurGuide.text(K_ECTGTAB + K_MENU_REMOVE));
		itemCancel.setText(RJHurGuide.text(K_ECTGTAB + K_MENU_CANCEL));
		itemError.setText(RJHurGuide.text("JNLTAB_MENU_ERROR"));
		JMenuItem[] items = { itemAdd, itemRemove, itemCancel, itemError };
		for (int i = 0; i < items.length; i++) {
			items[i].setFont(RJComFont.menuFont);
		}
		menu.add(itemAdd);
		menu.add(itemRemove);
		menuPreset.add(itemCancel);
		menuPreset.add(itemError);

		itemAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				add_actionPerformed();
			}
		});
		itemRemove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				remove_actionPerformed();
			}
		});
		itemCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				presetCancel_actionPerformed();
			}
		});
		itemError.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This item is enabled only when exactly one selected preset row is marked with an
				// error, so the first element exists.
				RJHurAbsPresetData data = (RJHurAbsPresetData) selected(tblPreset).get(0);
				RJComDialog.show(RJHurChildPanelExCtg.this, getMsg(data.getErrorPart(), data.getErrorCode()), 0,
						optionOK, optionOK[0]);
			}
		});
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				apply_actionPerformed();
			}
		});
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (cancelPerform()) {
					// After a cancel the tab is shown again; the preset is kept only when the view
					// modify status is 1.
					showPanel(getDataCtl().getViewModifyStatus() == 1);
				}
			}
		});
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath path = e.getNewLeadSelectionPath();
				if (path != null) {
					Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
					// The root, and any node without a NodeItem, falls back to NODE_ROOT.
					currentNode = (node instanceof NodeItem) ? ((NodeItem) node).node : NODE_ROOT;
					tableDisplay();
				}
			}
		});
		MouseAdapter menuMouse = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// The modifiers must equal BUTTON3_MASK exactly, so a right click made while a
				// modifier key is held opens no menu.
				if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
					showMenu(e);
				}
			}
		};
		table.addMouseListener(menuMouse);
		tree.addMouseListener(menuMouse);
		tblPreset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
					boolean write = hurDC.hasWritePermission();
					int rows = tblPreset.getSelectedRowCount();
					// Cancelling preset rows needs write permission and at least one selected row.
					itemCancel.setEnabled(write && rows > 0);
					itemError.setEnabled(rows == 1 && ((RJHurAbsPresetData) selected(tblPreset).get(0)).isError());
					menuPreset.show(tblPreset, e.getX(), e.getY());
				}
			}
		});
	}

	/**
	 * Label and node number of a tree node.
	 */
	private static class NodeItem {
		int node;
		String label;

		NodeItem(int node, String label) {
			this.node = node;
			this.label = label;
		}

		public String toString() {
			return label;
		}
	}

	public boolean showPanel(boolean restoreRequired) {
		boolean result = true;
		try {
			// When no restore is required, any preset is discarded before the panel is refreshed.
			if (!restoreRequired && presetClassObj != null) {
				clearPresetDisplay();
			}
			if (showPanelEnable) {
				result = getData(req, output);
				// If the fetch fails, the method returns at once and the old tree, table and
				// preset stay on screen.
				if (!result) {
					return false;
				}
				// Cleared so that later calls reuse output until apply or an exception sets it
				// back.
				showPanelEnable = false;
			}
			allJnlGrps = (HURgetAllJNLGrps) output.get(1);
			// When the third result is missing, an empty group list is used and the tree shows
			// only the root.
			HURgetECTGrps ectgs = (output.size() > 2) ? (HURgetECTGrps) output.get(2) : new HURgetECTGrps();
			allData = new RJHurAllExCtgTableData(hurDC.getPPKind(), ectgs);
			allData.createTableData();
			treeDisplay();
			tableDisplay();
			presetDisplay();
			boolean write = hurDC.hasWritePermission();
			btnApply.setEnabled(write);
			btnCancel.setEnabled(write);
		} catch (Exception e) {
			e.printStackTrace();
			// The next showPanel fetches again; the method still returns the value of result.
			showPanelEnable = true;
		}
		return result;
	}

	private void treeDisplay() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new NodeItem(NODE_ROOT, RJHurGuide.text("ExCTG")));
		for (Iterator it = allData.getExCtgTables().iterator(); it.hasNext();) {
			RJHur1ExCtgTableData ectg = (RJHur1ExCtgTableData) it.next();
			// Extended consistency group 3 gives (3+1)<<24 = 0x04000000, leaving the low 24 bits
			// zero for storage systems.
			int ectgNode = (ectg.getECTG() + 1) << 24;
			DefaultMutableTreeNode ectgItem = new DefaultMutableTreeNode(
					new NodeItem(ectgNode, RJHurGuide.text("ExCTG") + " " + RJComUty.itoh(ectg.getECTG(), 2)));
			for (Iterator sns = ectg.getArraySN().iterator(); sns.hasNext();) {
				RJHur1SNinExCtgTableData sn = (RJHur1SNinExCtgTableData) sns.next();
				// The model ID goes in bits 20-23 and the serial number in the low 20 bits; group
				// 3, model 4 and serial "12345" give 0x04403039. A serial that is not numeric
				// throws NumberFormatException, which showPanel catches.
				int node = ectgNode | (sn.getModelID() << 20) | (Integer.parseInt(sn.getSN().trim()) & 0xFFFFF);
				ectgItem.add(new DefaultMutableTreeNode(new NodeItem(node, sn.getSN())));
			}
			root.add(ectgItem);
		}
		// A new model drops the previous selection and expansion.
		tree.setModel(new DefaultTreeModel(root));
		tree.setFont(RJComFont.itemFont);
	}

	private void tableDisplay() {
		try {
			// Every row is set to black before the preset rows are marked blue, so rows no longer
			// in the preset lose their old mark.
			allData.toBlack();
			if (presetClassObj != null) {
				allData.toBlue(presetClassObj);
			}
			display.makeTable(currentNode, allData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void presetDisplay() {
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			tblPreset.setModel(new DefaultTableModel());
			lblOperation.setText(" ");
			return;
		}
		tblPreset.setModel(presetClassObj.createTableModel());
		tblPreset.setRowHeight(17);
		tblPreset.setFont(RJComFont.itemFont);
		presetClassObj.adjustTblClmModel(tblPreset);
		// The label reads as the operation text, then count / maximum, for example " : 3 / 8".
		lblOperation.setText(RJHurGuide.text(presetClassObj.getOperationString()) + " : "
				+ presetClassObj.getPreset().size() + " / " + presetClassObj.getMaxPresetCount());
	}

	private ArrayList selected(JTable from) {
		ArrayList list = new ArrayList();
		int[] rows = from.getSelectedRows();
		for (int i = 0; i < rows.length; i++) {
			// Only column-0 cells of type RJRCCellDatExt count; the objects they wrap are returned
			// in the order of the selected rows.
			Object cell = from.getModel().getValueAt(rows[i], 0);
			if (cell instanceof RJRCCellDatExt) {
				list.add(((RJRCCellDatExt) cell).getObject());
			}
		}
		return list;
	}

	/**
	 * @return the extended consistency group of the node shown, or null at the root
	 */
	private RJHur1ExCtgTableData currentExCtg() {
		// Node 0x04403039 gives ((0x04000000)>>>24)-1 = 3. At the root the masked bits are 0,
		// giving -1, and the currentNode check below skips the loop match anyway.
		int ectg = ((currentNode & 0xF000000) >>> 24) - 1;
		for (Iterator it = allData.getExCtgTables().iterator(); it.hasNext();) {
			RJHur1ExCtgTableData table = (RJHur1ExCtgTableData) it.next();
			if (currentNode != NODE_ROOT && table.getECTG() == ectg) {
				return table;
			}
		}
		// At the root, a single selected row of the group table gives the group.
		if (currentNode == NODE_ROOT && this.table.getSelectedRowCount() == 1) {
			return (RJHur1ExCtgTableData) selected(this.table).get(0);
		}
		return null;
	}

	private void showMenu(MouseEvent e) {
		boolean write = hurDC.hasWritePermission();
		boolean free = (presetClassObj == null || !presetClassObj.hasPreset());
		// Adding needs write permission, a preset that is empty or already an add, and a group
		// that can be found.
		itemAdd.setEnabled(write && (free || opeType == 14) && currentExCtg() != null);
		// Removing needs a storage-system node, where the low 24 bits are non-zero, and selected
		// rows. A group node such as 0x04000000 disables it.
		itemRemove.setEnabled(write && (free || opeType == 12) && (currentNode & 0xFFFFFF) != 0
				&& table.getSelectedRowCount() > 0);
		menu.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Opens the dialog that adds journal groups of up to four storage systems to the extended
	 * consistency group.
	 */
	private void add_actionPerformed() {
		RJHur1ExCtgTableData ectg = currentExCtg();
		// An existing preset is kept; the menu enables adding only when the preset is empty or
		// already an add.
		opeType = 14;
		if (presetClassObj == null) {
			presetClassObj = new RJHurPresetEditJNLGinExCtg(hurDC, K_OPE_ECTG_ADD, 0);
		}
		// The own serial number is formatted as 5 digits so it can be compared with the serial
		// numbers of the storage systems.
		String ownDKC = RJComUty.itoa(hurDC.getCommonDC().getSubsystemClass().nDKCSerialNumber, 5);
		boolean[] radio = new boolean[4];
		boolean[] editable = new boolean[4];
		String[] sn = new String[4];
		int[] model = new int[4];
		int[] cmddev = new int[4];
		int[][] regist = new int[4][];
		int[][] free = new int[4][];
		int[][] preset = new int[4][];
		int mirror = 0;
		boolean own = false;
		ArrayList dkcs = ectg.getArraySN();
		// The dialog has four slots. Member storage systems fill the first slots; the remaining
		// slots get an empty serial, model 4 and no registered groups.
		for (int i = 0; i < 4; i++) {
			editable[i] = true;
			if (i < dkcs.size()) {
				RJHur1SNinExCtgTableData dkc = (RJHur1SNinExCtgTableData) dkcs.get(i);
				radio[i] = true;
				sn[i] = dkc.getSN();
				model[i] = dkc.getModelID();
				cmddev[i] = dkc.getRCmdDev();
				regist[i] = terminated(dkc.getJNLGrp());
				mirror = dkc.getMirror();
				// Becomes true when a member has the own serial number and model 4.
				own |= ownDKC.equals(sn[i]) && model[i] == 4;
			} else {
				sn[i] = "";
				model[i] = 4;
				regist[i] = new int[] { -1 };
			}
			// Free groups are offered in the own system's slot, or in the first empty slot when
			// the own system is not a member yet; every other slot gets just the -1 terminator.
			free[i] = (ownDKC.equals(sn[i]) || (i == dkcs.size() && !own)) ? freeJnlGrps() : new int[] { -1 };
			// Passing pending additions lets the dialog show groups that are already in the
			// preset.
			preset[i] = presetJnlGrps(ectg.getECTG(), sn[i]);
		}
		RJHurExCtgDialogIF data = new RJHurExCtgDialogIF(ectg.getECTG(), ectg.getNumOfJNLG(), mirror, radio,
				editable, sn, model, cmddev, regist, free, preset, ownDKC, own, true);
		RJHurAddJNLGtoExCtgDialog dlg = new RJHurAddJNLGtoExCtgDialog(this, hurDC, true, data);
		dlg.setLocationRelativeTo(this);
		dlg.show();
	}

	/**
	 * Copies the values and appends -1; for example {2,5} becomes {2,5,-1}.
	 */
	private static int[] terminated(int[] values) {
		int[] list = new int[values.length + 1];
		System.arraycopy(values, 0, list, 0, values.length);
		list[values.length] = -1;
		return list;
	}

	/**
	 * @return the journal groups of this storage system that are defined and in no extended
	 *         consistency group, -1 terminated
	 */
	private int[] freeJnlGrps() {
		ArrayList used = new ArrayList();
		for (Iterator it = allData.getExCtgTables().iterator(); it.hasNext();) {
			RJHur1ExCtgTableData ectg = (RJHur1ExCtgTableData) it.next();
			for (Iterator sns = ectg.getArraySN().iterator(); sns.hasNext();) {
				int[] grps = ((RJHur1SNinExCtgTableData) sns.next()).getJNLGrp();
				for (int i = 0; i < grps.length; i++) {
					used.add(new Integer(grps[i]));
				}
			}
		}
		ArrayList free = new ArrayList();
		for (int i = 0; i < allJnlGrps.jnlGroups.size(); i++) {
			HURget1JNLGrp grp = (HURget1JNLGrp) allJnlGrps.jnlGroups.get(i);
			// Group numbers are list positions. With groups 0-3, where 1 is in some group and 3
			// has validity 0, the result is {0,2,-1}. Numbers used by every system of every group
			// are excluded.
			if (grp.validity != 0 && !used.contains(new Integer(i))) {
				free.add(new Integer(i));
			}
		}
		int[] list = new int[free.size() + 1];
		for (int i = 0; i < free.size(); i++) {
			list[i] = ((Integer) free.get(i)).intValue();
		}
		list[free.size()] = -1;
		return list;
	}

	/**
	 * @return the journal groups of the system sn that the preset adds to ectg, -1 terminated
	 */
	private int[] presetJnlGrps(int ectg, String sn) {
		ArrayList grps = new ArrayList();
		if (presetClassObj != null) {
			for (Iterator it = presetClassObj.getPreset().iterator(); it.hasNext();) {
				// Every preset entry is cast to RJHurPresetEditJNLGinExCtgData, and only those
				// with operation 1 for this group and serial are collected.
				RJHurPresetEditJNLGinExCtgData data = (RJHurPresetEditJNLGinExCtgData) it.next();
				if (data.exCtg == ectg && data.operation == 1 && data.dkcSN.equals(sn)) {
					grps.add(new Integer(data.jnlGrp));
				}
			}
		}
		int[] list = new int[grps.size() + 1];
		for (int i = 0; i < grps.size(); i++) {
			list[i] = ((Integer) grps.get(i)).intValue();
		}
		list[grps.size()] = -1;
		return list;
	}

	/**
	 * Presets the removal of the journal groups selected in the table of a storage system.
	 */
	private void remove_actionPerformed() {
		opeType = 12;
		if (presetClassObj == null) {
			presetClassObj = new RJHurPresetEditJNLGinExCtg(hurDC, K_OPE_ECTG_REMOVE, 1);
		}
		ArrayList data = new ArrayList();
		for (Iterator it = selected(table).iterator(); it.hasNext();) {
			RJHur1JNLGinExCtgTableData jnl = (RJHur1JNLGinExCtgTableData) it.next();
			RJHur1SNinExCtgTableData dkc = jnl.getParent();
			// One removal entry is made for each selected journal group row, carrying its storage
			// system's group, serial, model, command device and mirror.
			data.add(new RJHurPresetEditJNLGinExCtgData(dkc.getECTG(), dkc.getSN(), dkc.getModelID(),
					dkc.getRCmdDev(), jnl.getJNLGrp(), jnl.getMirror(), ECTG_JNLG_DEL));
		}
		// Passes through dialogClose like the dialog's results, so the preset's space limit
		// applies here too.
		dialogClose(true, data, true);
	}

	private void presetCancel_actionPerformed() {
		// Answer index 1 leaves the preset unchanged.
		if (1 == RJComDialog.show(this, getMsg(hurDC.getClientPart(), 9111), 0, optionYESNO, optionYESNO[1])) {
			return;
		}
		presetClassObj.deletePreset(selected(tblPreset));
		// A preset emptied this way resets the whole preset state, including opeType.
		if (!presetClassObj.hasPreset()) {
			clearPresetDisplay();
		} else {
			tableDisplay();
			presetDisplay();
		}
	}

	private void apply_actionPerformed() {
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			RJComDialog.show(this, getMsg(hurDC.getClientPart(), 5030), 0, optionOK, optionOK[0]);
			return;
		}
		// Any answer other than 0 cancels the apply.
		if (0 != RJComDialog.show(this, getMsg(hurDC.getClientPart(), 9102), 0, optionOKCANCEL, optionOKCANCEL[1])) {
			return;
		}
		// Marks from an earlier apply are dropped so that the table shows only this apply's
		// errors.
		presetClassObj.clearError();
		if (applyPerform()) {
			// Only entries that did not end normally remain, so they can be retried. Basic
			// information is refreshed while the top frame is disabled.
			presetClassObj.packPreset();
			setEnabledTopFrame(false);
			refreshBasicInfo();
			setEnabledTopFrame(true);
			// Forces showPanel to fetch the new configuration.
			showPanelEnable = true;
		} else {
			clearPresetDisplay();
		}
		// The preset survives this redisplay only when the view modify status is 1.
		showPanel(getDataCtl().getViewModifyStatus() == 1);
	}

	/**
	 * Adds the entries of the dialog (or of the remove menu) to the preset; a dialog closed
	 * without its set button adds none.
	 */
	public void dialogClose(boolean preset, ArrayList data, boolean closed) {
		// A dialog closed without being set, or no preset at all, adds nothing.
		if (closed && data != null && presetClassObj != null) {
			ArrayList add = new ArrayList();
			// Entries are taken in order until the preset is full; with space 2 and 5 entries, the
			// first 2 are added and the rest are dropped.
			for (Iterator it = data.iterator(); it.hasNext() && add.size() < presetClassObj.getSpace();) {
				add.add(it.next());
			}
			presetClassObj.addPreset(add);
		}
		// When the preset ends up empty, the preset state is fully reset.
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			clearPresetDisplay();
		} else {
			tableDisplay();
			presetDisplay();
		}
	}

	public void clearPresetDisplay() {
		if (presetClassObj != null) {
			presetClassObj.clearPreset();
		}
		presetClassObj = null;
		opeType = 0;
		// The table is redrawn only once showPanel has built allData; before that only the preset
		// table and the label are reset.
		if (allData != null) {
			tableDisplay();
		}
		presetDisplay();
	}
}
