package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetGuardFile implements Serializable {

	public byte error;
	public byte[][] guard;
	public String name;
	public byte operation;

	/** A guard for each LDEV of each of the 64 CUs, which the client fills. */
	public DGDsetGuardFile() {
		guard = new byte[0x40][0x100];
	}
}
