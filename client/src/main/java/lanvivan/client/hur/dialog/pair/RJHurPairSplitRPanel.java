/*
 * Dialog panel that collects the split settings for pairs and hands them to the owning split
 * dialog. initInstance lays out the title, an empty item grid and the Set and Cancel buttons.
 * displayData then fills the grid with three key combos, seeded from the dialog's initial keys.
 * Set packs the chosen keys into one update object, reports it to the dialog and closes the
 * dialog. Cancel closes it without an update.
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
import lanvivan.client.hur.RJHurPresetSuspendPairDataUpdate;
import lanvivan.client.hur.dialog.RJHurPairSplitRDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

/**
 * Pair split (suspend) dialog: S-VOL write, range and suspend mode of the pairs. S-VOL write is
 * fixed for the pairs of an r-jnl side, and the range for a journal group (range code 1). Left
 * blank, each pair keeps its own.
 */
public class RJHurPairSplitRPanel extends RJHurBaseDialogPanel implements RJHurMacro {

	/**
	 * These key arrays go to keyCombo and chosen together with the "PAIRTAB_" prefix, and their
	 * order is the order the choices are offered in.
	 */
	private static final String[] SVOLWRITE = { "Disable", "Enable" };
	private static final String[] RANGE = { "LU", "Group" };
	private static final String[] MODE = { "Flush", "Purge" };

	private RJHurPairSplitRDialog m_dlgParent;

	private RJHurComboBox m_cmbSVolWrite;
	private RJHurComboBox m_cmbRange;
	private RJHurComboBox m_cmbMode;

	/**
	 * The grid is created with the panel but is added to it only in initInstance; displayData
	 * later adds its rows.
	 */
	private JPanel m_pnlItems = new JPanel(new GridBagLayout());

	public RJHurPairSplitRPanel(RJHurPairSplitRDialog dlg) {
		m_dlgParent = dlg;
	}

	public void initInstance() {
		add(new RJHurBaseTitlePanel(RJHurGuide.text("PAIRSP_Title")), BorderLayout.NORTH);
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
				// Cancel passes false and onSet passes true, so the dialog can tell which button
				// closed it.
				m_dlgParent.setClosedBtn(false);
				m_dlgParent.windowClose();
			}
		});
		addButton(btnSet, 0);
		addButton(btnCancel, 0);
		putButtons();
	}

	public void displayData() {
		// The combos are created here rather than in the constructor, so displayData must run
		// before Set is pressed, or onSet reads null fields.
		m_cmbSVolWrite = RJHurPairResyncPanel.keyCombo("PAIRTAB_", SVOLWRITE, m_dlgParent.getInitialSVolWriteKey());
		m_cmbRange = RJHurPairResyncPanel.keyCombo("PAIRTAB_", RANGE, m_dlgParent.getInitialRangeKey());
		m_cmbMode = RJHurPairResyncPanel.keyCombo("PAIRTAB_", MODE, m_dlgParent.getInitialSuspendModeKey());
		// S-VOL write stays editable only when the dialog reports no S-VOL, and the range combo is
		// locked when the range code is 1.
		m_cmbSVolWrite.setEnabled(!m_dlgParent.hasSVOL());
		m_cmbRange.setEnabled(m_dlgParent.getRangeCode() != 1);
		addItem(0, "PAIRSP_LblSVolWrite", m_cmbSVolWrite);
		addItem(1, "PAIRSP_LblRange", m_cmbRange);
		addItem(2, "PAIRSP_LblSusMode", m_cmbMode);
	}

	/**
	 * Column 0 holds the label at its natural width with an 8-pixel gap on the right; column 1
	 * takes all extra width (weightx 1.0), so the combo stretches.
	 */
	private void addItem(int row, String key, RJHurComboBox combo) {
		JLabel label = new JLabel(RJHurGuide.text(key));
		label.setFont(RJComFont.itemFont);
		m_pnlItems.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 0, 2, 8), 0, 0));
		m_pnlItems.add(combo, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
	}

	private void onSet() {
		RJHurPresetSuspendPairDataUpdate upd = new RJHurPresetSuspendPairDataUpdate();
		// An empty string from chosen means nothing was picked, so the matching flag is false and
		// that setting is not sent; a blank range gives range "" and bRange false.
		upd.svolWrite = RJHurPairResyncPanel.chosen(m_cmbSVolWrite, "PAIRTAB_", "");
		upd.bSVolW = upd.svolWrite.length() > 0;
		upd.range = RJHurPairResyncPanel.chosen(m_cmbRange, "PAIRTAB_", "");
		upd.bRange = upd.range.length() > 0;
		upd.release = RJHurPairResyncPanel.chosen(m_cmbMode, "PAIRTAB_", "");
		upd.bRelease = upd.release.length() > 0;
		// The update is handed over before the close flag is set and the window closes.
		m_dlgParent.updateData(upd);
		m_dlgParent.setClosedBtn(true);
		m_dlgParent.windowClose();
	}
}
