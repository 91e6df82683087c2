package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHASMCompositionInfo implements Serializable {

	public int cha;
	public int[] chaCluster;
	public int size;
	public int sm;
	public int[] smCluster;

	public int getCha() {
		return cha;
	}

	public int getChaCluster(int index) {
		return chaCluster[index];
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
