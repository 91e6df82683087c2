package lanvivan.serverex.data;

/**
 * Checks the name of a guard file to upload for open volumes, which may be up to 64 characters.
 */
public class ODGDGuardFileChecker extends DGDGuardFileChecker {

	public ODGDGuardFileChecker(String fileName) {
		super(fileName);
	}

	protected int getMaxLength() {
		return 64;
	}
}
