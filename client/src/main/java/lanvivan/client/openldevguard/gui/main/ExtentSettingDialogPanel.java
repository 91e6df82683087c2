/*
 * Prefills the form with the volume's lowest LBA and a block count that covers the whole range. It
 * keeps an incomplete setting until acceptInput validates the fields and replaces it. For a range
 * of 0 to 999, the fields start at 0 and 1000 blocks.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Asks for a new extent of the volume: its start LBA, its size in blocks and its attribute.
 * The range must lie within the volume's LBA range.
 */
class ExtentSettingDialogPanel extends AbstractDialogPanel {

	private final LDEVWrapper mlwLdev;

	private final JTextField mtxtStartLBA;

	private final JTextField mtxtBlockSize;

	private final JRadioButton mrbtReadOnly;

	private ExtentSettingInformation mesiInformation;

	ExtentSettingDialogPanel(OpenLDEVGuardDataControlWrapper wrapper, LDEVWrapper ldev) {
		super(wrapper);
		mlwLdev = ldev;
		long min = ldev.getMinimumLBARange();
		long max = ldev.getMaximumLBARange();
		mtxtStartLBA = new JTextField(String.valueOf(min), 12);
		mtxtBlockSize = new JTextField(String.valueOf(max - min + 1), 12);
		mrbtReadOnly = new JRadioButton(guidance("STRING_MNU_EXTENTREADONLY"), true);
		JRadioButton readWrite = new JRadioButton(guidance("STRING_MNU_EXTENTREADWRITE"));
		ButtonGroup group = new ButtonGroup();
		group.add(mrbtReadOnly);
		group.add(readWrite);
		JPanel content = mcfFactory.createPanel();
		content.setOpaque(false);
		content.setLayout(new GridLayout(0, 2, 4, 4));
		content.add(mcfFactory.createLabel(guidance("STRING_DAT_LBARANGELABEL")));
		content.add(mcfFactory.createLabel(ViewDefine.convertToLBARangeString(wrapper, min, max)));
		content.add(mcfFactory.createLabel(guidance("STRING_DAT_STARTLBA")));
		content.add(mtxtStartLBA);
		content.add(mcfFactory.createLabel(guidance("STRING_DAT_BLOCKSIZE") + " (" + guidance("STRING_DAT_BLOCK") + ")"));
		content.add(mtxtBlockSize);
		content.add(mrbtReadOnly);
		content.add(readWrite);
		build("STRING_DPT_EXTSETTING", content, true);
		// The default stays incomplete, with zero blocks and the read-only attribute, so a
		// cancelled dialog returns it as it is.
		mesiInformation = new ExtentSettingInformation(false, min, 0, (byte) -126);
	}

	boolean acceptInput() {
		long start;
		long blocks;
		try {
			// Text that is not a whole number beeps and keeps the previous setting.
			start = Long.parseLong(mtxtStartLBA.getText().trim());
			blocks = Long.parseLong(mtxtBlockSize.getText().trim());
		}
		catch (NumberFormatException ex) {
			getToolkit().beep();
			return false;
		}
		// The extent's last block is start plus blocks minus one. With a range of 0 to 999, start
		// 900 with 100 blocks ends at 999 and passes, while 101 blocks ends at 1000 and is refused
		// with a beep.
		if (start < mlwLdev.getMinimumLBARange() || blocks < 1
				|| start + blocks - 1 > mlwLdev.getMaximumLBARange()) {
			getToolkit().beep();
			return false;
		}
		mesiInformation = new ExtentSettingInformation(true, start, blocks,
			mrbtReadOnly.isSelected() ? (byte) -126 : (byte) -128);
		return true;
	}

	/** Returns what the user gave; it is not complete when the dialog was cancelled. */
	final ExtentSettingInformation getSettingInformation() {
		return mesiInformation;
	}
}
