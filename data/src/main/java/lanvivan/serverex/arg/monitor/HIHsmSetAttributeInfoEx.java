/*
 * Adds ownerID and errorInfo, with getters for all fields; getCount reads the CU array length,
 * which matches LDEV because one count sized both.
 */
package lanvivan.serverex.arg.monitor;

/**
 * An attribute setting as the server returns it, with its result.
 */
public class HIHsmSetAttributeInfoEx extends HIHsmSetAttributeInfo {

	public int ownerID;
	public HIHsmErrorInfo errorInfo;

	public HIHsmSetAttributeInfoEx(int count) {
		super(count);
	}

	public int getCount() {
		return cu.length;
	}

	/**
	 * Returns the array itself, so changes the caller makes to it show in this object.
	 */
	public int[] getCu() {
		return cu;
	}

	public int getCu(int index) {
		return cu[index];
	}

	public int[] getLdev() {
		return ldev;
	}

	public int getLdev(int index) {
		return ldev[index];
	}

	public int getReserveFlag() {
		return reserveFlag;
	}

	public int getOwnerID() {
		return ownerID;
	}

	public HIHsmErrorInfo getErrorInfo() {
		return errorInfo;
	}
}
