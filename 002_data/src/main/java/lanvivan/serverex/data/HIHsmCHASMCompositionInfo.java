package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHASMCompositionInfo implements Serializable {

	public int cha;
	public int size;
	public int sm;

	public int getCha() {
		return cha;
	}

	public int getSize() {
		return size;
	}

	public int getSm() {
		return sm;
	}
}
