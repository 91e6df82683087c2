package lanvivan.client.port;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.com.RJComDialog;

/**
 * LU マネージャのポートタブ。左にパッケージ(ファイバ・NAS・iSCSI)と CHA のツリー、
 * 右に選んだ CHA のポート(名前・種別・速度・アドレス・ファブリック・接続・属性・WWN)を表示する。
 */
public class RJPortPanel extends RJComPanel {

	/** ファイバのパッケージ種別 */
	private static final int[] FIBRE_PACKAGES = { 8, 12, 13, 14, 15, 44, 55, 57, 58, 60 };
	/** iSCSI のパッケージ種別 */
	private static final int[] ISCSI_PACKAGES = { 53 };

	private RJPortMode			m_PortMode;
	private JTree				m_Tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
	private DefaultTableModel	m_TableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	public RJPortPanel(RJDataControl dc) {
		super(dc);
		RJPortGuidance.getGuidance(dc);
		m_PortMode = new RJPortMode(dc);
		String[] head = new String[RJPortGuidance.PORTTBLHEAD.length];
		for (int i = 0; i < head.length; i++) {
			head[i] = RJPortGuidance.PORTTBLHEAD[i].getGuidance();
		}
		m_TableModel.setColumnIdentifiers(head);
		m_Tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				showPorts();
			}
		});
		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_Tree), new JScrollPane(new JTable(m_TableModel))),
			BorderLayout.CENTER);
	}

	/** ファイバのパッケージか */
	public static boolean chkDspPackage(int packageType) {
		return contains(FIBRE_PACKAGES, packageType);
	}

	/** iSCSI のパッケージか */
	public static boolean chkDspPackage_iSCSI(int packageType) {
		return contains(ISCSI_PACKAGES, packageType);
	}

	private static boolean contains(int[] list, int v) {
		for (int i = 0; i < list.length; i++) {
			if (list[i] == v) {
				return true;
			}
		}
		return false;
	}

	/**
	 * ポート情報を取得して、パッケージごとの CHA のツリーを作る。
	 */
	public boolean showPanel(boolean editMode) {
		if (!m_PortMode.getPortInfo(m_DataControl)) {
			ArrayList sts = m_DataControl.getEndStatus();
			RJDataMsg msg = getMsg(((Integer) sts.get(0)).intValue(), ((Integer) sts.get(1)).intValue());
			Object[] ok = { "OK" };
			RJComDialog.show(this, msg, 0, ok, ok[0]);
			endRequest(msg.getErrorLevel());
			return false;
		}
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(RJPortGuidance.PACKAGETREEROOT.getGuidance());
		DefaultMutableTreeNode fibre = new DefaultMutableTreeNode(RJPortGuidance.PACKAGETREEFIBRE.getGuidance());
		DefaultMutableTreeNode nas = new DefaultMutableTreeNode(RJPortGuidance.PACKAGETREENAS.getGuidance());
		DefaultMutableTreeNode iscsi = new DefaultMutableTreeNode(RJPortGuidance.PACKAGETREEISCSI.getGuidance());
		ArrayList chas = m_PortMode.getModeList();
		for (int i = 0; i < chas.size(); i++) {
			RJPortCHAInf cha = (RJPortCHAInf) chas.get(i);
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(cha.CHAName);
			node.setUserObject(new ChaNode(cha));
			if (chkDspPackage_iSCSI(cha.PakageType)) {
				iscsi.add(node);
			} else if (cha.PakageType == 46 || cha.PakageType == 48) {
				nas.add(node);
			} else {
				fibre.add(node);
			}
		}
		root.add(fibre);
		root.add(nas);
		root.add(iscsi);
		m_Tree.setModel(new DefaultTreeModel(root));
		m_TableModel.setRowCount(0);
		return true;
	}

	/** 選んだ CHA のポートを表に出す */
	private void showPorts() {
		m_TableModel.setRowCount(0);
		Object sel = m_Tree.getLastSelectedPathComponent();
		if (!(sel instanceof DefaultMutableTreeNode)
				|| !(((DefaultMutableTreeNode) sel).getUserObject() instanceof ChaNode)) {
			return;
		}
		ArrayList ports = ((ChaNode) ((DefaultMutableTreeNode) sel).getUserObject()).cha.getPortList();
		for (int i = 0; ports != null && i < ports.size(); i++) {
			RJPortModeInf p = (RJPortModeInf) ports.get(i);
			m_TableModel.addRow(new Object[] { p.PortName, p.PortType, p.HostSpeed, p.FibreAdr,
					p.Fabric, p.Connection, p.Attribute, p.WWN });
		}
	}

	/** ツリーの CHA ノード(CHA 名で表示する) */
	private static class ChaNode {
		final RJPortCHAInf cha;

		ChaNode(RJPortCHAInf cha) {
			this.cha = cha;
		}

		public String toString() {
			return cha.CHAName;
		}
	}
}
