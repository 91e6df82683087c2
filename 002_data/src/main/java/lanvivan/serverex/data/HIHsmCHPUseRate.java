package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHPUseRate implements Serializable {

	public int cha;
	public int chp;
	public int cluster;
	public int size;
	public int useRate;

	public int getCha() {
		return cha;
	}

	public int getChp() {
		return chp;
	}

	public int getCluster() {
		return cluster;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
