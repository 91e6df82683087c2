package lanvivan.client.openldevguard.gui.main;

/**
 * The extent that the user gave in the extent setting dialog.
 */
final class ExtentSettingInformation {

	private final boolean mbInputComplete;

	private final long mlStartLBA;

	private final long mlBlockSize;

	private final byte mbAttribute;

	ExtentSettingInformation(boolean complete, long startLBA, long blockSize, byte attribute) {
		mbInputComplete = complete;
		mlStartLBA = startLBA;
		mlBlockSize = blockSize;
		mbAttribute = attribute;
	}

	/** Tells whether the user closed the dialog with OK. */
	boolean isInputComplete() {
		return mbInputComplete;
	}

	long getStartLBA() {
		return mlStartLBA;
	}

	long getBlockSize() {
		return mlBlockSize;
	}

	byte getAttribute() {
		return mbAttribute;
	}

	/** Tells whether the attribute keeps a retention term (every one but read/write). */
	boolean isNeedTermSetting() {
		return mbAttribute != -128;
	}
}
