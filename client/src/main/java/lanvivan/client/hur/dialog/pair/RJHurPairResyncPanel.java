/*
 * Edits the resync settings of the dialog's target pairs. displayData reads each setting per
 * target and reduces each one to its common value. It then builds one combo per setting, where a
 * value the targets do not share leaves the blank item selected. onSet builds one update per
 * target, in target order: a blank choice gives that target its own current value, any other
 * choice the chosen key without its prefix. The list goes to the dialog, which is then closed. The
 * pair option panel also uses keyCombo and chosen.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetResyncPairDataUpdate;
import lanvivan.client.hur.dialog.RJHurPairResyncDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

/**
 * Pair resync dialog: range, priority, path ID, journal control, suspend conditions, error level
 * and (M/F) CFW of the pairs to resync. A value the pairs do not share shows blank; left blank,
 * each pair keeps its own.
 */
public class RJHurPairResyncPanel extends RJHurBaseDialogPanel implements RJHurMacro {

	private static final String[] RANGE = { "LU", "Group" };
	private static final String[] YESNO = { "Yes", "No" };
	private static final String[] ERRLVL = { "ErrorLevel_Grp", "ErrorLevel_Vol" };
	private static final String[] CFW = { "CFW_OnlyP", "CFW_CopyToS" };

	private RJHurPairResyncDialog m_dlgParent;

	private int m_iKind;

	private RJHurComboBox m_cmbRange;
	private RJHurComboBox m_cmbPriority;
	private RJHurComboBox m_cmbPath;
	private RJHurComboBox m_cmbJnlCtrl;
	private RJHurComboBox m_cmbJnlFull;
	private RJHurComboBox m_cmbMJnlFail;
	private RJHurComboBox m_cmbRJnlFail;
	private RJHurComboBox m_cmbErrLvl;
	private RJHurComboBox m_cmbCfw;
	private JLabel m_lblRCU = new JLabel();
	private JLabel m_lblMode = new JLabel();

	private JPanel m_pnlItems = new JPanel(new GridBagLayout());

