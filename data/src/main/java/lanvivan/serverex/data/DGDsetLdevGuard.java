package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetLdevGuard implements Serializable {

	public byte[][] error;
	public byte[][] guard;

	/** A guard and an error code for each LDEV of each of the 64 CUs. */
	public DGDsetLdevGuard() {
		error = new byte[0x40][0x100];
		guard = new byte[0x40][0x100];
	}
}
