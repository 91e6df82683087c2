package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalCacheUseRate implements Serializable {

	public int cacheUseRate;
	public int size;
	public int totalCacheAverage;
	public int totalCacheMax;
	public int useRate;

	public int getCacheUseRate() {
		return cacheUseRate;
	}

	public int getSize() {
		return size;
	}

	public int getTotalCacheAverage() {
		return totalCacheAverage;
	}

	public int getTotalCacheMax() {
		return totalCacheMax;
	}

	public int getUseRate() {
		return useRate;
	}
}
