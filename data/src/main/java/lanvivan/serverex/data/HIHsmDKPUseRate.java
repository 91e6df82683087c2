/*
 * Carries one DKP use-rate record, adding cluster, dka, dkp and size fields to the rates inherited
 * from HIHsmUseRateBase.
 */
package lanvivan.serverex.data;

public class HIHsmDKPUseRate extends HIHsmUseRateBase {

	public int cluster;
	public int dka;
	public int dkp;
	public int size;

	public int getCluster() {
		return cluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDkp() {
		return dkp;
	}

	public int getSize() {
		return size;
	}
}
