/*
 * Holds parallel fb4 and pg arrays of length count, zero-filled, on top of the kind and dates
 * passed to HIHsmUseRateRangeArgInfo. setAllParam writes one pair at a shared index, and getCount
 * reports fb4.length.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmPGUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] fb4;
	public int[] pg;

	public HIHsmPGUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		fb4 = new int[count];
		pg = new int[count];
	}

	/**
	 * With count 3, indexes 0 to 2 are valid. A larger index throws at fb4, so pg is left
	 * unchanged.
	 */
	public void setAllParam(int index, int fb4, int pg) {
		this.fb4[index] = fb4;
		this.pg[index] = pg;
	}

	public int getCount() {
		return fb4.length;
	}

	public int getFB4(int index) {
		return fb4[index];
	}

	public int getPG(int index) {
		return pg[index];
	}
}
