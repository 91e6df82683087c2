/*
 * Shows the details of one pair, chosen by index. The constructor builds the detail info for that
 * index and gives it to the detail panel; show refreshes the panel before making the window
 * visible. On window close the dialog hides itself and passes the info's state back to the parent
 * pair panel. The window has a fixed 480 by 620 size.
 */
package lanvivan.client.hur.dialog;

import java.awt.Dimension;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurDetailInfo;
import lanvivan.client.hur.dialog.pair.RJHurDetailPanel;
import lanvivan.client.hur.dialog.pair.RJHurPairDialogException;

/**
 * ペア詳細ダイアログを実現します。
 */
public class RJHurPairDetailDialog extends RJHurBaseDialog {

	private RJHurAbsChildPanel childPanel;
	private	RJHurDetailInfo		info;		// 画面表示用情報

 /**
  * コンストラクタ
  *
  * @param parent	親パネル
  * @param m_hurDC	データコントロール
  * @param index	対象のインデックス
  */
	public RJHurPairDetailDialog (RJHurAbsChildPanel parent, RJHurDataControl m_hurDC, int index)
	{
		super(parent, m_hurDC);

		try {
			// If this throws, info stays null, and windowClose would then fail when it reads the
			// state.
			info = new RJHurDetailInfo(parent, m_hurDC, index);
			((RJHurDetailPanel)m_pnlBase).init(info);

			this.m_hurDC = m_hurDC;
			this.childPanel = parent;

			pack();

		} catch (RJHurPairDialogException e) {
			System.out.println("<><><> RJHurPairDialogException: "+e.getMessage());
		}
	}

/**
 * ペア詳細ダイアログを表示します。
 */
	public void show ()
	{
		try {
			((RJHurDetailPanel)m_pnlBase).showPanel();
			// super.show is reached only when showPanel succeeds, so a failed refresh leaves the
			// window hidden.
			super.show();
		} catch (RJHurPairDialogException e) {
			System.out.println("<><><> RJHurPairDialogException: "+e.getMessage());
		}
	}

/**
 * BaseDialogPanelを継承したパネルを返します。
 * @see RJHurBaseDialogPanel
 */
	protected RJHurBaseDialogPanel getBasePanel ()
	{
		return new RJHurDetailPanel(this);
	}

/**
 * ダイアログタイトルを返します。
 */
	protected String getDialogTitle ()
	{
		return RJComDef.DlgTitle;
	}

/**
 * ダイアログサイズを細かく設定する場合
 * @return ダイアログサイズ
 */
	protected Dimension getDialogSize ()
	{
		return new Dimension(480, 620);
	}

	/**
	 * WindowClosingイベント発生処理メソッドです。
	 */
	public void windowClose() {
		// Hides first, then reports the info state; childPanel must be a pair child panel for the
		// cast to work.
		super.setVisible(false);

		((RJHurChildPanelPair)childPanel).dialogClose(false, info.getState());
	}
}
