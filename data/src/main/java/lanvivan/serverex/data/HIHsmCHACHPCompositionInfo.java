/*
 * MonitorInfo subclass with cha and cluster arrays read by index; size is a separate field, and an
 * index outside an array throws.
 */
package lanvivan.serverex.data;

public class HIHsmCHACHPCompositionInfo extends MonitorInfo {

	public HIHsmCHACompositionInfo[] cha;
	public int[] cluster;
	public int size;

	public HIHsmCHACompositionInfo getCha(int index) {
		return cha[index];
	}

	public int getCluster(int index) {
		return cluster[index];
	}

	public int getSize() {
		return size;
	}
}
