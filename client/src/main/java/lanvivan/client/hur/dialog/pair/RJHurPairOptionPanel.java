/*
 * Lets the user set the error level and, for kinds other than 1, the CFW of the dialog's pairs.
 * displayData builds the combos from the dialog's initial keys. The Set button turns each
 * selection into an update with a flag per value, passes it to the dialog and closes it; Cancel
 * closes without an update. displayData must run before Set is pressed, since onSet reads the
 * combos it builds.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetPairOptionDataUpdate;
import lanvivan.client.hur.dialog.RJHurPairOptionDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

/**
 * Pair option dialog: error level and (M/F) CFW of the pairs. Left blank, each pair keeps its
 * own.
 */
public class RJHurPairOptionPanel extends RJHurBaseDialogPanel implements RJHurMacro {

	/**
	 * The values serve as keys with no prefix, so chosen returns them unchanged.
	 */
	private static final String[] ERRLVL = { "ErrorLevel_Grp", "ErrorLevel_Vol" };
	private static final String[] CFW = { "CFW_OnlyP", "CFW_CopyToS" };

	private RJHurPairOptionDialog m_dlgParent;

	private int m_iKind;

	private RJHurComboBox m_cmbErrLvl;

	private RJHurComboBox m_cmbCfw;

	private JPanel m_pnlItems = new JPanel(new GridBagLayout());

	public RJHurPairOptionPanel(RJHurPairOptionDialog dlg, int kind) {
		m_dlgParent = dlg;
		m_iKind = kind;
		add(new RJHurBaseTitlePanel(RJHurGuide.text("PAIROP_Title")), BorderLayout.NORTH);
		m_pnlItems.setOpaque(false);
		add(m_pnlItems, BorderLayout.CENTER);
		RJHurBaseButton btnSet = newButton("Set");
		btnSet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onSet();
			}
		});
		RJHurBaseButton btnCancel = newButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_dlgParent.setClosedBtn(false);
				m_dlgParent.windowClose();
			}
		});
		addButton(btnSet, 0);
		addButton(btnCancel, 0);
		putButtons();
	}

	public void displayData() {
		// When the initial key is "" or not one of ERRLVL, a blank item leads the list and is
		// selected.
		m_cmbErrLvl = RJHurPairResyncPanel.keyCombo("", ERRLVL, m_dlgParent.getInitialErrLvKey());
		addItem(0, "ErrorLevel", m_cmbErrLvl);
		// With kind 1 no CFW combo is built, so m_cmbCfw stays null and onSet skips the CFW
		// fields.
		if (m_iKind != 1) {
			m_cmbCfw = RJHurPairResyncPanel.keyCombo("", CFW, m_dlgParent.getInitialCfwKey());
			addItem(1, "CFW", m_cmbCfw);
		}
	}

	private void addItem(int row, String key, RJHurComboBox combo) {
		JLabel label = new JLabel(RJHurGuide.text(key));
		label.setFont(RJComFont.itemFont);
		m_pnlItems.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 0, 2, 8), 0, 0));
		m_pnlItems.add(combo, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
	}

	private void onSet() {
		RJHurPresetPairOptionDataUpdate upd = new RJHurPresetPairOptionDataUpdate();
		// chosen falls back to "" for the blank item, so an empty result clears bErrLevel and the
		// pairs keep their own level.
		upd.errLevel = RJHurPairResyncPanel.chosen(m_cmbErrLvl, "", "");
		upd.bErrLevel = upd.errLevel.length() > 0;
		if (m_cmbCfw != null) {
			upd.cfw = RJHurPairResyncPanel.chosen(m_cmbCfw, "", "");
			upd.bCfw = upd.cfw.length() > 0;
		}
		// The update reaches the dialog before the closed-by-Set flag is raised and the window
		// closes.
		m_dlgParent.updateData(upd);
		m_dlgParent.setClosedBtn(true);
		m_dlgParent.windowClose();
	}
}
