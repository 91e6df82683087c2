/*
 * Subtype of ExternalDeviceException for unsupported panels; it passes only an optional message to
 * its parent.
 */
package lanvivan.client.exdevice;

/**
 * サポートされていないPanelのときにスローする例外です。
 *
 *
 */
public class UnsupportedPanelException extends ExternalDeviceException {
		public UnsupportedPanelException() {
			super();
		}

		public UnsupportedPanelException(String s) {
			super(s);
		}
	}
