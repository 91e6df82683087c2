/*
 * Assigns equipment ports to one host group using two lists. The right list starts with the
 * group's current ports and the left list with every other equipment port. The > and < buttons
 * move the selected entries between the two models. OK copies the right list into SelPortList and
 * passes this panel itself, with its public szSelHostGrp and SelPortList, to setPresetPort.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import lanvivan.client.com.RJComPanel;

/**
 * ホストグループのポートの選択。装置のポートから選び、ホストグループに設定する
 */
public class RJLdSecSetPort extends RJComPanel {

	/** ホストグループごとの選択ポート */
	public class RJLdSecPortInf {
		/** 選択したポート名(String) */
		public ArrayList SelPort = new ArrayList();
	}

	RJLdSecDataCtrl DataCtrl;
	/** 対象のホストグループ名 */
	public String szSelHostGrp;
	/** 選択したポート名(String) */
	public ArrayList SelPortList = new ArrayList();

	DefaultListModel connModel = new DefaultListModel();
	DefaultListModel selModel = new DefaultListModel();
	JList m_ConnList = new JList(connModel);
	JList m_SelList = new JList(selModel);

	/**
	 * @param ctrl データコントロール
	 * @param param ホストグループ名
	 */
	public RJLdSecSetPort(RJLdSecDataCtrl ctrl, String param) {
		super(ctrl.data);
		DataCtrl = ctrl;
		szSelHostGrp = param;
		RJLdSecComCtrl.layoutDialog(this, param, ctrl);
		ArrayList sel = ctrl.secInf.getSelectAllPortFromHostGrp(param);
		ArrayList all = ctrl.getEquipPortName();
		for (int i = 0; sel != null && i < sel.size(); i++) selModel.addElement(sel.get(i));
		for (int i = 0; all != null && i < all.size(); i++) {
			// Ports already assigned are left out by equals, so no port starts in both lists.
			if (!selModel.contains(all.get(i))) connModel.addElement(all.get(i));
		}
		JButton toSel = new JButton(">");
		JButton toConn = new JButton("<");
		toSel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(m_ConnList, connModel, selModel);
			}
		});
		toConn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(m_SelList, selModel, connModel);
			}
		});
		JPanel mv = new JPanel(new GridLayout(2, 1, 4, 4));
		mv.setOpaque(false);
		mv.add(toSel);
		mv.add(toConn);
		JPanel center = new JPanel(new BorderLayout(4, 4));
		center.setOpaque(false);
		center.add(new JScrollPane(m_ConnList), BorderLayout.WEST);
		center.add(mv, BorderLayout.CENTER);
		center.add(new JScrollPane(m_SelList), BorderLayout.EAST);
		add(center, BorderLayout.CENTER);
		add(RJLdSecComCtrl.okCancelPanel(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_Ok_actionPerformed();
			}
		}, ctrl), BorderLayout.SOUTH);
	}

	void move(JList from, DefaultListModel src, DefaultListModel dst) {
		// The selected values are taken before either model changes. Each one is removed from the
		// source (first equal entry) and appended to the target.
		Object[] v = from.getSelectedValues();
		for (int i = 0; i < v.length; i++) {
			src.removeElement(v[i]);
			dst.addElement(v[i]);
		}
	}

	/** 選んだポートをホストグループに設定する */
	void m_Ok_actionPerformed() {
		// A fresh list on each OK, holding the right list in its shown order.
		SelPortList = new ArrayList();
		for (int i = 0; i < selModel.size(); i++) SelPortList.add(selModel.get(i));
		DataCtrl.setPresetPort(new RJLdSecSetPort[] { this });
		DataCtrl.comCtrl.endDialog();
	}
}
