/*
 * Builds the port authentication screen body: a tree of ports and their targets taken from the
 * parent RJUAPanel, and a read-only table of the host users of the selected target. Selecting a
 * target node fills the table by asking the parent for that target by port name and target name.
 * Double-clicking a target while the parent allows edits opens a dialog, and an OK result is
 * handed to the parent as pending data and enables Apply. Apply and Cancel clicks go straight to
 * the parent's applyMode and cancelMode. The selection can be saved as a name path and restored
 * after the tree is rebuilt.
 */
package lanvivan.client.ua.com;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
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

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.ua.RJUAGuidance;
import lanvivan.client.ua.RJUAPanel;
import lanvivan.client.ua.data.RJUAHostInf;
import lanvivan.client.ua.data.RJUAPortInf;
import lanvivan.client.ua.data.RJUATargetInf;
import lanvivan.client.ua.dlg.RJUAInfoDlg;

/**
 * ポート認証(UA)画面の本体。左にポートとターゲットのツリー、右に選んだターゲットの
 * 認証スイッチとホストのユーザを表示する。適用・取消ボタンは RJUAPanel へ渡す。
 */
public class RJUADefPanel extends JPanel {
	/**
	 * Owner of the data and of the apply and cancel logic; every lookup by port or target name
	 * goes through it.
	 */
	private RJUAPanel			m_Parent;
	/**
	 * Starts with an empty model; setTreeData replaces it with three levels: root, ports, targets.
	 */
	private JTree				m_Tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
	/**
	 * Read-only table; showHosts rebuilds its rows from scratch on every selection change.
	 */
	private DefaultTableModel	m_TableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};
	private JButton				m_ApplyBtn = new JButton();
	private JButton				m_CancelBtn = new JButton();
	/**
	 * Name path below the root, such as "/P1/T1" for target T1 under port P1.
	 */
	private String				m_SavedPath = null;		//保存した選択(ポート名/ターゲット名)

	public RJUADefPanel(RJDataControl dc, RJUAGuidance guidance, RJUAPanel parent) {
		m_Parent = parent;
		setLayout(new BorderLayout());
		setBackground(guidance.BASEPANEL.getColor());
		m_TableModel.setColumnIdentifiers(new Object[] { RJUAGuidance.TBLHEAD_NO.getGuidance(),
				RJUAGuidance.TBLHEAD_USERNAME.getGuidance(), RJUAGuidance.TBLHEAD_PROTCOL.getGuidance() });
		m_Tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				showHosts();
			}
		});
		m_Tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only a double-click while the parent's chkMode returns true opens the dialog.
				if (e.getClickCount() == 2 && m_Parent.chkMode()) {
					specifyUserInf();
				}
			}
		});
		m_ApplyBtn.setText(RJUAGuidance.MAIN_APPLY.getGuidance());
		m_CancelBtn.setText(RJUAGuidance.MAIN_CANCEL.getGuidance());
		m_ApplyBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Parent.applyMode(e);
			}
		});
		m_CancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Parent.cancelMode(e);
			}
		});
		JPanel btn = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btn.setOpaque(false);
		btn.add(m_ApplyBtn);
		btn.add(m_CancelBtn);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_Tree), new JScrollPane(new JTable(m_TableModel))),
			BorderLayout.CENTER);
		add(btn, BorderLayout.SOUTH);
	}

	public JButton getApplyBtn() {
		return m_ApplyBtn;
	}

	/** 編集できる時だけ適用・取消を押せる */
	public void setBtnStatus(boolean editable) {
		// Apply starts disabled whatever editable is and is enabled only when specifyUserInf gets
		// OK from its dialog; Cancel follows editable.
		m_ApplyBtn.setEnabled(false);
		m_CancelBtn.setEnabled(editable);
	}

	/** ポート・ターゲットのツリーを作り直す */
	public void setTreeData() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(RJUAGuidance.SUBSYSTEM.getGuidance());
		// Each RJUAPortInf carries its targets in TargetList; tree order follows list order.
		ArrayList ports = m_Parent.getAllInf();
		for (int i = 0; i < ports.size(); i++) {
			RJUAPortInf port = (RJUAPortInf) ports.get(i);
			DefaultMutableTreeNode pnode = new DefaultMutableTreeNode(port.sPortName);
			for (int t = 0; t < port.TargetList.size(); t++) {
				RJUATargetInf target = (RJUATargetInf) port.TargetList.get(t);
				pnode.add(new DefaultMutableTreeNode(target.sTargetName));
			}
			root.add(pnode);
		}
		// setModel drops the old selection, so the table is emptied to match; call panel_set
		// before and panel_get after to keep the selected node.
		m_Tree.setModel(new DefaultTreeModel(root));
		m_TableModel.setRowCount(0);
	}

	/** 選んだターゲットのホストを表に出す */
	private void showHosts() {
		m_TableModel.setRowCount(0);
		TreePath path = m_Tree.getSelectionPath();
		// Only a target node, the third element of a path (root, port, target), shows hosts; a
		// root or port selection leaves the table empty.
		if (path == null || path.getPathCount() != 3) {
			return;
		}
		// If the parent finds no such target it returns null and the loop adds no rows.
		RJUATargetInf target = m_Parent.getTargetInf(path.getPathComponent(1).toString(), path.getPathComponent(2).toString());
		for (int i = 0; target != null && i < target.HostList.size(); i++) {
			RJUAHostInf host = (RJUAHostInf) target.HostList.get(i);
			// Row numbers start at 1, so the first host in HostList is No. 1.
			m_TableModel.addRow(new Object[] { Integer.valueOf(i + 1), host.sUserName, host.sProtocol });
		}
	}

	/** 選んだターゲットの認証情報をダイアログで指定し、その要求を適用待ちにする */
	private void specifyUserInf() {
		TreePath path = m_Tree.getSelectionPath();
		if (path == null || path.getPathCount() != 3) {
			return;
		}
		RJUAPortInf port = m_Parent.getPortInf(path.getPathComponent(1).toString());
		ArrayList targets = m_Parent.getTargetTblData(port.sPortName, path.getPathComponent(2).toString(), 3);
		RJUAInfoDlg dlg = new RJUAInfoDlg(RJComUty.getTopFrame(this), m_Parent.getDataCtl());
		dlg.show(0, targets, path.getPathComponent(2).toString(), null, port);
		// Only an OK result passes the dialog's data to the parent and enables Apply; otherwise
		// nothing changes.
		if (dlg.isOK()) {
			m_Parent.setApplyData(dlg.getApplyData());
			m_ApplyBtn.setEnabled(true);
		}
	}

	/** 表示状態(選択しているポート・ターゲット)を保存する */
	public void panel_set() {
		TreePath path = m_Tree.getSelectionPath();
		// With no selection the saved path becomes null, and panel_get then does nothing.
		m_SavedPath = (path == null) ? null : pathString(path);
	}

	/** 保存した表示状態を捨てる */
	public void panel_set2() {
		m_SavedPath = null;
	}

	/** 保存した表示状態を復帰する */
	public void panel_get() {
		if (m_SavedPath == null) {
			return;
		}
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) m_Tree.getModel().getRoot();
		// Breadth-first search selects the first node whose name path matches, so with duplicate
		// port names the earliest wins; if nothing matches the current selection stays.
		java.util.Enumeration e = root.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
			TreePath p = new TreePath(node.getPath());
			if (pathString(p).equals(m_SavedPath)) {
				m_Tree.setSelectionPath(p);
				m_Tree.scrollPathToVisible(p);
				return;
			}
		}
	}

	private static String pathString(TreePath path) {
		StringBuffer sb = new StringBuffer();
		// Index 0, the root, is skipped, so the root alone gives an empty string and a target
		// gives "/port/target".
		for (int i = 1; i < path.getPathCount(); i++) {
			sb.append('/').append(path.getPathComponent(i));
		}
		return sb.toString();
	}
}
