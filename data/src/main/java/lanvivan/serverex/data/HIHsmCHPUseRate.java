/*
 * HIHsmUseRateBase subclass with single int cha, chp, cluster and size values, each returned
 * unchanged by its getter.
 */
package lanvivan.serverex.data;

public class HIHsmCHPUseRate extends HIHsmUseRateBase {

	public int cha;
	public int chp;
	public int cluster;
	public int size;

	public int getCha() {
		return cha;
	}

	public int getChp() {
		return chp;
	}

	public int getCluster() {
		return cluster;
	}

	public int getSize() {
		return size;
	}
}
