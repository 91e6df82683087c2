/*
 * Holds one CU number. Equality is by number against any CUWrapper, and the number itself is the
 * hash, so equal CUs hash alike.
 */
package lanvivan.client.openldevguard.gui.main;

/**
 * A CU known by its number.
 */
class DefaultCUWrapper implements CUWrapper {

	private final int miCUNumber;

	DefaultCUWrapper(int cuNumber) {
		miCUNumber = cuNumber;
	}

	public final int getCUNumber() {
		return miCUNumber;
	}

	public final boolean equals(Object obj) {
		return (obj instanceof CUWrapper) && ((CUWrapper)obj).getCUNumber() == miCUNumber;
	}

	public final int hashCode() {
		return miCUNumber;
	}
}
