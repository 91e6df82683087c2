/*
 * Monitor result laid out as columns: status, owner, progress and the source and target cu and
 * LDEV numbers each sit in their own int array. The getters return the arrays themselves, not
 * copies, and size is a separate count that is checked against no array length here.
 */
package lanvivan.serverex.data;

/** The manual migration plans, an answer of getMonitorInfo. */
public class HIHsmManualPlanProgressEx extends MonitorInfo {

	public int[] allStatus;
	public int[] ownerID;
	public int[] progress;
	/**
	 * Set independently of the arrays, so reading an array past its own length throws whatever
	 * size holds.
	 */
	public int size;
	public int[] sourceCU;
	public int[] sourceLDEV;
	public int[] targetCU;
	public int[] targetLDEV;

	public int[] getAllStatus() {
		return allStatus;
	}

	public int[] getOwnerID() {
		return ownerID;
	}

	public int[] getProgress() {
		return progress;
	}

	public int getSize() {
		return size;
	}

	public int[] getSourceCU() {
		return sourceCU;
	}

	public int[] getSourceLDEV() {
		return sourceLDEV;
	}

	public int[] getTargetCU() {
		return targetCU;
	}

	public int[] getTargetLDEV() {
		return targetLDEV;
	}
}
