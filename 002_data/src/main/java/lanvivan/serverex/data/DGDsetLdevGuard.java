package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetLdevGuard implements Serializable {

	public byte[][] error;
	public byte[][] guard;
}
