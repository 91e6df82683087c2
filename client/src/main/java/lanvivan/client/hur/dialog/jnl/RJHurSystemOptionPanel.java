/*
 * Builds the system option panel: a title, a captioned combo box of initial copy counts, and Set
 * and Cancel buttons. displayData fills the combo with every count from MIN_SYSOPT_INITCOPY to
 * MAX_SYSOPT_INITCOPY and selects the dialog's current value. Set hands the chosen count to the
 * dialog in a RJHurPresetChangeSystemOptionData and closes it as set; Cancel closes it without
 * that flag.
 */
package lanvivan.client.hur.dialog.jnl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetChangeSystemOptionData;
import lanvivan.client.hur.dialog.RJHurSystemOptionDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

/**
 * System option dialog: the number of initial copies that run at once.
 */
public class RJHurSystemOptionPanel extends RJHurBaseDialogPanel implements RJHurMacro {

	private RJHurSystemOptionDialog m_dlgParent;

	private RJComCBox m_cmbInitCopy = new RJComCBox();

	public RJHurSystemOptionPanel(RJHurSystemOptionDialog dlg) {
		m_dlgParent = dlg;
		add(new RJHurBaseTitlePanel(RJHurGuide.text("SYSOP_Title")), BorderLayout.NORTH);
		JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 4));
		pnl.setOpaque(false);
		JLabel label = new JLabel(RJHurGuide.text(K_SYSTEMOpt + K_SYSOPT_LblInitCopy));
		label.setFont(RJComFont.itemFont);
		pnl.add(label);
		pnl.add(m_cmbInitCopy);
		add(pnl, BorderLayout.CENTER);

		RJHurBaseButton btnSet = newButton("Set");
		btnSet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onSet();
			}
		});
		RJHurBaseButton btnCancel = newButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cleared before closing so that this close is not reported as a set.
				m_dlgParent.setClosedBtn(false);
				m_dlgParent.windowClose();
			}
		});
		// Both buttons go to group 0, the right-hand side, with Set first.
		addButton(btnSet, 0);
		addButton(btnCancel, 0);
		putButtons();
	}

	public void displayData() {
		// There is one entry per count, both ends included; for example, bounds of 1 and 16 would
		// give 16 entries, holding 1 to 16.
		int[] values = new int[MAX_SYSOPT_INITCOPY - MIN_SYSOPT_INITCOPY + 1];
		for (int i = 0; i < values.length; i++) {
			values[i] = MIN_SYSOPT_INITCOPY + i;
		}
		RJHurDlgUty.setComboItems(m_cmbInitCopy, values, 10, 0);
		((RJHurComboModel) m_cmbInitCopy.getModel()).setSelectedValue(m_dlgParent.getInitCopy());
	}

	private void onSet() {
		try {
			RJHurPresetChangeSystemOptionData upd = new RJHurPresetChangeSystemOptionData();
			upd.maxInitCopy = RJHurDlgUty.getComboValue(m_cmbInitCopy);
			m_dlgParent.updateData(upd);
			// Marked as set only after updateData returns; any exception skips this and the close,
			// so the dialog stays open.
			m_dlgParent.setClosedBtn(true);
			m_dlgParent.windowClose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
