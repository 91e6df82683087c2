/*
 * MonitorInfo subclass holding one CHA composition and one CSW composition, each with its own
 * cluster array read by index. size is stored apart from both arrays, and an index past an array's
 * end throws ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverex.data;

public class HIHsmCHACSWCompositionInfo extends MonitorInfo {

	public HIHsmCHACompositionInfo cha;
	public int[] chaCluster;
	public HIHsmCSWCompositionInfo csw;
	public int[] cswCluster;
	public int size;

	public HIHsmCHACompositionInfo getCha() {
		return cha;
	}

	public int getChaCluster(int index) {
		return chaCluster[index];
	}

	public HIHsmCSWCompositionInfo getCsw() {
		return csw;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getSize() {
		return size;
	}
}
