/*
 * Base for the use-rate records: a useRate array plus its total average and total max, each stored
 * as given rather than computed.
 */
package lanvivan.serverex.data;

public class HIHsmUseRateBase extends MonitorInfo {

	public int totalAverage;
	public int totalMax;
	public int[] useRate;

	public int getTotalAverage() {
		return totalAverage;
	}

	public int getTotalMax() {
		return totalMax;
	}

	public int[] getUseRate() {
		return useRate;
	}
}
