package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHACHPCompositionInfo implements Serializable {

	public HIHsmCHACompositionInfo[] cha;
	public int[] cluster;
	public int size;

	public HIHsmCHACompositionInfo getCha(int index) {
		return cha[index];
	}

	public int getCluster(int index) {
		return cluster[index];
	}

	public int getSize() {
		return size;
	}
}
