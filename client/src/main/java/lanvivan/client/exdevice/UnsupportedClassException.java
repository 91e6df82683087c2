/*
 * Subtype of ExternalDeviceException for unsupported classes; it carries only an optional message.
 */
package lanvivan.client.exdevice;

/**
 * サポートされていないクラスのときにスローする例外です。
 *
 *
 */
public class UnsupportedClassException extends ExternalDeviceException {
		public UnsupportedClassException() {
			super();
		}

		public UnsupportedClassException(String s) {
			super(s);
		}
	}
