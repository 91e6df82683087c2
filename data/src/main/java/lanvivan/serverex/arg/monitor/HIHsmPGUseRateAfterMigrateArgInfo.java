/*
 * Holds six parallel int arrays describing each entry: the source FB4, PG, CU and LDEV and the
 * target FB4 and PG. They sit on top of the kind and dates passed to HIHsmUseRateRangeArgInfo. The
 * constructor sizes all six to count, zero-filled. setAllParam fills one index in all six arrays,
 * and the getters read that index back. getCount returns sourceFB4.length.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmPGUseRateAfterMigrateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] sourceFB4;
	public int[] sourcePG;
	public int[] sourceCU;
	public int[] sourceLDEV;
	public int[] targetFB4;
	public int[] targetPG;

	public HIHsmPGUseRateAfterMigrateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		sourceFB4 = new int[count];
		sourcePG = new int[count];
		sourceCU = new int[count];
		sourceLDEV = new int[count];
		targetFB4 = new int[count];
		targetPG = new int[count];
	}

	/**
	 * Arguments map in order to the six arrays at the same index. index must be in 0..count-1.
	 * With count 2, index 2 throws ArrayIndexOutOfBoundsException at sourceFB4 before any array
	 * changes.
	 */
	public void setAllParam(int index, int sourceFB4, int sourcePG, int sourceCU, int sourceLDEV, int targetFB4, int targetPG) {
		this.sourceFB4[index] = sourceFB4;
		this.sourcePG[index] = sourcePG;
		this.sourceCU[index] = sourceCU;
		this.sourceLDEV[index] = sourceLDEV;
		this.targetFB4[index] = targetFB4;
		this.targetPG[index] = targetPG;
	}

	public int getCount() {
		return sourceFB4.length;
	}

	public int getSourceFB4(int index) {
		return sourceFB4[index];
	}

	public int getSourcePG(int index) {
		return sourcePG[index];
	}

	public int getSourceCU(int index) {
		return sourceCU[index];
	}

	public int getSourceLDEV(int index) {
		return sourceLDEV[index];
	}

	public int getTargetFB4(int index) {
		return targetFB4[index];
	}

	public int getTargetPG(int index) {
		return targetPG[index];
	}
}
