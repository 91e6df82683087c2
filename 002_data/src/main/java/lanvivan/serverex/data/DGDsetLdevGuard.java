package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetLdevGuard implements Serializable {

	public Object error;
	public byte[][] guard;
}
