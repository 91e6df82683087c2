/*
 * Builds and shows a pair-creation dialog. The constructor takes the CLPR of the first content
 * entry, builds the display info from it together with the parent, control, preset flag, contents
 * and selected devices, gives that info to the create panel, and stores the info's target preset
 * list as the dialog's data. show displays the window only when the info exists and its
 * initialisation returns a non-null result. A pair-dialog exception in either step is printed and
 * the dialog is not shown from that call. The window has a fixed 480 by 620 size.
 */
package lanvivan.client.hur.dialog;

import java.awt.Dimension;
import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetCreatePairData;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurCreateInfo;
import lanvivan.client.hur.dialog.pair.RJHurCreatePanel;
import lanvivan.client.hur.dialog.pair.RJHurPairDialogException;

/**
 * ペア作成ダイアログを実現します。
 */
public class RJHurPairCreateDialog extends RJHurBaseDialog {

	private RJHurAbsChildPanel childPanel;
	private	RJHurCreateInfo		info;	// 画面表示用情報
	/**
	 * Mirrors the last value passed to setClosedBtn so it can be printed when the dialog closes.
	 */
	private boolean				btn = false;

 /**
  * コンストラクタ
  *
  * @param parent	親パネル
  * @param m_hurDC	データコントロール
  * @param flg		プリセット処理? true:プリセット
  * @param contents	コンテンツデータ（RJHurPresetCreatePairDataのリスト）
  * @param selectData	選択されているデバイスの情報
  */
	public RJHurPairCreateDialog (RJHurAbsChildPanel parent, RJHurDataControl m_hurDC,
								  boolean flg, ArrayList contents, int selectData[])
	{
		super(parent, m_hurDC);
	    System.out.println("[PairCreate] <<<<< new Dialog  >>>>> ");

		try {

			// contents must hold at least one entry, and the first must be pair data, since its
			// clpr seeds the info.
			RJHurPresetCreatePairData pair = (RJHurPresetCreatePairData)contents.get(0);

			info = new RJHurCreateInfo(parent, m_hurDC, flg, contents, selectData, pair.clpr);
			((RJHurCreatePanel)m_pnlBase).init(info);

			this.m_hurDC = m_hurDC;
			this.childPanel = parent;

			// The dialog's data becomes the info's target preset list, not the raw contents passed
			// in.
			setData(info.getTargetPresetList());
			setPresetFlg(flg);

			pack();

		} catch (RJHurPairDialogException e) {
			// If the info constructor throws, info stays null and show later does nothing.
			System.out.println("<><><> RJHurPairDialogException: "+e.getMessage());
		}
	}

/**
 * ペア作成ダイアログを表示します。
 */
	public void show ()
	{
	    System.out.println("[PairCreate] <<<<< show Dialog >>>>> ");

		try {
			// initInfo runs on each show, and a null result keeps the window hidden.
			if (info != null && info.initInfo() != null) {
				((RJHurCreatePanel)m_pnlBase).showPanel();
				super.show();
			}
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
		return new RJHurCreatePanel(this);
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
	 * 閉じるボタンの状態を保持し、親クラスへ設定する
	 */
	 public void setClosedBtn(boolean flg){
		 // Stored before it is passed up, so closeDialog prints the same value the base dialog
		 // received.
		 btn = flg;
		 super.setClosedBtn(flg);
	 }

	protected void closeDialog()
	{
		super.closeDialog();
	    System.out.println("[PairCreate] <<<<< close Dialog ["+btn+"] >>>>> ");
	}
}
