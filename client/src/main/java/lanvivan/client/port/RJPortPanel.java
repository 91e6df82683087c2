/*
 * Port tab of the LU manager. showPanel loads the port data through RJPortMode and builds a new
 * tree that files each CHA under a fibre, NAS or iSCSI node; picking a CHA makes showPorts fill
 * the table and the port and group combos. Set stages a port group mode change and then the port
 * values in RJPortMode and refreshes the lists while keeping the user's picks. Apply hands the
 * staged data to the base apply, applyEnd reloads on success, and Cancel reloads after the base
 * cancel. Every handler reads m_PortMode, so showPanel must have loaded it first.
 */
package lanvivan.client.port;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.lunpns.RJLunGdata;

/**
 * LU マネージャのポートタブ。左にパッケージ(ファイバ・NAS・iSCSI)と CHA のツリー、
 * 右に選んだ CHA のポート(名前・種別・速度・アドレス・ファブリック・接続・属性・WWN)を表示する。
 * 下のポートモード変更では、選んだファイバポートの速度・ファイバアドレス・ファブリック・接続を
 * Set で RJPortMode.setPortModeData に渡し、選んだ CHA のポートグループのモード(標準・高速)を
 * RJPortMode.setCHAModeData に渡し、Apply で装置へ送る(Modify の時だけ)。
 */
public class RJPortPanel extends RJComPanel {

	/** ファイバのパッケージ種別 */
	private static final int[] FIBRE_PACKAGES = { 8, 12, 13, 14, 15, 44, 55, 57, 58, 60 };
	/** iSCSI のパッケージ種別 */
	private static final int[] ISCSI_PACKAGES = { 53 };

