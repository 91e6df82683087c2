package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetGuardFile implements Serializable {

	public byte error;
	public byte[][] guard;
	public String name;
	public byte operation;
}
