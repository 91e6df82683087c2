/*
 * MonitorInfo subclass with the same shape as HIHsmDKADKPCompositionInfo: cluster and DKA arrays
 * read by index, plus a size.
 */
package lanvivan.serverex.data;

public class HIHsmDKADRRCompositionInfo extends MonitorInfo {

	public int[] cluster;
	public HIHsmDKACompositionInfo[] dka;
	public int size;

	public int getCluster(int index) {
		return cluster[index];
	}

	public HIHsmDKACompositionInfo getDka(int index) {
		return dka[index];
	}

	public int getSize() {
		return size;
	}
}
