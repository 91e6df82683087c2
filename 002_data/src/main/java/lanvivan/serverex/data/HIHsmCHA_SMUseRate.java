package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHA_SMUseRate implements Serializable {

	public int cha;
	public int chaCluster;
	public int size;
	public int sm;
	public int smCluster;
	public int useRate;

	public int getCha() {
		return cha;
	}

	public int getChaCluster() {
		return chaCluster;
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
