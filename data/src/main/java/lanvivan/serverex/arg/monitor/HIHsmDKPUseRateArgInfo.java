/*
 * Holds three parallel int arrays of length count, zero-filled, on top of the kind and dates
 * passed to HIHsmUseRateRangeArgInfo. setAllParam fills one index across them.
 * HIHsmDRRUseRateArgInfo reuses this layout and reads the dkp array through getDrr.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmDKPUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] dkaCluster;
	public int[] dka;
	public int[] dkp;

	public HIHsmDKPUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		dkaCluster = new int[count];
		dka = new int[count];
		dkp = new int[count];
	}

	/**
	 * index must be below count. With count 2, index 5 throws at dkaCluster, leaving dka and dkp
	 * untouched.
	 */
	public void setAllParam(int index, int dkaCluster, int dka, int dkp) {
		this.dkaCluster[index] = dkaCluster;
		this.dka[index] = dka;
		this.dkp[index] = dkp;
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

	public int getDkp(int index) {
		return dkp[index];
	}
}
