/*
 * Edits one security group: its host group, its LDEV group and the R/C flag. Each combo starts
 * with a placeholder entry meaning none, followed by all group names, and the current values start
 * selected. OK copies the existing group, overwrites these three settings and hands the result to
 * setPresetSecGrp.
 */
package lanvivan.client.ldsec;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;

/**
 * セキュリティグループの設定。ホストグループ、LDEVグループ、R/C属性を選ぶ
 */
public class RJLdSecSetSecGrp extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;
	String szGrpName;
	JComboBox m_HostGrp = new JComboBox();
	JComboBox m_LdevGrp = new JComboBox();
	JCheckBox m_Rc = new JCheckBox();

	/**
	 * @param ctrl データコントロール
	 * @param param セキュリティグループ名
	 */
	public RJLdSecSetSecGrp(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		szGrpName = param;
		RJLdSecComCtrl.layoutDialog(this, param, ctrl);
		RJDataDSSecurityGrp now = ctrl.getSecurityGrp(param);
		String none = ctrl.st.DSEC_DTCL_NULL_STR.getGuidance();
		m_HostGrp.addItem(none);
		RJDataDSHostGrp[] hg = ctrl.getHostGrpInf();
		for (int i = 0; hg != null && i < hg.length; i++) m_HostGrp.addItem(hg[i].szGrpName);
		m_LdevGrp.addItem(none);
		RJDataDSLdevGrp[] lg = ctrl.getLdevGrpInf();
		for (int i = 0; lg != null && i < lg.length; i++) m_LdevGrp.addItem(lg[i].szGrpName);
		if (now != null) {
			// A name that is not in the combo leaves it on the placeholder, since a non-editable
			// JComboBox ignores items outside its list.
			if (now.szHostGrp != null) m_HostGrp.setSelectedItem(now.szHostGrp);
			if (now.szLdevGrp != null) m_LdevGrp.setSelectedItem(now.szLdevGrp);
			// Any non-zero iRWAtrb checks the box; OK writes back only 1 or 0.
			m_Rc.setSelected(now.iRWAtrb != 0);
		}
		m_Rc.setText(ctrl.st.DSEC_DTCL_COM_RC.getGuidance());
		m_Rc.setOpaque(false);
		JPanel center = new JPanel(new GridLayout(3, 2, 4, 4));
		center.setOpaque(false);
		center.add(new JLabel(ctrl.st.DSEC_DFHG_LBL_LIST.getGuidance()));
		center.add(m_HostGrp);
		center.add(new JLabel(ctrl.st.DSEC_DFLG_LBL_LIST.getGuidance()));
		center.add(m_LdevGrp);
		center.add(new JLabel(ctrl.st.DSEC_DFSG_TBL_RC.getGuidance()));
		center.add(m_Rc);
		add(center, java.awt.BorderLayout.CENTER);
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), java.awt.BorderLayout.SOUTH);
	}

	/** 選んだ内容でセキュリティグループを置き換える */
	void m_Ok_actionPerformed() {
		RJDataDSSecurityGrp now = DataCtrl.getSecurityGrp(szGrpName);
		RJDataDSSecurityGrp grp = new RJDataDSSecurityGrp();
		if (now != null) {
			// Copying first keeps the fields this dialog does not edit.
			DataCtrl.secInf.cpDSSecurityGrp(grp, now);
		}
		grp.szGrpName = szGrpName;
		// Index 0 (the placeholder) and -1 (no selection) both give null. The choice goes by
		// index, so a group whose name equals the placeholder text still counts as a group.
		grp.szHostGrp = (m_HostGrp.getSelectedIndex() <= 0) ? null : (String)m_HostGrp.getSelectedItem();
		grp.szLdevGrp = (m_LdevGrp.getSelectedIndex() <= 0) ? null : (String)m_LdevGrp.getSelectedItem();
		grp.iRWAtrb = m_Rc.isSelected() ? 1 : 0;
		DataCtrl.setPresetSecGrp(grp);
		DataCtrl.comCtrl.endDialog();
	}
}
