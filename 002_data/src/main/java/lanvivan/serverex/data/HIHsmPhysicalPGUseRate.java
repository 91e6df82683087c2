package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmPhysicalPGUseRate implements Serializable {

	public int fb4;
	public int pg;
	public int size;
	public int useRate;

	public int getFb4() {
		return fb4;
	}

	public int getPg() {
		return pg;
	}

	public int getSize() {
		return size;
	}

	public int getUseRate() {
		return useRate;
	}
}
