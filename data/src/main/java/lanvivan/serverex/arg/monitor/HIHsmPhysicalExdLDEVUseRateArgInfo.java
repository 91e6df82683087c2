/*
 * Holds paired CU and LDEV numbers for a use-rate request over a date range; MonArg.getFuncName
 * strips HIHsm and ArgInfo from the class name, giving getPhysicalExdLDEVUseRate.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmPhysicalExdLDEVUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] cu;
	public int[] ldev;

	public HIHsmPhysicalExdLDEVUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		cu = new int[count];
		ldev = new int[count];
	}

	/**
	 * Writes entry index of both arrays together so they stay paired; an index outside 0 to
	 * count-1 throws.
	 */
	public void setAllParam(int index, int cu, int ldev) {
		this.cu[index] = cu;
		this.ldev[index] = ldev;
	}

	public int getCount() {
		return cu.length;
	}

	public int getCu(int index) {
		return cu[index];
	}

	public int getLdev(int index) {
		return ldev[index];
	}
}
