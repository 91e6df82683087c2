package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable progress table that holds one int array each for status, progress, and source and
 * target CU, LDEV, PG and FB4 values. Each getter returns the stored array itself, not a copy, so
 * changes a caller makes show in this object.
 */
public class HIHsmAutoPlanProgress implements Serializable {

	public int[] allStatus;
	public int[] progress;
	/**
	 * size is set on its own; nothing here ties it to the lengths of the arrays.
	 */
	public int size;
	public int[] sourceCU;
	public int[] sourceFB4;
	public int[] sourceLDEV;
	public int[] sourcePG;
	public int[] targetCU;
	public int[] targetFB4;
	public int[] targetLDEV;
	public int[] targetPG;

	public int[] getAllStatus() {
		return allStatus;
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

	public int[] getSourceFB4() {
		return sourceFB4;
	}

	public int[] getSourceLDEV() {
		return sourceLDEV;
	}

	public int[] getSourcePG() {
		return sourcePG;
	}

	public int[] getTargetCU() {
		return targetCU;
	}

	public int[] getTargetFB4() {
		return targetFB4;
	}

	public int[] getTargetLDEV() {
		return targetLDEV;
	}

	public int[] getTargetPG() {
		return targetPG;
	}
}