	public RJHurPairResyncPanel(RJHurPairResyncDialog dlg, int kind) {
		m_dlgParent = dlg;
		m_iKind = kind;
		add(new RJHurBaseTitlePanel(RJHurGuide.text("PAIRRS_Title")), BorderLayout.NORTH);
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

	/**
	 * Fills the items with the values of the pairs.
	 */
	public void displayData() {
		// One array entry per target for each setting; index i of every array is the same target.
		int rows = m_dlgParent.getTargetList().length;
		String[] range = new String[rows], jnlCtrl = new String[rows], full = new String[rows];
		String[] mFail = new String[rows], rFail = new String[rows], errLvl = new String[rows];
		String[] cfw = new String[rows], rcu = new String[rows], mode = new String[rows];
		String[] priority = new String[rows], path = new String[rows];
		for (int i = 0; i < rows; i++) {
			range[i] = m_dlgParent.getRangeData(i);
			// Priority and path ID go through String.valueOf so that common can compare them as
			// strings.
			priority[i] = String.valueOf(m_dlgParent.getPriorityData(i));
			path[i] = String.valueOf(m_dlgParent.getPathIDData(i));
			jnlCtrl[i] = m_dlgParent.getJNLCtrlData(i);
			full[i] = m_dlgParent.getJNLFullData(i);
			mFail[i] = m_dlgParent.getMJNLFailureData(i);
			rFail[i] = m_dlgParent.getRJNLFailureData(i);
			errLvl[i] = m_dlgParent.getErrLvlData(i);
			cfw[i] = m_dlgParent.getCfwData(i);
			rcu[i] = m_dlgParent.getRCUData(i);
			mode[i] = m_dlgParent.getResyncModeData(i);
		}
		// Priority items run from 1 to 256, and path ID items from 0 to 255.
		String[] priorities = new String[256];
		for (int i = 0; i < priorities.length; i++) {
			priorities[i] = String.valueOf(i + 1);
		}
		String[] paths = new String[256];
		for (int i = 0; i < paths.length; i++) {
			paths[i] = String.valueOf(i);
		}
		// Each item holds the prefix plus the value, such as "PAIRTAB_" and "LU" giving
		// "PAIRTAB_LU". chosen strips the same prefix again, so the prefix given here and the one
		// given in onSet must match.
		m_cmbRange = keyCombo("PAIRTAB_", RANGE, common(range));
		m_cmbPriority = keyCombo("", priorities, common(priority));
		m_cmbPath = keyCombo("", paths, common(path));
		// The journal control combo uses the longer prefix "PAIRCR_JNLControl", so its Yes item is
		// "PAIRCR_JNLControlYes"; the three suspend combos share "PAIRCR_".
		m_cmbJnlCtrl = keyCombo("PAIRCR_JNLControl", YESNO, common(jnlCtrl));
		m_cmbJnlFull = keyCombo("PAIRCR_", YESNO, common(full));
		m_cmbMJnlFail = keyCombo("PAIRCR_", YESNO, common(mFail));
		m_cmbRJnlFail = keyCombo("PAIRCR_", YESNO, common(rFail));
		m_cmbErrLvl = keyCombo("", ERRLVL, common(errLvl));
		// The CFW combo is built even for kind 1, which gives it no row. onSet's chosen then
		// returns either the target's own CFW as fallback or the common value, which for every
		// target equals its own.
		m_cmbCfw = keyCombo("", CFW, common(cfw));
		String rcuText = common(rcu);
		// When the targets differ the label shows a single space rather than nothing; a shared RCU
		// is shown with its commas turned into spaces.
		m_lblRCU.setText(rcuText.length() == 0 ? " " : rcuText.replace(',', ' '));
		String modeText = common(mode);
		m_lblMode.setText(modeText.length() == 0 ? " " : RJHurGuide.text(modeText));

		int row = 0;
		addItem(row++, "PAIRRS_LblRange", m_cmbRange);
		addItem(row++, "PAIRRS_LblPriority", m_cmbPriority);
		addItem(row++, "PAIRRS_LblRCU", m_lblRCU);
		addItem(row++, "PAIRRS_LblResMode", m_lblMode);
		addItem(row++, "PAIRRS_LblPath", m_cmbPath);
		addItem(row++, "PAIRRS_LblJNLCtrl", m_cmbJnlCtrl);
		addItem(row++, "PAIRRS_LblJNLFull", m_cmbJnlFull);
		addItem(row++, "PAIRRS_LblMJNLFail", m_cmbMJnlFail);
		addItem(row++, "PAIRRS_LblRJNLFail", m_cmbRJnlFail);
		addItem(row++, "ErrorLevel", m_cmbErrLvl);
		// Rows are numbered as they are added, so leaving out CFW for kind 1 leaves no gap.
		if (m_iKind != 1) {
			addItem(row++, "CFW", m_cmbCfw);
		}
	}

	private void addItem(int row, String key, javax.swing.JComponent item) {
		JLabel label = new JLabel(RJHurGuide.text(key));
		label.setFont(RJComFont.itemFont);
		item.setFont(RJComFont.itemFont);
		m_pnlItems.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 0, 2, 8), 0, 0));
		m_pnlItems.add(item, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
	}

	private void onSet() {
		// Parsing and the dialog calls all run inside the try. Any exception is printed and skips
		// the close calls after it, so the dialog stays open.
		try {
			int rows = m_dlgParent.getTargetList().length;
			ArrayList updates = new ArrayList();
			for (int i = 0; i < rows; i++) {
				RJHurPresetResyncPairDataUpdate upd = new RJHurPresetResyncPairDataUpdate();
				upd.range = chosen(m_cmbRange, "PAIRTAB_", m_dlgParent.getRangeData(i));
				String priority = chosen(m_cmbPriority, "", "");
				// A blank priority keeps each target's own: with priorities 3 and 5 on two targets
				// the blank item is selected and the updates get 3 and 5, while choosing 10 gives
				// both targets 10.
				upd.priority = (priority.length() == 0) ? m_dlgParent.getPriorityData(i) : Integer.parseInt(priority);
				String path = chosen(m_cmbPath, "", "");
				upd.rioPath = (path.length() == 0) ? m_dlgParent.getPathIDData(i) : Integer.parseInt(path);
				upd.baseJnlStart = chosen(m_cmbJnlCtrl, "PAIRCR_JNLControl", m_dlgParent.getJNLCtrlData(i));
				upd.stopByOverflow = chosen(m_cmbJnlFull, "PAIRCR_", m_dlgParent.getJNLFullData(i));
				upd.stopByMJnlFail = chosen(m_cmbMJnlFail, "PAIRCR_", m_dlgParent.getMJNLFailureData(i));
				upd.stopByRJnlFail = chosen(m_cmbRJnlFail, "PAIRCR_", m_dlgParent.getRJNLFailureData(i));
				upd.errLevel = chosen(m_cmbErrLvl, "", m_dlgParent.getErrLvlData(i));
				upd.cfw = chosen(m_cmbCfw, "", m_dlgParent.getCfwData(i));
				updates.add(upd);
			}
			m_dlgParent.updateData(updates);
			m_dlgParent.setClosedBtn(true);
			m_dlgParent.windowClose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the value all entries share, or "" when they differ
	 */
	static String common(String[] values) {
		// An empty array or a null first entry gives "", and so does any later entry that differs
		// from the first, a null included. {"LU", "LU"} gives "LU" and {"LU", "Group"} gives "".
		if (values.length == 0 || values[0] == null) {
			return "";
		}
		for (int i = 1; i < values.length; i++) {
			if (!values[0].equals(values[i])) {
				return "";
			}
		}
		return values[0];
	}

	/**
	 * @return a combo of the values, shown by the guide texts of prefix + value, with initial
	 *         selected; a blank item leads when initial is "" or not among the values
	 */
	static RJHurComboBox keyCombo(String prefix, String[] values, String initial) {
		RJHurItemList list = new RJHurItemList();
		RJHurDefaultItem selected = null;
		for (int i = 0; i < values.length; i++) {
			RJHurDefaultItem item = new RJHurDefaultItem(prefix + values[i]);
			list.add(item);
			// The item holds the prefixed key, but initial is matched against the raw value, since
			// common yields values without a prefix.
			if (values[i].equals(initial)) {
				selected = item;
			}
		}
		// No value matched, so an item built from null goes first and is selected; chosen treats
		// any item that fails isValidity as this blank.
		if (selected == null) {
			selected = new RJHurDefaultItem(null);
			list.add(0, selected);
		}
		RJHurComboBox combo = new RJHurComboBox();
		combo.setModel(new lanvivan.client.hur.dialog.com.RJHurComboBoxModel(list));
		combo.setSelectedItem(selected);
		return combo;
	}

	/**
	 * @return the value chosen in combo, or current when the blank item is chosen
	 */
	static String chosen(RJHurComboBox combo, String prefix, String current) {
		RJHurDefaultItem item = (RJHurDefaultItem) combo.getSelectedItem();
		if (item == null || !item.isValidity()) {
			return current;
		}
		String key = (String) item.getValue();
		// With prefix "" every key starts with it and comes back whole; a key without the given
		// prefix is also returned whole.
		return key.startsWith(prefix) ? key.substring(prefix.length()) : key;
	}
}
