package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKA_CSWUseRate implements Serializable {

	public int csw;
	public int cswCluster;
	public int dka;
	public int dkaCluster;
	public int size;
	public int useRate;

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getDka() {
		return dka;
	}

	public int getDkaCluster() {
		return dkaCluster;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
