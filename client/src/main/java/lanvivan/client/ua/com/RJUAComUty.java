/*
 * Maps the authentication switch value to its display text and icon number, treating only 1 as
 * enabled, and turns a user name string into bytes through RJComUty.stob.
 */
package lanvivan.client.ua.com;

import lanvivan.client.com.RJComUty;
import lanvivan.client.ua.RJUAGuidance;

/**
 * ポート認証(UA)画面の共通処理。
 */
public class RJUAComUty {

	/** 認証スイッチ(1:有効)の表示文字列 */
	public static String getsUAswitch(int iUAswitch) {
		return (iUAswitch == 1) ? RJUAGuidance.COM_ENABLE.getGuidance() : RJUAGuidance.COM_DISABLE.getGuidance();
	}

	/** 認証スイッチ(1:有効)のアイコン番号 */
	public static int getiUAIcon(int iUAswitch) {
		return (iUAswitch == 1) ? ICON_ENABLE : ICON_DISABLE;
	}

	/** 16進文字のユーザ名をバイト列にする */
	public static byte[] getUserName_stob(String sUserName) {
		return RJComUty.stob(sUserName);
	}

	/**
	 * Icon numbers picked by getiUAIcon; any switch value other than 1, such as 0, 2 or -1, gets
	 * ICON_DISABLE.
	 */
	static final int ICON_ENABLE = 156;
	static final int ICON_DISABLE = 10;
}
