package lanvivan.client.com.restoreview;

/**
 * <b>RestoreViewException</b>は当パッケージでサポートする例外の基底クラスです。<br>
 * <br>
 * 当クラスは<b>checked exception</b>です。<br>
 *
 */
public class RestoreViewException extends Exception {

	/**
	 * メッセージを指定せずに例外を生成します。<br>
	 *
	 */
	public RestoreViewException() {
	}

	/**
	 * 例外をスローする際に情報を指定します。<br>
	 *
	 * @param exceptionMessage 情報
	 */
	public RestoreViewException(String exceptionMessage) {
		// The message becomes the detail text returned by getMessage().
		super(exceptionMessage);
	}
}
