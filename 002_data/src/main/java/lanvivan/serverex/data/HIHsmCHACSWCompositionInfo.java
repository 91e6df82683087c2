package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHACSWCompositionInfo implements Serializable {

	public int cha;
	public int[] chaCluster;
	public int csw;
	public int[] cswCluster;
	public int size;

	public int getCha() {
		return cha;
	}

	public int getChaCluster(int index) {
		return chaCluster[index];
	}

	public int getCsw() {
		return csw;
	}

	public int getCswCluster(int index) {
		return cswCluster[index];
	}

	public int getSize() {
		return size;
	}
}
