package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKACSWCompositionInfo implements Serializable {

	public int csw;
	public int[] cswCluster;
	public int dka;
	public int[] dkaCluster;
	public int size;

	public int getCsw() {
		return csw;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getDka() {
		return dka;
	}

	public int getDkaCluster(int index) {
		return dkaCluster[index];
	}

	public int getSize() {
		return size;
	}
}
