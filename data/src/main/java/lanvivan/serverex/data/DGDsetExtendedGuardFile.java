/*
 * Serializable holder of guards, name, operation and serial number; unlike DGDsetGuardFile,
 * nothing allocates guard here.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetExtendedGuardFile implements Serializable {

	public byte[][] guard;
	public String name;
	public int operation;
	public int serial_no;
}
