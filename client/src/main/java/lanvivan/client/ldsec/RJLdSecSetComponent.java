/*
 * Edits the members of one group in a dialog: for kind 1 an LDEV group, chosen CU by CU, and for
 * any other kind a host group, chosen from all known hosts. For LDEVs the group's bitmap is copied
 * into iLdevBmp. The list shows one CU at a time, and each CU switch first saves the shown
 * selection into the bitmap before rebuilding the list. For hosts, rows that match the group
 * through cmpHostInf start selected. OK writes the result through DataCtrl and closes the dialog.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSRsvVolCU;
import lanvivan.client.data.RJDataDSRsvVolLDEV;

/**
 * グループの構成の設定。LDEVグループ(1)はCUごとにLDEVを、ホストグループ(2)はホストを選ぶ
 */
public class RJLdSecSetComponent extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;
	String szGrpName;
	int iKind;
	JComboBox m_CuCmb = new JComboBox();
	DefaultListModel listModel = new DefaultListModel();
	JList m_List = new JList(listModel);
	/** 一覧の各行の値 (LDEV番号 (CU<<16|LDEV) のInteger またはホスト) */
	ArrayList alItem = new ArrayList();
	/** 編集中のLDEVビットマップ */
	int[] iLdevBmp = new int[512];
	int iNowCu = -1;

	/**
	 * @param ctrl データコントロール
	 * @param param グループ名
	 * @param kind 1:LDEVグループ 2:ホストグループ
	 */
	public RJLdSecSetComponent(RJLdSecDataCtrl ctrl, String param, int kind) {
		super(ctrl.data);
		DataCtrl = ctrl;
		szGrpName = param;
		iKind = kind;
		RJLdSecComCtrl.layoutDialog(this, param, ctrl);
		add(new JScrollPane(m_List), BorderLayout.CENTER);
		if (kind == 1) {
			RJDataDSLdevGrp grp = ctrl.getLdevGrpInf(param);
			// Copied rather than shared, so the group's own bitmap stays untouched until OK hands
			// over a new group object.
			if (grp != null) System.arraycopy(grp.iLdevBmp, 0, iLdevBmp, 0, iLdevBmp.length);
			int[] cu = ctrl.getEquipCU();
			// Items are text that showLdev parses back in base 16, so this format and that parse
			// must stay in step.
			for (int i = 0; cu != null && i < cu.length; i++) m_CuCmb.addItem(RJComUty.itoh(cu[i], 2));
			m_CuCmb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					showLdev();
				}
			});
			add(m_CuCmb, BorderLayout.WEST);
			// The listener is added only after the combo is filled, so the automatic first
			// selection does not reach showLdev; this call builds the first list. alItem is still
			// empty here, so nothing is saved.
			showLdev();
		} else {
			RJDataDSHostGrp grp = ctrl.getHostGrpInf(param);
			ArrayList all = ctrl.getAllHostInf();
			for (int i = 0; all != null && i < all.size(); i++) {
				RJDataDSHostInf h = (RJDataDSHostInf)all.get(i);
				alItem.add(h);
				listModel.addElement(h.szSeqNum + " " + h.szLPAR + " " + h.szType + ctrl.st.DSEC_DFHT_LBL_SL.getGuidance() + h.szModel);
				// Row i is selected when any host of the group compares equal. alItem and
				// listModel are filled in the same order, so a row index also indexes alItem.
				for (int j = 0; grp != null && j < grp.m_RJDataDSHostInf.size(); j++) {
					if (ctrl.cmpHostInf(h, (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j))) {
						m_List.addSelectionInterval(i, i);
					}
				}
			}
		}
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), BorderLayout.SOUTH);
	}

	/** 選んだCUのLDEVを一覧にし、グループのLDEVを選択状態にする */
	void showLdev() {
		// Must run before the clear, because it reads the old rows and their selection; without
		// it, switching CU would drop the edits made on the previous CU.
		keepLdevSelection();
		listModel.clear();
		alItem.clear();
		// With no CU in the combo the list stays empty and iNowCu keeps its old value.
		if (m_CuCmb.getSelectedItem() == null) return;
		iNowCu = Integer.parseInt((String)m_CuCmb.getSelectedItem(), 16);
		RJDataDSRsvVolCU cu = DataCtrl.getEquipVolCU(iNowCu);
		for (int i = 0; cu != null && cu.m_RJDataDSRsvVolLDEV != null && i < cu.m_RJDataDSRsvVolLDEV.size(); i++) {
			RJDataDSRsvVolLDEV ld = (RJDataDSRsvVolLDEV)cu.m_RJDataDSRsvVolLDEV.get(i);
			// Packs the CU into the upper 16 bits, e.g. CU 0x01 with LDEV 0x23 gives 0x10023;
			// keepLdevSelection unpacks it.
			alItem.add(new Integer(iNowCu << 16 | ld.iLdev));
			listModel.addElement(RJComUty.itoh(iNowCu, 2) + ":" + RJComUty.itoh(ld.iLdev, 2) + "  " + DataCtrl.getEmulationName(iNowCu, ld.iLdev));
			if (DataCtrl.secInf.isRegistLdev(iLdevBmp, iNowCu, ld.iLdev)) {
				m_List.addSelectionInterval(i, i);
			}
		}
	}

	/** 表示中のCUの選択をビットマップに移す */
	void keepLdevSelection() {
		for (int i = 0; i < alItem.size(); i++) {
			int id = ((Integer)alItem.get(i)).intValue();
			// Bit index is CU*256 plus the low 8 bits of the LDEV: 0x10023 gives 256+35 = 291,
			// word 291/32 = 9, mask 0x80000000>>>3, so bits count from the most significant end.
			// 512 words hold 16384 bits, which covers CU 0 to 63.
			int bit = ((id >> 16) << 8) | (id & 0xFF);
			if (m_List.isSelectedIndex(i)) {
				// Every shown row is either set or cleared, so deselecting a row removes an LDEV
				// the group had before.
				iLdevBmp[bit / 32] |= (0x80000000 >>> (bit % 32));
			} else {
				iLdevBmp[bit / 32] &= ~(0x80000000 >>> (bit % 32));
			}
		}
	}

	void m_Ok_actionPerformed() {
		if (iKind == 1) {
			// Stores the selection of the CU still on screen, which no combo change has saved yet.
			keepLdevSelection();
			RJDataDSLdevGrp grp = new RJDataDSLdevGrp();
			grp.szGrpName = szGrpName;
			grp.iLdevBmp = iLdevBmp;
			DataCtrl.setPresetLdev(grp);
		} else {
			ArrayList list = DataCtrl.secInf.m_RJDataSHostGrp;
			for (int i = 0; list != null && i < list.size(); i++) {
				RJDataDSHostGrp grp = (RJDataDSHostGrp)list.get(i);
				if (grp != null && szGrpName.equals(grp.szGrpName)) {
					// Each host group with this name gets a fresh list of the selected hosts in
					// ascending row order. The shared list is changed in place and then handed to
					// setPresetHostGrp.
					grp.m_RJDataDSHostInf = new ArrayList();
					int[] sel = m_List.getSelectedIndices();
					for (int j = 0; j < sel.length; j++) grp.m_RJDataDSHostInf.add(alItem.get(sel[j]));
				}
			}
			DataCtrl.setPresetHostGrp(list);
		}
		DataCtrl.comCtrl.endDialog();
	}
}
