package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKACSWCompositionInfo implements Serializable {

	public int csw;
	public int dka;
	public int size;

	public int getCsw() {
		return csw;
	}

	public int getDka() {
		return dka;
	}

	public int getSize() {
		return size;
	}
}
