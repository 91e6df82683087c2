/*
 * Package-private message code integers built from a base value plus fixed offsets.
 */
package lanvivan.client.exdevice;

/**.
 * メッセージコードの定数一覧です。
 *
**/
final class MessageCodeConstants {
	public static final int COMMON_PART = 110;
	public static final int EXTERNALDEVICE_PART = COMMON_PART + 500;

	/**
	 * This is 110 + 500 + 6450 = 7060, and INITIALIZEERROR below has this same value.
	 */
	public static final int NOTFOUND_ENABLEPANEL = EXTERNALDEVICE_PART + 6450;
	public static final int INITIALIZEERROR = NOTFOUND_ENABLEPANEL;

	/**
	 * このクラスのインスタンス化はさせません。
	**/
	private MessageCodeConstants() {
	}
}
