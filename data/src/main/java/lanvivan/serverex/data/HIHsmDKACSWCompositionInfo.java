/*
 * MonitorInfo subclass holding one CSW composition and one DKA composition, each with its own
 * cluster array read by index. size is stored apart from both arrays, and an index past an array's
 * end throws ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverex.data;

public class HIHsmDKACSWCompositionInfo extends MonitorInfo {

	public HIHsmCSWCompositionInfo csw;
	public int[] cswCluster;
	public HIHsmDKACompositionInfo dka;
	public int[] dkaCluster;
	public int size;

	public HIHsmCSWCompositionInfo getCsw() {
		return csw;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public HIHsmDKACompositionInfo getDka() {
		return dka;
	}

	public int getDkaCluster(int index) {
		return dkaCluster[index];
	}

	public int getSize() {
		return size;
	}
}
