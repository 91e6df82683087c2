/*
 * HIHsmUseRateBase subclass holding single int cache and CSW values, their cluster numbers and a
 * size; each getter returns its field unchanged.
 */
package lanvivan.serverex.data;

public class HIHsmCSW_CacheUseRate extends HIHsmUseRateBase {

	public int cache;
	public int cacheCluster;
	public int csw;
	public int cswCluster;
	public int size;

	public int getCache() {
		return cache;
	}

	public int getCacheCluster() {
		return cacheCluster;
	}

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getSize() {
		return size;
	}
}
