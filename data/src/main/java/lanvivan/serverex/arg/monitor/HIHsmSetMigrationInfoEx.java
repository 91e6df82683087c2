/*
 * Holds four arrays of one length that pair a source CU and LDEV with a target CU and LDEV at each
 * index, plus a cancel flag, owner ID and error info.
 */
package lanvivan.serverex.arg.monitor;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class HIHsmSetMigrationInfoEx implements ApplyMonitor {

	public int[] sourceCu;
	public int[] sourceLdev;
	public int[] targetCu;
	public int[] targetLdev;
	public int migrationCancel;
	public int ownerID;
	public HIHsmErrorInfo errorInfo;

	/**
	 * Sizes all four arrays from count, so index i of each belongs to the same source-target pair;
	 * setter indexes outside 0 to count-1 throw.
	 */
	public HIHsmSetMigrationInfoEx(int count) {
		sourceCu = new int[count];
		sourceLdev = new int[count];
		targetCu = new int[count];
		targetLdev = new int[count];
	}

	public void setSourceCu(int index, int value) {
		sourceCu[index] = value;
	}

	public void setSourceLdev(int index, int value) {
		sourceLdev[index] = value;
	}

	public void setTargetCu(int index, int value) {
		targetCu[index] = value;
	}

	public void setTargetLdev(int index, int value) {
		targetLdev[index] = value;
	}

	public void setMigrationCancel(int migrationCancel) {
		this.migrationCancel = migrationCancel;
	}

	public int getMigrationCancel() {
		return migrationCancel;
	}

	public void setOwnerID(int ownerID) {
		this.ownerID = ownerID;
	}

	/**
	 * No method here sets errorInfo; it stays null unless the public field is assigned.
	 */
	public HIHsmErrorInfo getErrorInfo() {
		return errorInfo;
	}
}