	private RJPortMode			m_PortMode;
	private JTree				m_Tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
	/**
	 * Cells cannot be edited; all changes go through the mode panel below the table.
	 */
	private DefaultTableModel	m_TableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};
	private RJPortGuidance		m_Guid;
	private boolean				m_EditMode = false;
	/** 変更するポート(先頭は未選択) */
	private JComboBox			m_PortCmb = new JComboBox();
	/** 今の値(速度・ファイバアドレス・ファブリック・接続) */
	private JLabel[]			m_CurrentLbl = new JLabel[4];
	/** 新しい値(並びは m_CurrentLbl と同じ。ファイバアドレスは "E8" のように打ち込める) */
	private JComboBox[]			m_ModeCmb = new JComboBox[4];
	/** 選んだ CHA のポートグループ、その今のモードと新しいモード(CHAMODE の標準・高速) */
	private JComboBox			m_GroupCmb = new JComboBox();
	private JLabel				m_ChaModeLbl = new JLabel();
	private JComboBox			m_ChaModeCmb;
	private JButton				m_SetBtn = new JButton();
	private JButton				m_ClearBtn = new JButton();
	private JButton				m_ApplyBtn = new JButton();
	private JButton				m_CancelBtn = new JButton();

	public RJPortPanel(RJDataControl dc) {
		super(dc);
		RJPortGuidance.getGuidance(dc);
		m_PortMode = new RJPortMode(dc);
		m_Guid = new RJPortGuidance(dc);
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
		add(makeModePanel(), BorderLayout.SOUTH);
	}

	/**
	 * ポートモード変更パネル: ポートの選択、項目ごとに「名前 今の値 >> 新しい値」の行、
	 * Set・Clear・Apply・Cancel ボタン。
	 */
	private JPanel makeModePanel() {
		// 速度の選択肢は RJPortMode が比べる文言(Not Fibre はファイバポートの速度として表示できないので除く)
		RJPortGuidance modeGuid = m_PortMode.guid;
		m_ModeCmb[0] = new JComboBox(new Object[] { modeGuid.HOSTSPEED[0].getGuidance(), modeGuid.HOSTSPEED[1].getGuidance(),
				modeGuid.HOSTSPEED[2].getGuidance(), modeGuid.HOSTSPEED[4].getGuidance(), modeGuid.HOSTSPEED[5].getGuidance() });
		// ファイバアドレスは変換表にあるもの(AL_PA の大きい順)
		m_ModeCmb[1] = new JComboBox();
		// Addresses run from 0xFF down to 1, and 0 is never offered. Every address the change
		// table turns into text other than "--(--)" becomes an option.
		for (int adr = 0xFF; adr > 0; adr--) {
			String text = m_DataControl.getChangeTbl().ChangeFibreAdr(adr);
			if (!text.equals("--(--)")) {
				m_ModeCmb[1].addItem(text);
			}
		}
		// Editable so an address can be typed in; setMode checks the text against the change
		// table.
		m_ModeCmb[1].setEditable(true);
		// ファブリックと接続は ChangeFabricConnection が引く TOPLOGYDATA の文言
		m_ModeCmb[2] = new JComboBox(new Object[] { RJPortGuidance.TOPLOGYDATA[0][0].getGuidance(), RJPortGuidance.TOPLOGYDATA[1][0].getGuidance() });
		m_ModeCmb[3] = new JComboBox(new Object[] { RJPortGuidance.TOPLOGYDATA[0][1].getGuidance(), RJPortGuidance.TOPLOGYDATA[2][1].getGuidance() });

		// With 0 rows and 4 columns, components fill four to a line in the order they are added: a
		// header line, one line per mode item (name, current value, arrow, new value), then the
		// group line.
		JPanel rows = new JPanel(new GridLayout(0, 4, 4, 2));
		rows.add(new JLabel(m_Guid.SELPORT.getGuidance()));
		rows.add(m_PortCmb);
		rows.add(new JLabel(m_Guid.MODECURRENT.getGuidance()));
		rows.add(new JLabel(m_Guid.MODE.getGuidance()));
		for (int i = 0; i < 4; i++) {
			m_CurrentLbl[i] = new JLabel();
			rows.add(new JLabel(m_Guid.MODENAME[i].getGuidance()));
			rows.add(m_CurrentLbl[i]);
			rows.add(new JLabel(m_Guid.ARROW[i].getGuidance()));
			rows.add(m_ModeCmb[i]);
		}
		m_ChaModeCmb = new JComboBox(new Object[] { RJPortGuidance.CHAMODE[0].getGuidance(), RJPortGuidance.CHAMODE[1].getGuidance() });
		rows.add(m_GroupCmb);
		rows.add(m_ChaModeLbl);
		rows.add(new JLabel(m_Guid.ARROW[0].getGuidance()));
		rows.add(m_ChaModeCmb);
		// Adding the first item in showPorts selects it and also runs this listener, so the
		// current-value labels are cleared whenever the port list is rebuilt.
		m_PortCmb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showMode();
			}
		});
		m_GroupCmb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showChaMode();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton[] btn = { m_SetBtn, m_ClearBtn, m_ApplyBtn, m_CancelBtn };
		String[] text = { m_Guid.SETBTN.getGuidance(), m_Guid.CLEARBTN.getGuidance(), m_Guid.APPLYBTN.getGuidance(), m_Guid.CANCELBTN.getGuidance() };
		for (int i = 0; i < btn.length; i++) {
			// Each listener keeps its own copy of the index, which follows the btn array: 0 Set, 1
			// Clear, 2 Apply, anything else Cancel.
			final int kind = i;
			btn[i].setText(text[i]);
			btn[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					switch (kind) {
					case 0: setMode(); break;
					// Clear only puts the combos back to the current values; changes already
					// staged by Set stay in RJPortMode.
					case 1: showMode(); showChaMode(); break;
					case 2: applyMode(); break;
					default: cancelMode(); break;
					}
				}
			});
			buttons.add(btn[i]);
		}
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createTitledBorder(m_Guid.BORDARTITLE.getGuidance()));
		panel.add(rows, BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.SOUTH);
		return panel;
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
		// Only the two selection combos and the four buttons follow editMode; the value combos
		// stay enabled. The flag is kept so Cancel reloads in the same mode.
		m_EditMode = editMode;
		m_PortCmb.setEnabled(editMode);
		m_GroupCmb.setEnabled(editMode);
		m_SetBtn.setEnabled(editMode);
		m_ClearBtn.setEnabled(editMode);
		m_ApplyBtn.setEnabled(editMode);
		m_CancelBtn.setEnabled(editMode);
		if (!m_PortMode.getPortInfo(m_DataControl)) {
			ArrayList sts = m_DataControl.getEndStatus();
			// The first two entries of the end status are Integers that select the error message;
			// the tree is left as it was.
			RJDataMsg msg = getMsg(((Integer) sts.get(0)).intValue(), ((Integer) sts.get(1)).intValue());
			Object[] ok = { "OK" };
			RJComDialog.show(this, msg, JOptionPane.ERROR_MESSAGE, ok, ok[0]);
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
			// The user object is replaced by a ChaNode whose toString gives the same CHA name;
			// selectedCha recognises CHA nodes by this type, so package nodes give no CHA.
			node.setUserObject(new ChaNode(cha));
			if (chkDspPackage_iSCSI(cha.PakageType)) {
				iscsi.add(node);
			} else if (cha.PakageType == 46 || cha.PakageType == 48) {
				nas.add(node);
			} else {
				fibre.add(node);
			}
		}
		// The three package nodes are added even when empty, so the tree always shows all three.
		root.add(fibre);
		root.add(nas);
		root.add(iscsi);
		m_Tree.setModel(new DefaultTreeModel(root));
		// setModel leaves nothing selected, so this call empties the table and leaves only the
		// unselected entry in the port combo.
		showPorts();
		return true;
	}

	/** 選んだ CHA のポートを表に、そのうち変更できるファイバポートをポートの選択に出す */
	private void showPorts() {
		m_TableModel.setRowCount(0);
		m_PortCmb.removeAllItems();
		// Index 0 of the port combo is the "no port" entry; showMode and setMode treat any index
		// below 1 as no port chosen.
		m_PortCmb.addItem(m_Guid.DEFAULT_PORT.getGuidance());
		m_GroupCmb.removeAllItems();
		RJPortCHAInf cha = selectedCha();
		if (cha == null) {
			return;
		}
		for (int i = 0; i < cha.getPortGroupList().size(); i++) {
			m_GroupCmb.addItem(((RJPortGroupInf) cha.getPortGroupList().get(i)).PortGroupName);
		}
		ArrayList ports = cha.getPortList();
		for (int i = 0; ports != null && i < ports.size(); i++) {
			RJPortModeInf p = (RJPortModeInf) ports.get(i);
			// The values follow the order of the PORTTBLHEAD column heads: name, type, speed,
			// address, fabric, connection, attribute, WWN.
			m_TableModel.addRow(new Object[] { p.PortName, p.PortType, p.HostSpeed, p.FibreAdr,
					p.Fabric, p.Connection, p.Attribute, p.WWN });
			// Only fibre ports accepted by ckSLPR are offered for a mode change; the rest appear
			// only in the table.
			if (p.PortType.equals(RJPortMode.PORT_TYPE_FIBRE) && m_PortMode.ckSLPR(p)) {
				m_PortCmb.addItem(p.PortName);
			}
		}
	}

	/** ツリーで選んだ CHA(無ければ null) */
	private RJPortCHAInf selectedCha() {
		// getLastSelectedPathComponent gives null when nothing is selected, and the instanceof
		// test then yields null.
		Object sel = m_Tree.getLastSelectedPathComponent();
		if (!(sel instanceof DefaultMutableTreeNode)
				|| !(((DefaultMutableTreeNode) sel).getUserObject() instanceof ChaNode)) {
			return null;
		}
		return ((ChaNode) ((DefaultMutableTreeNode) sel).getUserObject()).cha;
	}

	/** 選んだポートグループの今のモードを出し、新しいモードをそれに戻す */
	private void showChaMode() {
		RJPortCHAInf cha = selectedCha();
		if (cha == null || m_GroupCmb.getSelectedIndex() < 0) {
			m_ChaModeLbl.setText("");
			return;
		}
		// The mode returned serves both as an index into CHAMODE and as the combo index, so it
		// must be 0 (standard) or 1 (high speed).
		int mode = m_PortMode.getPortGroupPCB(cha.PCBMode, (String) m_GroupCmb.getSelectedItem(), cha.PakageType);
		m_ChaModeLbl.setText(RJPortGuidance.CHAMODE[mode].getGuidance());
		m_ChaModeCmb.setSelectedIndex(mode);
	}

	/**
	 * Set のうちポートグループのモード: 変わった時、CHA の PCB モードの先頭バイトのそのグループの
	 * ビット(RJPortMode.m_bPortGroup、高速で立つ)を変えて RJPortMode.setCHAModeData に渡す。
	 */
	private void setChaMode() {
		RJPortCHAInf cha = selectedCha();
		if (cha == null || m_GroupCmb.getSelectedIndex() < 0) {
			return;
		}
		String group = (String) m_GroupCmb.getSelectedItem();
		int mode = m_ChaModeCmb.getSelectedIndex();
		// When the chosen mode equals the current one nothing is staged.
		if (m_PortMode.getPortGroupPCB(cha.PCBMode, group, cha.PakageType) == mode) {
			return;
		}
		String name = m_PortMode.chgPortGroupName(group, cha.PakageType);
		int bit = 0;
		// bit becomes the index of the last PORTGROUPNAME text equal to the converted name, and
		// stays 0 when none matches; for example a match at index 2 gives bit 2.
		for (int i = 0; i < RJPortGuidance.PORTGROUPNAME.length; i++) {
			bit = RJPortGuidance.PORTGROUPNAME[i].getGuidance().equals(name) ? i : bit;
		}
		// Only the first byte of the CHA's PCB mode is worked on: high speed ORs in
		// m_bPortGroup[bit], standard ANDs with m_bPortGroupS[bit]. cha.PCBMode itself is not
		// changed here.
		byte pcb = (byte) (mode == 1 ? cha.PCBMode[0] | RJPortMode.m_bPortGroup[bit] : cha.PCBMode[0] & RJPortMode.m_bPortGroupS[bit]);
		m_PortMode.setCHAModeData(m_DataControl, cha.CHAName, pcb, group);
	}

	/** 選んだポートの今の値を出し、新しい値をそれに戻す(Clear も同じ) */
	private void showMode() {
		// An index below 1 covers both the unselected entry (0) and an empty combo (-1), and shows
		// blank values.
		RJPortModeInf p = m_PortCmb.getSelectedIndex() < 1 ? null : m_PortMode.GetMoPortInf((String) m_PortCmb.getSelectedItem());
		String[] current = p == null ? new String[] { "", "", "", "" } : new String[] { p.HostSpeed, p.FibreAdr, p.Fabric, p.Connection };
		for (int i = 0; i < 4; i++) {
			m_CurrentLbl[i].setText(current[i]);
			// The speed goes through HostSpeed_auto_set so it can match one of the speed options;
			// in a non-editable combo a text that matches no option leaves the earlier choice in
			// place.
			m_ModeCmb[i].setSelectedItem(i == 0 && p != null ? m_PortMode.HostSpeed_auto_set(current[0]) : current[i]);
		}
	}

	/**
	 * Set: 新しい値を RJPortMode.setPortModeData に渡す。ファイバアドレスは変換表の文言か
	 * その短い形("E8")で、表にないものは受け付けない。
	 */
	private void setMode() {
		// The group mode is staged first, so Set with no port chosen still stages a group change
		// and then only refreshes the lists.
		setChaMode();
		if (m_PortCmb.getSelectedIndex() < 1) {
			Object group = m_GroupCmb.getSelectedItem();
			// showPorts rebuilds the combos and loses the choices, so the group is put back
			// afterwards.
			showPorts();
			m_GroupCmb.setSelectedItem(group);
			return;
		}
		RJDataChange chg = m_DataControl.getChangeTbl();
		int adr = chg.ChangeStringFibreAdr(String.valueOf(m_ModeCmb[1].getSelectedItem()).trim());
		// 0 means the text is not in the change table; the port change is rejected, though a group
		// change above has already been staged.
		if (adr == 0) {
			Object[] ok = { "OK" };
			RJComDialog.show(this, getMsg(RJLunGdata.LUNM_CD, RJLunGdata.EC_NumWrong), JOptionPane.ERROR_MESSAGE, ok, ok[0]);
			return;
		}
		// The values go in the fixed order port name, speed, address, fabric, connection; the
		// address is turned back into its full table text, so a typed "E8" is passed in the same
		// form as a listed option.
		ArrayList version = new ArrayList();
		version.add(m_PortCmb.getSelectedItem());
		version.add(m_ModeCmb[0].getSelectedItem());
		version.add(chg.ChangeFibreAdr(adr));
		version.add(m_ModeCmb[2].getSelectedItem());
		version.add(m_ModeCmb[3].getSelectedItem());
		m_PortMode.setPortModeData(m_DataControl, version);
		Object port = m_PortCmb.getSelectedItem();
		Object group = m_GroupCmb.getSelectedItem();
		showPorts();
		m_GroupCmb.setSelectedItem(group);
		m_PortCmb.setSelectedItem(port);
	}

	/** Apply: Set した変更を装置へ送る */
	private void applyMode() {
		// The button stays disabled while the apply is under way; a nonzero return means it did
		// not start, so the button is enabled again at once.
		m_ApplyBtn.setEnabled(false);
		if (apply(false) != 0) {
			m_ApplyBtn.setEnabled(true);
		}
	}

	/** Apply の終了: 成功なら読み直して終了を知らせる */
	public void applyEnd(boolean result) {
		if (result) {
			// On success the data is reloaded in edit mode, and the end message appears only if
			// that reload worked.
			if (showPanel(true)) {
				showApplyEndMsg();
			}
		} else {
			// On failure the error level ends the request and Apply becomes usable again.
			endRequest(getErrLevel(), 0);
			m_ApplyBtn.setEnabled(true);
		}
	}

	/** Cancel: Set した変更を捨てて読み直す */
	private void cancelMode() {
		// Reloads only when the base cancel returns true, using the edit mode from the last
		// showPanel.
		if (cancel()) {
			showPanel(m_EditMode);
		}
	}

	/** ツリーの CHA ノード(CHA 名で表示する) */
	private static class ChaNode {
		final RJPortCHAInf cha;

		ChaNode(RJPortCHAInf cha) {
			this.cha = cha;
		}

		/**
		 * JTree shows the node through this text, so CHA nodes appear under their CHA name.
		 */
		public String toString() {
			return cha.CHAName;
		}
	}
}
