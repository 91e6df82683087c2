package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalDKPUseRate implements Serializable {

	public int cluster;
	public int dka;
	public int dkp;
	public int size;
	public int useRate;

	public int getCluster() {
		return cluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDkp() {
		return dkp;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
