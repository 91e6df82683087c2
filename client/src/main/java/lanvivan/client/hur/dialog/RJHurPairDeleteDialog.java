package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurDeleteInfo;
import lanvivan.client.hur.dialog.pair.RJHurDeletePanel;
import lanvivan.client.hur.dialog.pair.RJHurPairDialogException;

/**
 * Pair delete dialog: sets range and mode of the delete entries of the pair preset.
 */
public class RJHurPairDeleteDialog extends RJHurBaseDialog {

	private RJHurDeleteInfo info;

	/**
	 * @param parent	pair panel
	 * @param hDC		data control
	 * @param flg		true for new entries, false to modify preset ones
	 * @param contents	entries of the preset (RJHurPresetDeletePairData)
	 * @param selectData	indexes of the entries to work on
	 */
	public RJHurPairDeleteDialog(RJHurChildPanelPair parent, RJHurDataControl hDC, boolean flg,
			ArrayList contents, int[] selectData) {
		super(parent, hDC);
		try {
			info = new RJHurDeleteInfo(parent, hDC, flg, contents, selectData);
			((RJHurDeletePanel) m_pnlBase).init(info);
			setData(info.getTargetPresetList());
			setPresetFlg(flg);
			setClosedBtn(false);
			pack();
		} catch (RJHurPairDialogException e) {
			System.out.println("<><><> RJHurPairDialogException: " + e.getMessage());
		}
	}

	public void show() {
		if (info != null) {
			((RJHurDeletePanel) m_pnlBase).showPanel();
			super.show();
		}
	}

	protected RJHurBaseDialogPanel getBasePanel() {
		return new RJHurDeletePanel(this);
	}

	protected String getDialogTitle() {
		return RJComDef.DlgTitle;
	}
}
