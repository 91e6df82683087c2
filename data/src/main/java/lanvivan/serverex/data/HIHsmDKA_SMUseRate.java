/*
 * HIHsmUseRateBase subclass holding single int DKA and SM values, their cluster numbers and a
 * size; each getter returns its field unchanged.
 */
package lanvivan.serverex.data;

public class HIHsmDKA_SMUseRate extends HIHsmUseRateBase {

	public int dka;
	public int dkaCluster;
	public int size;
	public int sm;
	public int smCluster;

	public int getDka() {
		return dka;
	}

	public int getDkaCluster() {
		return dkaCluster;
	}

	public int getSize() {
		return size;
	}

	public int getSm() {
		return sm;
	}

	public int getSmCluster() {
		return smCluster;
	}
}
