package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmDKADKPCompositionInfo implements Serializable {

	public int size;

	public int getSize() {
		return size;
	}
}
