package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalCSW_CacheUseRate implements Serializable {

	public int csw;
	public int cswCluster;
	public int size;
	public int useRate;

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
