/*
 * Holds client-wide constants: the dialog title, which starts as a fallback text and can be
 * replaced from the guidance table, and one device sub-information code.
 */
package lanvivan.client.com;

import java.awt.Color;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * [機能概要]  クライアントツールの共通定義<br>
 */
public class RJComDef
{
	/** ダイアログタイトル(ガイダンス COMMON/DialogTitle) */
	public static String	DlgTitle	= "Web Console";

	/** 装置サブ情報コード:Laminar */
	public static final byte	LAMINAR		= 0x01;

	/**
	 * ダイアログタイトルをガイダンステーブルから設定する。
	 * @param rdc RJDataControl	呼び元オブジェクト
	 */
	public static void setDlgTitle( RJDataControl rdc )
	{
		// Without a data control or its change table, the current title is kept.
		if ( rdc == null || rdc.getChangeTbl() == null )
		{
			return;
		}
		// The current title is also the fallback, so a missing guidance entry leaves it unchanged.
		RJDataWndInf wi = RJCom.getWinInf( rdc, "COMMON", "DialogTitle", DlgTitle, Color.black );
		if ( wi != null && wi.getGuidance() != null )
		{
			// DlgTitle is static and read by every message dialog, so the new title applies to all
			// dialogs shown afterwards.
			DlgTitle = wi.getGuidance();
		}
	}
}
