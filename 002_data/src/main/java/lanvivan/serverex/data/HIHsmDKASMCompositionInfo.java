package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKASMCompositionInfo implements Serializable {

	public int dka;
	public int[] dkaCluster;
	public int size;
	public int sm;
	public int[] smCluster;

	public int getDka() {
		return dka;
	}

	public int getDkaCluster(int index) {
		return dkaCluster[index];
	}

	public int getSize() {
		return size;
	}

	public int getSm() {
		return sm;
	}

	public int getSmCluster(int index) {
		return smCluster[index];
	}
}
