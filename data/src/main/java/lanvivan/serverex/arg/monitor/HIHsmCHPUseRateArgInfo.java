/*
 * Holds three parallel int arrays of length count, zero-filled, on top of the kind and dates
 * passed to HIHsmUseRateRangeArgInfo. setAllParam fills one index across all three arrays, and
 * getCount reports chaCluster.length.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmCHPUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] chaCluster;
	public int[] cha;
	public int[] chp;

	public HIHsmCHPUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		chaCluster = new int[count];
		cha = new int[count];
		chp = new int[count];
	}

	/**
	 * With count 4, valid indexes are 0 to 3. An index out of range fails at chaCluster, leaving
	 * all three arrays unchanged.
	 */
	public void setAllParam(int index, int chaCluster, int cha, int chp) {
		this.chaCluster[index] = chaCluster;
		this.cha[index] = cha;
		this.chp[index] = chp;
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

	public int getChp(int index) {
		return chp[index];
	}
}
