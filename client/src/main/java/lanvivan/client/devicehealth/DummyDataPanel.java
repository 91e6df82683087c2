/*
 * Panel that wraps a data text area in the dialog's input-area color, reporting 8-pixel left and
 * right insets so its layout pads the content on both sides.
 */
package lanvivan.client.devicehealth;

import java.awt.Insets;

import javax.swing.JPanel;

/**************************************************
 * 左右に「余白」を持つデータ表示用 Panel
 **************************************************/
class DummyDataPanel extends JPanel {

	private final RJDevHealthInfoDialog fDialog;

	public DummyDataPanel(RJDevHealthInfoDialog aDialog) {
		fDialog = aDialog;
		this.setBackground(fDialog.dialogInputAreaBackground);
	}
	/**
	 * @see javax.swing.JComponent#getInsets()
	 */
	@Override
	public Insets getInsets() {
		return new Insets(0, 8, 0, 8);
	}
}
