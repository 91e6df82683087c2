/*
 * Shows message dialogs through a chain of overloads. A message object is split into text, icon,
 * part id and error code; the code, when nonzero, is appended to the text; then the text goes to
 * RJComOptPane with the shared dialog title and the default option type. The overload taking a
 * data control logs the message before showing it and logs the selected button after. Every path
 * returns the option-pane result unchanged.
 */
package lanvivan.client.com;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * [機能概要]  メッセージダイアログ<br>
 * メッセージとアイコンを表示し、押されたボタンの番号(options の添字)を返す。
 * 閉じられた時は -1 を返す。
 */
public class RJComDialog
{
	/**
	 * メッセージ情報を表示する。
	 * @param parent	親
	 * @param msg		メッセージ情報
	 * @param type		JOptionPane のメッセージ種別
	 * @param options	ボタン
	 * @param initial	既定のボタン
	 */
	public static int show( Component parent, RJDataMsg msg, int type, Object[] options, Object initial )
	{
		return show( parent, msg.getMessage(), type, msg.getIconClass(), options, initial,
					 msg.getPartId(), msg.getErrorCode() );
	}

	/**
	 * トレースを残してメッセージ情報を表示する。
	 */
	public static int show( RJDataControl rdc, Component parent, RJDataMsg msg, int type, Object[] options, Object initial )
	{
		// The log line holds part id, error code and text, and a second line holds the selection,
		// so a trace shows both what was asked and the answer.
		RJCom.putLog( rdc, "RJComDialog", "show", msg.getPartId() + "-" + msg.getErrorCode() + " " + msg.getMessage(), 0 );
		int ret = show( parent, msg, type, options, initial );
		RJCom.putLog( rdc, "RJComDialog", "show", "select=" + ret, 0 );
		return ret;
	}

	/**
	 * 文字列とアイコンを表示する。
	 */
	public static int show( Component parent, String msg, int type, Icon icon, Object[] options, Object initial )
	{
		// Line breaks are converted by CRconv on the whole text, including any appended code, and
		// the title is read from RJComDef.DlgTitle at the time of the call.
		return RJComOptPane.showOptionDialog( parent, RJComUty.CRconv( msg ), RJComDef.DlgTitle,
											  JOptionPane.DEFAULT_OPTION, type, icon, options, initial );
	}

	/**
	 * 文字列を表示する。
	 */
	public static int show( Component parent, String msg, int type, Object[] options, Object initial )
	{
		// The cast selects the Icon overload rather than the one taking a message object.
		return show( parent, msg, type, (Icon)null, options, initial );
	}

	/**
	 * 文字列・アイコンとエラーコード(機能コード-メッセージコード)を表示する。
	 * メッセージコード 0 の時はコードを表示しない。
	 */
	public static int show( Component parent, String msg, int type, Icon icon, Object[] options, Object initial,
							int partId, int errorCode )
	{
		String text = msg;
		// With part id 21 and error code 55 the text becomes the message, a new line, and
		// "(21-55)"; the part id alone never shows.
		if ( errorCode != 0 )
		{
			text = msg + "\n(" + partId + "-" + errorCode + ")";
		}
		return show( parent, text, type, icon, options, initial );
	}
}
