package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetLdevGuard implements Serializable {

	public Object error;
	public byte[][] guard;
	public Object origin_guard;
}
