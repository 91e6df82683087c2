/*
 * Holds four parallel int arrays of length count, zero-filled, on top of the kind and dates given
 * to HIHsmUseRateRangeArgInfo. setAllParam stores one entry at a shared index in all four arrays.
 * getCount returns cswCluster.length, which equals count while the public array fields are left as
 * created.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

public class HIHsmCSW_CacheUseRateArgInfo extends HIHsmUseRateRangeArgInfo {

	public int[] cswCluster;
	public int[] csw;
	public int[] cacheCluster;
	public int[] cache;

	public HIHsmCSW_CacheUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate);
		cswCluster = new int[count];
		csw = new int[count];
		cacheCluster = new int[count];
		cache = new int[count];
	}

	/**
	 * index runs from 0 to count-1. With count 1, only index 0 is valid, and index 1 throws at
	 * cswCluster before any store.
	 */
	public void setAllParam(int index, int cswCluster, int csw, int cacheCluster, int cache) {
		this.cswCluster[index] = cswCluster;
		this.csw[index] = csw;
		this.cacheCluster[index] = cacheCluster;
		this.cache[index] = cache;
	}

	public int getCount() {
		return cswCluster.length;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getCsw(int index) {
		return csw[index];
	}

	public int getCacheCluster(int index) {
		return cacheCluster[index];
	}

	public int getCache(int index) {
		return cache[index];
	}
}
