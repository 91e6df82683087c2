package lanvivan.client.com.restoreview;

/**
 * 対応していない復帰処理モードが指定された時の例外.
 */
public class UnsupportedRestoreModeException extends RestoreViewException {

	public UnsupportedRestoreModeException() {
	}

	public UnsupportedRestoreModeException(String exceptionMessage) {
		super(exceptionMessage);
	}
}
