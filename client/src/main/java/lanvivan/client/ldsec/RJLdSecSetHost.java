/*
 * Edits the host list of one host group. The group's hosts are copied into alHost, and the input
 * row builds a host from type, model, serial number, LPAR and vendor. addHost and delHost change
 * alHost, and each change rebuilds the table through showHost. OK makes alHost the host list of
 * the named group and passes it on through setChgHostInf and setPresetHost before closing.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;

/**
 * ホストの設定。ホストグループに属するホスト(種別/型式、シリアル番号、LPAR、ベンダ)を加え、削る
 */
public class RJLdSecSetHost extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;
	String szGrpName;
	/** 編集中のホスト */
	ArrayList alHost = new ArrayList();
	JTable m_HostTbl = new JTable();
	JTextField m_Type = new JTextField(4);
	JTextField m_Model = new JTextField(4);
	JTextField m_Seq = new JTextField(6);
	JTextField m_Lpar = new JTextField(2);
	JComboBox m_Vendor = new JComboBox();

	/**
	 * @param ctrl データコントロール
	 * @param param ホストグループ名
	 */
	public RJLdSecSetHost(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		szGrpName = param;
		RJLdSecComCtrl.layoutDialog(this, param, ctrl);
		RJDataDSHostGrp grp = ctrl.getHostGrpInf(param);
		// A new list holding the same host objects, so adding or removing rows does not touch the
		// group until OK.
		if (grp != null) alHost.addAll(grp.m_RJDataDSHostInf);
		// Vendor choices 1 to 4, shown by name; addHost turns the chosen name back into an ID with
		// getVenderID.
		for (int i = 1; i <= 4; i++) {
			m_Vendor.addItem(RJLdSecComCtrl.getVenderName(i, ctrl));
		}
		// Two rows of six cells, labels above controls. The blank labels sit over the model field
		// and the + button to keep the columns aligned. col must have at least five entries.
		JPanel input = new JPanel(new GridLayout(2, 6, 4, 2));
		input.setOpaque(false);
		String[] col = ctrl.getDFHTHostTblColumn();
		input.add(new JLabel(col[1]));
		input.add(new JLabel(""));
		input.add(new JLabel(col[2]));
		input.add(new JLabel(col[3]));
		input.add(new JLabel(col[4]));
		input.add(new JLabel(""));
		input.add(m_Type);
		input.add(m_Model);
		input.add(m_Seq);
		input.add(m_Lpar);
		input.add(m_Vendor);
		JButton add = new JButton("+");
		add.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addHost();
			}
		});
		input.add(add);
		// The - button sits beside the grid rather than in it, since it acts on selected table
		// rows and not on the input fields.
		JButton del = new JButton("-");
		del.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				delHost();
			}
		});
		JPanel center = new JPanel(new BorderLayout(4, 4));
		center.setOpaque(false);
		center.add(new JScrollPane(m_HostTbl), BorderLayout.CENTER);
		JPanel edit = new JPanel(new FlowLayout(FlowLayout.LEFT));
		edit.setOpaque(false);
		edit.add(input);
		edit.add(del);
		center.add(edit, BorderLayout.SOUTH);
		add(center, BorderLayout.CENTER);
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), BorderLayout.SOUTH);
		showHost();
	}

	/**
	 * Builds a new table from alHost each time, so row selection is not kept across changes.
	 */
	void showHost() {
		RJLdSecComCtrl.makeTable(m_HostTbl, RJLdSecComCtrl.makeHostTable(alHost, DataCtrl),
				DataCtrl.getMainHostTblColumn(), new RJComEETableModel(), new RJComTblCRenderer(), DataCtrl);
	}

	/** 入力したホストを加える (シリアル番号のないもの、既にあるものは加えない) */
	void addHost() {
		RJDataDSHostInf h = new RJDataDSHostInf();
		h.szType = m_Type.getText().trim();
		h.szModel = m_Model.getText().trim();
		h.szSeqNum = m_Seq.getText().trim();
		h.szLPAR = m_Lpar.getText().trim();
		h.iExtend = RJLdSecComCtrl.getVenderID((String)m_Vendor.getSelectedItem(), DataCtrl);
		h.iEnable = 1;
		// A serial number is required; without one, message 7062 is shown and nothing is added.
		if (h.szSeqNum.length() == 0) {
			RJLdSecComCtrl.showCheckMsg(this, 7062, DataCtrl);
			return;
		}
		// A host equal by cmpHostInf to one already listed is dropped without a message, so
		// entering the same host twice leaves one row.
		for (int i = 0; i < alHost.size(); i++) {
			if (DataCtrl.cmpHostInf(h, (RJDataDSHostInf)alHost.get(i))) {
				return;
			}
		}
		alHost.add(h);
		showHost();
	}

	void delHost() {
		int[] rows = m_HostTbl.getSelectedRows();
		ArrayList del = new ArrayList();
		// All cell values are read from the unchanged model first; the table is rebuilt only once,
		// after all removals.
		for (int i = 0; i < rows.length; i++) {
			del.add(m_HostTbl.getModel().getValueAt(rows[i], 0));
		}
		for (int i = 0; i < del.size(); i++) {
			// Depends on column 0 holding RJRCCellDatExt cells whose getObject gives the alHost
			// entry; remove matches by equals and takes out the first match.
			alHost.remove(((lanvivan.client.horc.RJRCCellDatExt)del.get(i)).getObject());
		}
		showHost();
	}

	/** 編集したホストをホストグループに設定する */
	void m_Ok_actionPerformed() {
		ArrayList list = DataCtrl.secInf.m_RJDataSHostGrp;
		for (int i = 0; list != null && i < list.size(); i++) {
			RJDataDSHostGrp grp = (RJDataDSHostGrp)list.get(i);
			if (grp != null && szGrpName.equals(grp.szGrpName)) {
				// The group takes alHost itself, not a copy.
				grp.m_RJDataDSHostInf = alHost;
			}
		}
		DataCtrl.setChgHostInf(alHost);
		DataCtrl.setPresetHost(list);
		DataCtrl.comCtrl.endDialog();
	}
}
