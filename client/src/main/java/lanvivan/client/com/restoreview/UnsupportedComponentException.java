package lanvivan.client.com.restoreview;

/**
 * 対応していないコンポーネントが指定された時の例外.
 */
public class UnsupportedComponentException extends RestoreViewException {

	public UnsupportedComponentException() {
	}

	public UnsupportedComponentException(String exceptionMessage) {
		super(exceptionMessage);
	}
}
