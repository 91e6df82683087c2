package lanvivan.serverex.data;

/**
 * Checks the name of a guard file to upload for mainframe volumes: letters, digits, '.', '_'
 * and '-' only, at most 32 characters.
 */
public class DGDGuardFileChecker {

	protected String strFileName;

	public DGDGuardFileChecker(String fileName) {
		this.strFileName = fileName;
	}

	protected int getMaxLength() {
		return 32;
	}

	public boolean isSafeCharacters() {
		for (int i = 0; i < strFileName.length(); i++) {
			char c = strFileName.charAt(i);
			if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
					|| c == '.' || c == '_' || c == '-')) {
				return false;
			}
		}
		return true;
	}

	public boolean isSafeFileNameLength() {
		return strFileName.length() > 0 && strFileName.length() <= getMaxLength();
	}
}
