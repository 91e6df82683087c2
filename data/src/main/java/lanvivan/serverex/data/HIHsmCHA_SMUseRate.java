/*
 * HIHsmUseRateBase subclass holding single int CHA and SM values, their cluster numbers and a
 * size; each getter returns its field unchanged.
 */
package lanvivan.serverex.data;

public class HIHsmCHA_SMUseRate extends HIHsmUseRateBase {

	public int cha;
	public int chaCluster;
	public int size;
	public int sm;
	public int smCluster;

	public int getCha() {
		return cha;
	}

	public int getChaCluster() {
		return chaCluster;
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
