package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetLdevGuard implements Serializable {

	public byte[][] error;
	public byte[][] guard;
	public byte[][] origin_guard;
}
