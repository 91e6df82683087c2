/*
 * Extends the write-pending rate record with a cache use-rate array and its total average and max,
 * so one object carries both sets of figures.
 */
package lanvivan.serverex.data;

public class HIHsmPhysicalCacheUseRate extends HIHsmWritePendingRate {

	public int[] cacheUseRate;
	public int totalCacheAverage;
	public int totalCacheMax;

	public int[] getCacheUseRate() {
		return cacheUseRate;
	}

	public int getTotalCacheAverage() {
		return totalCacheAverage;
	}

	public int getTotalCacheMax() {
		return totalCacheMax;
	}
}
