/*
 * Panel that wraps an item-name label in the dialog's title-area color, reporting 8-pixel left and
 * right insets so the content sits padded inside the label color.
 */
package lanvivan.client.devicehealth;

import java.awt.Insets;

import javax.swing.JPanel;

/**************************************************
 * 左右に「余白」を持つ項目名表示用 Panel
 **************************************************/
class DummyInfomationPanel extends JPanel {

	private final RJDevHealthInfoDialog fDialog;

	public DummyInfomationPanel(RJDevHealthInfoDialog aDialog) {
		fDialog = aDialog;
		this.setBackground(fDialog.dialogTitleAreaLabelBackground);
	}
	/**
	 * @see javax.swing.JComponent#getInsets()
	 */
	@Override
	public Insets getInsets() {
		return new Insets(0, 8, 0, 8);
	}
}
