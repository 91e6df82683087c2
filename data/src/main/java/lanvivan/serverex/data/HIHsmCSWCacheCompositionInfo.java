/*
 * MonitorInfo subclass holding one cache composition and one CSW composition, each with its own
 * cluster array read by index. size is stored apart from both arrays, and an index past an array's
 * end throws ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverex.data;

public class HIHsmCSWCacheCompositionInfo extends MonitorInfo {

	public HIHsmCacheCompositionInfo cache;
	public int[] cacheCluster;
	public HIHsmCSWCompositionInfo csw;
	public int[] cswCluster;
	public int size;

	public HIHsmCacheCompositionInfo getCache() {
		return cache;
	}

	public int getCacheCluster(int index) {
		return cacheCluster[index];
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
