/*
 * Shows, for the M-JNL group of the dialog's current stage, how many mirrors it uses now and how
 * many it will have with the preset. The two labels are refreshed each time showPanel runs.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;

/**
 * Pair create, part 4: how many mirrors the chosen M-JNL group has in use now, and how many it
 * will have with the preset.
 */
public class RJHurCreatePart4Panel extends RJHurBasePanel implements RJHurMacro {

	private JLabel currentLabel = new JLabel();

	private JLabel totalLabel = new JLabel();

	private RJHurCreateInfo info = null;

	public RJHurCreatePart4Panel() {
		setOpaque(true);
		setLayout(new GridBagLayout());
		setBackground(RJHurGuide.color(K_PAIRCreatePart4PanelBgClr));
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(RJHurGuide.color(K_PAIRCreatePart4PanelBorderClr), 1),
				BorderFactory.createEmptyBorder(4, 8, 4, 8)));
		RJHurLabelPanel current = new RJHurLabelPanel(K_PAIRCreateCurrentMirrorValue);
		current.addLabel(currentLabel);
		RJHurLabelPanel total = new RJHurLabelPanel(K_PAIRCreateTotalMirrorValue);
		total.addLabel(totalLabel);
		// The title row spans all four columns. The row below holds the two label/value pairs,
		// whose value cells have weight 1.0 and so share any extra width.
		add(new RJHurHeaderPanel(K_PAIRCreateMJNLInfoLbl), new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 4, 0), 0, 0));
		add(new RJHurHeaderPanel(K_PAIRCreateCurrentMirrorLbl), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 4), 0, 0));
		add(current, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
		add(new RJHurHeaderPanel(K_PAIRCreateTotalMirrorLbl), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 4), 0, 0));
		add(total, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Only stores the info; showPanel also copes with it being null.
	 */
	public void init(RJHurCreateInfo info) {
		this.info = info;
	}

	public void showPanel() {
		// A missing link (no info, no stage or no M-JNL group) shows "-" in both labels, as does a
		// group whose isValidity is false.
		RJHurItemMJNL mjnl = (info == null || info.getCurrentStage() == null) ? null
				: info.getCurrentStage().getMJNL();
		if (mjnl == null || !mjnl.isValidity()) {
			currentLabel.setText("-");
			totalLabel.setText("-");
		} else {
			// The current count comes from getPermMirrorCount and the total from getMirrorCount.
			currentLabel.setText(Integer.toString(mjnl.getPermMirrorCount()));
			totalLabel.setText(Integer.toString(mjnl.getMirrorCount()));
		}
	}
}
