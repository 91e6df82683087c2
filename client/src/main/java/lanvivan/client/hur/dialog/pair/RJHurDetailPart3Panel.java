/*
 * Shows the P-VOL, the S-VOL and the CLPR of the pair in the detail dialog. init picks the two
 * volume headers for the OPEN or M/F product and stores the info. showPanel then fills the labels
 * from that info, so init has to come first.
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
 * Pair detail, part 3: the P-VOL and the S-VOL with emulation, capacity and size, and the CLPR.
 */
public class RJHurDetailPart3Panel extends RJHurBasePanel implements RJHurMacro {

	private RJHurHeaderPanel pvolHeader = new RJHurHeaderPanel();
	private RJHurHeaderPanel svolHeader = new RJHurHeaderPanel();
	private JLabel pvolLabel = new JLabel();
	private JLabel pvolSizeLabel = new JLabel();
	private JLabel svolLabel = new JLabel();
	private JLabel svolSizeLabel = new JLabel();
	private JLabel clprLabel = new JLabel();

	private RJHurDetailInfo info = null;

	public RJHurDetailPart3Panel() {
		setLayout(new GridBagLayout());
		setOpaque(true);
		setBackground(RJHurGuide.color(K_PAIRDetailPart3PanelBgClr));
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		// Each volume panel holds two labels: the volume itself and its size text.
		RJHurLabelPanel pvolPanel = new RJHurLabelPanel(K_PAIRDetailPVOLOpValue);
		pvolPanel.addLabel(pvolLabel);
		pvolPanel.addLabel(pvolSizeLabel);
		RJHurLabelPanel svolPanel = new RJHurLabelPanel(K_PAIRDetailSVOLOpValue);
		svolPanel.addLabel(svolLabel);
		svolPanel.addLabel(svolSizeLabel);
		RJHurLabelPanel clprPanel = new RJHurLabelPanel(K_PAIRDetailClprValue);
		clprPanel.addLabel(clprLabel);

		addRow(0, pvolHeader, pvolPanel);
		addRow(1, svolHeader, svolPanel);
		addRow(2, new RJHurHeaderPanel(K_PAIRDetailClprLbl), clprPanel);
	}

	/**
	 * The header goes in column 0 and the value in column 1 with weight 1.0, so values take any
	 * extra width.
	 */
	private void addRow(int row, RJHurHeaderPanel header, RJHurLabelPanel value) {
		add(header, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 2, 4), 0, 0));
		add(value, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
	}

	public void init(RJHurDetailInfo info) {
		this.info = info;
		pvolHeader.setHeader(info.isOpen() ? K_PAIRDetailPVOLOpLbl : K_PAIRDetailPVOLMFLbl);
		svolHeader.setHeader(info.isOpen() ? K_PAIRDetailSVOLOpLbl : K_PAIRDetailSVOLMFLbl);
	}

	public void showPanel() {
		pvolLabel.setText(info.getPvol());
		svolLabel.setText(info.getSvol());
		// OPEN volumes show emulation, capacity and block joined by ", ", for example "E, C, B"
		// for emulation E, capacity C and block B. M/F volumes show emulation and cylinders
		// instead.
		if (info.isOpen()) {
			pvolSizeLabel.setText(info.getPvolEmu() + ", " + info.getPvolCapa() + ", " + info.getPvolBlock());
			svolSizeLabel.setText(info.getSvolEmu() + ", " + info.getSvolCapa() + ", " + info.getSvolBlock());
		} else {
			pvolSizeLabel.setText(info.getPvolEmu() + ", " + info.getPvolCyl());
			svolSizeLabel.setText(info.getSvolEmu() + ", " + info.getSvolCyl());
		}
		clprLabel.setText(info.getClprName());
	}
}
