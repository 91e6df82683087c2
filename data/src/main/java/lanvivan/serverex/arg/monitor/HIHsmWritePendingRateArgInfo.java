/*
 * Holds CLPR numbers for a write pending rate request over a date range; MonArg.getFuncName turns
 * the class name into getWritePendingRate.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * Write pending rates of CLPRs.
 */
public class HIHsmWritePendingRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] clpr;

	/**
	 * Delegates with kind 2 when the caller gives no kind.
	 */
	public HIHsmWritePendingRateArgInfo(Date startDate, Date endDate, int count) {
		this(2, startDate, endDate, count);
	}

	public HIHsmWritePendingRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		clpr = new int[count];
	}

	public void setCLPR(int index, int clprNo) {
		clpr[index] = clprNo;
	}

	public int getCLPR(int index) {
		return clpr[index];
	}

	public int getCount() {
		return clpr.length;
	}
}
