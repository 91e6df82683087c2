/*
 * Holds four parallel int arrays of length count on top of the kind and dates passed to
 * HIHsmUseRateRangeArgInfo. Slots start at 0 until setAllParam writes them. A negative count
 * throws NegativeArraySizeException in the constructor.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmDKA_SMUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] dkaCluster;
	public int[] dka;
	public int[] smCluster;
	public int[] sm;

	public HIHsmDKA_SMUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		dkaCluster = new int[count];
		dka = new int[count];
		smCluster = new int[count];
		sm = new int[count];
	}

	/**
	 * With count 3, indexes 0 to 2 are valid. A larger index fails on the first store, into
	 * dkaCluster.
	 */
	public void setAllParam(int index, int dkaCluster, int dka, int smCluster, int sm) {
		this.dkaCluster[index] = dkaCluster;
		this.dka[index] = dka;
		this.smCluster[index] = smCluster;
		this.sm[index] = sm;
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

	public int getSmCluster(int index) {
		return smCluster[index];
	}

	public int getSm(int index) {
		return sm[index];
	}
}
