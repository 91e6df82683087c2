/*
 * Physical use-rate record adding dka and csw fields, each paired with its own cluster field, plus
 * size, to the HIHsmUseRateBase rates.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalDKA_CSWUseRate extends HIHsmUseRateBase {

	public int csw;
	public int cswCluster;
	public int dka;
	public int dkaCluster;
	public int size;

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDkaCluster() {
		return dkaCluster;
	}

	public int getSize() {
		return size;
	}
}
