/*
 * Holds paired exdLu and exdPG numbers for a use-rate request over a date range;
 * MonArg.getFuncName strips HIHsm and ArgInfo from the class name, giving getPhysicalExdPGUseRate.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmPhysicalExdPGUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] exdLu;
	public int[] exdPG;

	public HIHsmPhysicalExdPGUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		exdLu = new int[count];
		exdPG = new int[count];
	}

	/**
	 * Writes entry index of both arrays together so they stay paired; an index outside 0 to
	 * count-1 throws.
	 */
	public void setAllParam(int index, int exdLu, int exdPG) {
		this.exdLu[index] = exdLu;
		this.exdPG[index] = exdPG;
	}

	public int getCount() {
		return exdLu.length;
	}

	public int getExdLu(int index) {
		return exdLu[index];
	}

	public int getExdPG(int index) {
		return exdPG[index];
	}
}
