package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetLdevGuard implements Serializable {

	public byte[][] guard;
}
