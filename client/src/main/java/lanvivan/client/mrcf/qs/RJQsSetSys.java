/*
 * Builds a panel for picking a split ratio, with a label beside the combo box that shows the real
 * size of the chosen entry and updates on each selection. OK turns the selected text back into a
 * ratio, stores it as preset kind 12 through the pool data control and closes the dialog; Cancel
 * only closes it.
 */
package lanvivan.client.mrcf.qs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.mrcf.RJOMrcfPairInf;

/**
 * スナップショットのシステムオプション(QS:MM 領域の分割率)設定パネル。
 * OKで分割率をプリセット(種別12)に登録してダイアログを閉じる
 */
public class RJQsSetSys extends JPanel {

	/** プリセット種別: システムオプション */
	static final int PRESET_KIND_SYS = 12;

	RJQsPoolDataCtrl qsDataCtrl;
	JComboBox m_Ratio = new JComboBox();
	JLabel m_RealSize = new JLabel();

	public RJQsSetSys(RJQsPoolDataCtrl aCtrl) {
		this.qsDataCtrl = aCtrl;
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

		JLabel title = new JLabel(RJCom.getWinInf(aCtrl.getDataCtrl(), "QS", "QS_SYS_TITLE", "Snapshot option", Color.BLACK).getGuidance());
		title.setOpaque(true);
		title.setBackground(aCtrl.getMidTitleBgColor());
		title.setForeground(aCtrl.getMidTitleFgColor());
		add(title, BorderLayout.NORTH);

		// One entry per value from QS_SYS_DATA_1_7 to QS_SYS_DATA_7_1, so the stored setting is
		// used directly as the combo index below.
		for (int i = RJQsPoolDataCtrl.QS_SYS_DATA_1_7; i <= RJQsPoolDataCtrl.QS_SYS_DATA_7_1; i++) {
			m_Ratio.addItem(aCtrl.convertRatioToString(i));
		}
		// A setting outside the range leaves the first entry, which the combo selects on the first
		// add, as the choice.
		int now = aCtrl.getNowSizeRatioSetting();
		if (now >= RJQsPoolDataCtrl.QS_SYS_DATA_1_7 && now <= RJQsPoolDataCtrl.QS_SYS_DATA_7_1) {
			m_Ratio.setSelectedIndex(now);
		}
		// Filled once here because the listener is added afterwards, so the selection made above
		// did not update the label.
		m_RealSize.setText(aCtrl.getRealSizeRatio(m_Ratio.getSelectedIndex()));
		m_Ratio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_RealSize.setText(qsDataCtrl.getRealSizeRatio(m_Ratio.getSelectedIndex()));
			}
		});
		JPanel center = new JPanel(new FlowLayout(FlowLayout.LEFT));
		center.add(m_Ratio);
		center.add(m_RealSize);
		add(center, BorderLayout.CENTER);

		JButton ok = new JButton(aCtrl.getOkBtnString());
		JButton cancel = new JButton(aCtrl.getCancelBtnString());
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				RJOMrcfPairInf inf = new RJOMrcfPairInf();
				// The ratio is rebuilt from the shown text rather than the index, so
				// convertStringToRatio has to accept the strings convertRatioToString produced.
				inf.iOpt = qsDataCtrl.convertStringToRatio((String)m_Ratio.getSelectedItem());
				qsDataCtrl.setPresetData(inf, PRESET_KIND_SYS);
				qsDataCtrl.endDialog();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				qsDataCtrl.endDialog();
			}
		});
		JPanel btn = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btn.add(ok);
		btn.add(cancel);
		add(btn, BorderLayout.SOUTH);
	}
}
