/*
 * Physical DRR use-rate record carrying cluster, dka, drr and size on top of the HIHsmUseRateBase
 * rates.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalDRRUseRate extends HIHsmUseRateBase {

	public int cluster;
	public int dka;
	public int drr;
	public int size;

	public int getCluster() {
		return cluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDrr() {
		return drr;
	}

	public int getSize() {
		return size;
	}
}
