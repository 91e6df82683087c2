package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalDRRUseRate implements Serializable {

	public int cluster;
	public int dka;
	public int drr;
	public int size;
	public int useRate;

	public int getCluster() {
		return cluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDrr() {
		return drr;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
