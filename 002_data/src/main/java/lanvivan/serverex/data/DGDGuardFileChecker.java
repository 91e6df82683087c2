package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDGuardFileChecker implements Serializable {

	public boolean safeCharacters;
	public boolean safeFileNameLength;

	public boolean isSafeCharacters() {
		return safeCharacters;
	}

	public boolean isSafeFileNameLength() {
		return safeFileNameLength;
	}
}
