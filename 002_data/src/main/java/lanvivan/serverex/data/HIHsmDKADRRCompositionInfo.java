package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKADRRCompositionInfo implements Serializable {

	public int[] cluster;
	public HIHsmDKACompositionInfo[] dka;
	public int size;

	public int getCluster(int index) {
		return cluster[index];
	}

	public HIHsmDKACompositionInfo getDka(int index) {
		return dka[index];
	}

	public int getSize() {
		return size;
	}
}
