/*
 * Lists nine settings of one pair in the detail dialog as read-only labels, laid out as two
 * columns of header/value pairs. init stores the info and showPanel copies each of its strings
 * into its label, so init must run before showPanel.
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
 * Pair detail, part 4: journals, mirror, CT group, remote unit, path, copy priority, error level
 * and CFW of the pair.
 */
public class RJHurDetailPart4Panel extends RJHurBasePanel implements RJHurMacro {

	private JLabel mjnlLabel = new JLabel();
	private JLabel rjnlLabel = new JLabel();
	private JLabel mirrorLabel = new JLabel();
	private JLabel ctgLabel = new JLabel();
	private JLabel rcuLabel = new JLabel();
	private JLabel pathLabel = new JLabel();
	private JLabel priorityLabel = new JLabel();
	private JLabel errLvlLabel = new JLabel();
	private JLabel cfwLabel = new JLabel();

	private RJHurDetailInfo info = null;

	public RJHurDetailPart4Panel() {
		setLayout(new GridBagLayout());
		setOpaque(true);
		setBackground(RJHurGuide.color(K_PAIRDetailPart4PanelBgClr));
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		// addItem counts rows and columns in header/value pairs, not in grid cells; the CFW item
		// at (4, 0) sits alone on the last row.
		addItem(0, 0, K_PAIRDetailMJNLLbl, K_PAIRDetailMJNLValue, mjnlLabel);
		addItem(0, 1, K_PAIRDetailRJNLLbl, K_PAIRDetailRJNLValue, rjnlLabel);
		addItem(1, 0, K_PAIRDetailMirrorLbl, K_PAIRDetailMirrorValue, mirrorLabel);
		addItem(1, 1, K_PAIRDetailCTGLbl, K_PAIRDetailCTGValue, ctgLabel);
		addItem(2, 0, K_PAIRDetailRCULbl, K_PAIRDetailRCUValue, rcuLabel);
		addItem(2, 1, K_PAIRDetailPathLbl, K_PAIRDetailPathValue, pathLabel);
		addItem(3, 0, K_PAIRDetailCopyPriorityLbl, K_PAIRDetailCopyPriorityValue, priorityLabel);
		addItem(3, 1, K_PAIRDetailErrorLevelLbl, K_PAIRDetailErrorLevelValue, errLvlLabel);
		addItem(4, 0, K_PAIRDetailCFWLbl, K_PAIRDetailCFWLblValue, cfwLabel);
	}

	/**
	 * Column col becomes grid column col * 2 for the header and col * 2 + 1 for the value. So the
	 * CT group at (1, 1) fills columns 2 and 3 of row 1.
	 */
	private void addItem(int row, int col, String headerKey, String valueKey, JLabel label) {
		RJHurLabelPanel value = new RJHurLabelPanel(valueKey);
		value.addLabel(label);
		// Only the value cell has weight 1.0, so extra width goes to the values while the headers
		// keep their own width.
		add(new RJHurHeaderPanel(headerKey), new GridBagConstraints(col * 2, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 2, 4), 0, 0));
		add(value, new GridBagConstraints(col * 2 + 1, row, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 4), 0, 0));
	}

	public void init(RJHurDetailInfo info) {
		this.info = info;
	}

	/**
	 * Every label is set on each call, and the CFW row is shown here whether the pair is OPEN or
	 * M/F.
	 */
	public void showPanel() {
		mjnlLabel.setText(info.getMjnlGrp());
		rjnlLabel.setText(info.getRjnlGrp());
		mirrorLabel.setText(info.getMirrorID());
		ctgLabel.setText(info.getCTG());
		rcuLabel.setText(info.getRCU());
		pathLabel.setText(info.getPath());
		priorityLabel.setText(info.getPriority());
		errLvlLabel.setText(info.getErrLvl());
		cfwLabel.setText(info.getCFW());
	}
}
