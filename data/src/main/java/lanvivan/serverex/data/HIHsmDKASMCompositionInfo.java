/*
 * MonitorInfo subclass holding one DKA composition and one SM composition, each with its own
 * cluster array read by index. size is stored apart from both arrays, and an index past an array's
 * end throws.
 */
package lanvivan.serverex.data;

public class HIHsmDKASMCompositionInfo extends MonitorInfo {

	public HIHsmDKACompositionInfo dka;
	public int[] dkaCluster;
	public int size;
	public HIHsmSMCompositionInfo sm;
	public int[] smCluster;

	public HIHsmDKACompositionInfo getDka() {
		return dka;
	}

	public int getDkaCluster(int index) {
		return dkaCluster[index];
	}

	public int getSize() {
		return size;
	}

	public HIHsmSMCompositionInfo getSm() {
		return sm;
	}

	public int getSmCluster(int index) {
		return smCluster[index];
	}
}
