/*
 * Creates a new group from a typed name: kind 0 makes a security group, kind 1 an LDEV group, and
 * any other kind a host group. The kind picks the dialog title, the lookup used by exists and the
 * list in secInf that receives the group. OK trims the name and rejects it when empty or already
 * used. Otherwise it adds the group and passes the whole list to the matching setPreset call.
 */
package lanvivan.client.ldsec;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;

/**
 * グループの作成。名前を入れて、セキュリティグループ(0)、LDEVグループ(1)、
 * ホストグループ(2, 3) を加える
 */
public class RJLdSecSpecifyGrp extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;
	int iKind;
	JTextField m_Name = new JTextField(24);

	/**
	 * @param ctrl データコントロール
	 * @param param 名前の初期値 (nullは空)
	 * @param kind 0:セキュリティグループ 1:LDEVグループ 2,3:ホストグループ
	 */
	public RJLdSecSpecifyGrp(RJLdSecDataCtrl ctrl, String param, int kind) {
		super(ctrl.data);
		DataCtrl = ctrl;
		iKind = kind;
		// Kinds 2, 3 and any other value share the host group title.
		String title = (kind == 0) ? ctrl.st.DSEC_DFSG_TBL_NAME.getGuidance()
				: (kind == 1) ? ctrl.st.DSEC_DFLG_LBL_LIST.getGuidance() : ctrl.st.DSEC_DFHG_LBL_LIST.getGuidance();
		RJLdSecComCtrl.layoutDialog(this, title, ctrl);
		m_Name.setText(param == null ? "" : param);
		JPanel center = new JPanel(new FlowLayout(FlowLayout.LEFT));
		center.setOpaque(false);
		center.add(m_Name);
		add(center, java.awt.BorderLayout.CENTER);
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), java.awt.BorderLayout.SOUTH);
	}

	/** 空の名前と既にある名前は受け付けない */
	void m_Ok_actionPerformed() {
		String name = m_Name.getText().trim();
		// The name is trimmed first, so "  A " is stored and checked as "A", and a name of only
		// spaces counts as empty. Both failures show message 7061 and keep the dialog open.
		if (name.length() == 0 || exists(name)) {
			RJLdSecComCtrl.showCheckMsg(this, 7061, DataCtrl);
			return;
		}
		if (iKind == 0) {
			RJDataDSSecurityGrp grp = new RJDataDSSecurityGrp();
			grp.szGrpName = name;
			ArrayList list = DataCtrl.secInf.m_RJDataSSecurityGrp;
			DataCtrl.secInf.addDSSecurityGrp(list, grp);
			DataCtrl.setPresetSecGrp(list);
		} else if (iKind == 1) {
			RJDataDSLdevGrp grp = new RJDataDSLdevGrp();
			grp.szGrpName = name;
			ArrayList list = DataCtrl.secInf.m_RJDataSLdevGrp;
			DataCtrl.secInf.addDSLdevGrp(list, grp);
			DataCtrl.setPresetLdevGrp(list);
		} else {
			RJDataDSHostGrp grp = new RJDataDSHostGrp();
			grp.szGrpName = name;
			ArrayList list = DataCtrl.secInf.m_RJDataSHostGrp;
			DataCtrl.secInf.addDSHostGrp(list, grp);
			DataCtrl.setPresetHostGrp(list);
		}
		DataCtrl.comCtrl.endDialog();
	}

	/**
	 * Uses the same kind split as m_Ok_actionPerformed, so a name is checked only against groups
	 * of its own kind.
	 */
	boolean exists(String name) {
		if (iKind == 0) return DataCtrl.getSecurityGrp(name) != null;
		if (iKind == 1) return DataCtrl.getLdevGrpInf(name) != null;
		return DataCtrl.getHostGrpInf(name) != null;
	}
}
