package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalDKA_SMUseRate implements Serializable {

	public int dka;
	public int dkaCluster;
	public int size;
	public int sm;
	public int smCluster;
	public int useRate;

	public int getDka() {
		return dka;
	}

	public int getDkaCluster() {
		return dkaCluster;
	}

	public int getSize() {
		return size;
	}

	public int getSm() {
		return sm;
	}

	public int getSmCluster() {
		return smCluster;
	}

	public int getUseRate() {
		return useRate;
	}
}
