/*
 * Checked exception for this package's errors; both constructors pass straight to Exception, so it
 * carries only an optional message.
 */
package lanvivan.client.exdevice;

/**
 * ExternalDevice例外クラスです。
 *
 */
public class ExternalDeviceException extends Exception {
	/**
	 * ExternalDeviceExceptionのコンストラクタです。
	 */
	public ExternalDeviceException() {
		super();
	}

	/**
	 * ExternalDeviceExceptionのコンストラクタです。
	 *
	 * @param aExceptionMessage 例外メッセージ
	 */
	public ExternalDeviceException(String aExceptionMessage) {
		super(aExceptionMessage);
	}
}
