package lanvivan.serverex.data;

public class HIHsmPhysicalCSW_CacheUseRate extends HIHsmUseRateBase {

	public int csw;
	public int cswCluster;
	public int size;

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
