package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKASMCompositionInfo implements Serializable {

	public int dka;
	public int size;
	public int sm;

	public int getDka() {
		return dka;
	}

	public int getSize() {
		return size;
	}

	public int getSm() {
		return sm;
	}
}
