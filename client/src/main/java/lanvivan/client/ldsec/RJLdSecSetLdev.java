/*
 * Chooses which LDEV groups contain one LDEV, given as CU:LDEV text. Groups whose bitmap already
 * holds the LDEV start selected. On OK, only groups whose selection changed get a copy with that
 * one bit flipped. The array, null where a group is unchanged, goes to setPresetLdev.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JScrollPane;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataDSLdevGrp;

/**
 * LDEVの設定。LDEVを含めるLDEVグループを選ぶ
 */
public class RJLdSecSetLdev extends RJComPanel {

	RJLdSecDataCtrl DataCtrl;
	int iCu;
	int iLdev;
	RJDataDSLdevGrp[] grps;
	JList m_GrpList;

	/**
	 * @param ctrl データコントロール
	 * @param param LDEV ("CU:LDEV" 16進)
	 */
	public RJLdSecSetLdev(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		iCu = RJLdSecDtlLTOH.parseCu(param);
		iLdev = RJLdSecDtlLTOH.parseLdev(param);
		RJLdSecComCtrl.layoutDialog(this, param, ctrl);
		grps = ctrl.getLdevGrpInf();
		// An empty array lets the loops below run without null checks.
		if (grps == null) grps = new RJDataDSLdevGrp[0];
		String[] names = new String[grps.length];
		for (int i = 0; i < grps.length; i++) names[i] = grps[i].szGrpName;
		m_GrpList = new JList(names);
		for (int i = 0; i < grps.length; i++) {
			if (ctrl.secInf.isRegistLdev(grps[i].iLdevBmp, iCu, iLdev)) m_GrpList.addSelectionInterval(i, i);
		}
		add(new JScrollPane(m_GrpList), BorderLayout.CENTER);
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), BorderLayout.SOUTH);
	}

	/** 選択が変わったグループだけLDEVのビットを入れ替えて設定する */
	void m_Ok_actionPerformed() {
		RJDataDSLdevGrp[] chg = new RJDataDSLdevGrp[grps.length];
		// Same bit layout as RJLdSecSetComponent: CU 2 with LDEV 0x10 gives 528, which is word 16
		// with the top bit.
		int bit = iCu * 256 + iLdev;
		for (int i = 0; i < grps.length; i++) {
			boolean now = DataCtrl.secInf.isRegistLdev(grps[i].iLdevBmp, iCu, iLdev);
			if (now == m_GrpList.isSelectedIndex(i) || iCu < 0 || iLdev < 0) continue;
			chg[i] = new RJDataDSLdevGrp();
			DataCtrl.secInf.cpDSLdevGrp(chg[i], grps[i]);
			// XOR is enough, because the loop only gets here when the bit's current state differs
			// from the user's choice.
			chg[i].iLdevBmp[bit / 32] ^= (0x80000000 >>> (bit % 32));
		}
		DataCtrl.setPresetLdev(chg);
		DataCtrl.comCtrl.endDialog();
	}
}
