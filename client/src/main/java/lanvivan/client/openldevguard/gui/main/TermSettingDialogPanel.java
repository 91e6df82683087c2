/*
 * Dialog content that asks for a retention term. Two grouped radio buttons choose between a day
 * count taken from the spinner and unlimited, which is stored as -1. The values the user entered
 * are read only when acceptInput runs; until then getInputTermDays returns the days passed to the
 * constructor.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Asks for a retention term: a number of days (0 to 21900) or unlimited.
 */
class TermSettingDialogPanel extends AbstractDialogPanel {

	/**
	 * 365 * 60 = 21900, the largest value the spinner allows.
	 */
	private static final int MAX_DAYS = 365 * 60;

	private final JRadioButton mrbtDays;

	private final JSpinner mspnDays;

	private int miInputDays;

	/**
	 * @param days the term shown first (-1 unlimited).
	 */
	TermSettingDialogPanel(OpenLDEVGuardDataControlWrapper wrapper, int days) {
		super(wrapper);
		// Any days >= 0 selects this button, and a negative value selects the unlimited one; the
		// ButtonGroup keeps exactly one of them selected.
		mrbtDays = new JRadioButton(guidance("STRING_BTN_SPECIFIES"), days >= 0);
		JRadioButton unlimited = new JRadioButton(guidance("STRING_BTN_UNLIMITED"), days < 0);
		ButtonGroup group = new ButtonGroup();
		group.add(mrbtDays);
		group.add(unlimited);
		// The start value is clamped because SpinnerNumberModel throws IllegalArgumentException
		// when a value lies outside its range. For example, -1 shows 0 and 30000 shows 21900.
		mspnDays = new JSpinner(new SpinnerNumberModel(Math.max(0, Math.min(days, MAX_DAYS)), 0, MAX_DAYS, 1));
		JPanel content = mcfFactory.createPanel();
		content.setOpaque(false);
		content.setLayout(new FlowLayout(FlowLayout.LEFT));
		content.add(mrbtDays);
		content.add(mspnDays);
		content.add(mcfFactory.createLabel(guidance("STRING_DAT_DAYS")));
		content.add(unlimited);
		build("STRING_DPT_TERMSETTING", content, true);
		// Unclamped: with 30000 passed and no acceptInput, getInputTermDays returns 30000 even
		// though the spinner shows 21900.
		miInputDays = days;
	}

	boolean acceptInput() {
		// This always returns true, so the input is never refused here.
		miInputDays = mrbtDays.isSelected() ? ((Number) mspnDays.getValue()).intValue() : -1;
		return true;
	}

	/** Returns the term given, in days (-1 unlimited). */
	final int getInputTermDays() {
		return miInputDays;
	}
}
