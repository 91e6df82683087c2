/*
 * Holds four parallel int arrays, one slot per entry, on top of the kind and dates passed to
 * HIHsmUseRateRangeArgInfo. The constructor sizes every array to count, all zeros. setAllParam
 * fills one index across all four arrays, and the getters read the same index back.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmCHA_CSWUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] chaCluster;
	public int[] cha;
	public int[] cswCluster;
	public int[] csw;

	public HIHsmCHA_CSWUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		chaCluster = new int[count];
		cha = new int[count];
		cswCluster = new int[count];
		csw = new int[count];
	}

	/**
	 * index must lie in 0..count-1. With count 2, indexes 0 and 1 work and 2 throws
	 * ArrayIndexOutOfBoundsException at the first store, so nothing is written.
	 */
	public void setAllParam(int index, int chaCluster, int cha, int cswCluster, int csw) {
		this.chaCluster[index] = chaCluster;
		this.cha[index] = cha;
		this.cswCluster[index] = cswCluster;
		this.csw[index] = csw;
	}

	public int getCount() {
		return chaCluster.length;
	}

	public int getChaCluster(int index) {
		return chaCluster[index];
	}

	public int getCha(int index) {
		return cha[index];
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getCsw(int index) {
		return csw[index];
	}
}
