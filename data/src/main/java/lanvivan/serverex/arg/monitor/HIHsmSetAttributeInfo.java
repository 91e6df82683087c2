/*
 * Holds parallel CU and LDEV arrays of one fixed length, filled by index, plus a single
 * reserveFlag for the whole object.
 */
package lanvivan.serverex.arg.monitor;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class HIHsmSetAttributeInfo implements ApplyMonitor {

	public int[] cu;
	public int[] ldev;
	public int reserveFlag;

	/**
	 * count sets both array lengths; a setter index outside 0 to count-1 throws.
	 */
	public HIHsmSetAttributeInfo(int count) {
		cu = new int[count];
		ldev = new int[count];
	}

	public void setCu(int index, int value) {
		cu[index] = value;
	}

	public void setLdev(int index, int value) {
		ldev[index] = value;
	}

	public void setReserveFlag(int reserveFlag) {
		this.reserveFlag = reserveFlag;
	}
}
