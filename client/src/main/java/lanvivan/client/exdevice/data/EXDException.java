/*
 * Checked exception that carries a position and a code alongside its message; given only the two
 * numbers, the message is built as "(position:code)", so 610 and 5 give "(610:5)".
 */
package lanvivan.client.exdevice.data;

/**
 * 外部デバイス処理の例外です。メッセージの部位 (position) とコードを持ちます。
 */
public class EXDException extends Exception {

	/** メッセージの部位 (610:クライアント, 605:HIC ...) */
	private int position;

	/** メッセージコード */
	private int code;

	public EXDException(int position, int code) {
		this(position, code, "(" + position + ":" + code + ")");
	}

	public EXDException(int position, int code, String message) {
		super(message);
		this.position = position;
		this.code = code;
	}

	public int getPosition() {
		return position;
	}

	public int getCode() {
		return code;
	}
}
