/*
 * MonitorInfo subclass holding one CHA composition and one SM composition, each with its own
 * cluster array read by index. size is stored apart from both arrays, and an index past an array's
 * end throws.
 */
package lanvivan.serverex.data;

public class HIHsmCHASMCompositionInfo extends MonitorInfo {

	public HIHsmCHACompositionInfo cha;
	public int[] chaCluster;
	public int size;
	public HIHsmSMCompositionInfo sm;
	public int[] smCluster;

	public HIHsmCHACompositionInfo getCha() {
		return cha;
	}

	public int getChaCluster(int index) {
		return chaCluster[index];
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
