package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCSWCacheCompositionInfo implements Serializable {

	public int cache;
	public int csw;
	public int size;

	public int getCache() {
		return cache;
	}

	public int getCsw() {
		return csw;
	}

	public int getSize() {
		return size;
	}
}
