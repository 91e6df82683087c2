package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHA_CSWUseRate implements Serializable {

	public int cha;
	public int chaCluster;
	public int csw;
	public int cswCluster;
	public int size;
	public int useRate;

	public int getCha() {
		return cha;
	}

	public int getChaCluster() {
		return chaCluster;
	}

	public int getCsw() {
		return csw;
	}

	public int getCswCluster() {
		return cswCluster;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
