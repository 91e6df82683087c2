/*
 * Physical use-rate record adding cha and csw fields, each paired with its own cluster field, plus
 * size, to the HIHsmUseRateBase rates.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalCHA_CSWUseRate extends HIHsmUseRateBase {

	public int cha;
	public int chaCluster;
	public int csw;
	public int cswCluster;
	public int size;

	public int getCha() {
		return cha;
	}

	public int getChaCluster() {
		return chaCluster;
	}

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getSize() {
		return size;
	}
}
