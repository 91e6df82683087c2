package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCSWCacheCompositionInfo implements Serializable {

	public int cache;
	public int[] cacheCluster;
	public int csw;
	public int[] cswCluster;
	public int size;

	public int getCache() {
		return cache;
	}

	public int getCacheCluster(int index) {
		return cacheCluster[index];
	}

	public int getCsw() {
		return csw;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getSize() {
		return size;
	}
}
