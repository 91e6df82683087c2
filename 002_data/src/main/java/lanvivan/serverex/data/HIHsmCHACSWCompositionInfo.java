package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCHACSWCompositionInfo implements Serializable {

	public int cha;
	public int csw;
	public int size;

	public int getCha() {
		return cha;
	}

	public int getCsw() {
		return csw;
	}

	public int getSize() {
		return size;
	}
}
