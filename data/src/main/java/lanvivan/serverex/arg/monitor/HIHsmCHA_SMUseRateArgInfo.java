/*
 * Holds four parallel int arrays, one slot per entry, on top of the kind and dates passed to
 * HIHsmUseRateRangeArgInfo. The constructor sizes every array to count, zero-filled, and a
 * negative count throws NegativeArraySizeException. setAllParam writes one index in all four
 * arrays.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmCHA_SMUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] chaCluster;
	public int[] cha;
	public int[] smCluster;
	public int[] sm;

	public HIHsmCHA_SMUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		chaCluster = new int[count];
		cha = new int[count];
		smCluster = new int[count];
		sm = new int[count];
	}

	/**
	 * index must be below count. With count 3, index 3 throws before any array changes, because
	 * chaCluster is written first.
	 */
	public void setAllParam(int index, int chaCluster, int cha, int smCluster, int sm) {
		this.chaCluster[index] = chaCluster;
		this.cha[index] = cha;
		this.smCluster[index] = smCluster;
		this.sm[index] = sm;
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

	public int getSmCluster(int index) {
		return smCluster[index];
	}

	public int getSm(int index) {
		return sm[index];
	}
}
