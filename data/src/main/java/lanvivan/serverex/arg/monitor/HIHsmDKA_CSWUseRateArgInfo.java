/*
 * Holds four parallel int arrays, one slot per entry, on top of the kind and dates passed to
 * HIHsmUseRateRangeArgInfo. The constructor sizes them all to count, zero-filled. setAllParam
 * fills one index in each array, and the getters read that index back.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmDKA_CSWUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] dkaCluster;
	public int[] dka;
	public int[] cswCluster;
	public int[] csw;

	public HIHsmDKA_CSWUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		dkaCluster = new int[count];
		dka = new int[count];
		cswCluster = new int[count];
		csw = new int[count];
	}

	/**
	 * index must be in 0..count-1. With count 2, index 2 throws ArrayIndexOutOfBoundsException at
	 * dkaCluster, so no array is changed.
	 */
	public void setAllParam(int index, int dkaCluster, int dka, int cswCluster, int csw) {
		this.dkaCluster[index] = dkaCluster;
		this.dka[index] = dka;
		this.cswCluster[index] = cswCluster;
		this.csw[index] = csw;
	}

	public int getCount() {
		return dkaCluster.length;
	}

	public int getDkaCluster(int index) {
		return dkaCluster[index];
	}

	public int getDka(int index) {
		return dka[index];
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getCsw(int index) {
		return csw[index];
	}
}
