/*
 * Serializable holder of a name and a two-level byte array of guards.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDgetGuardFile implements Serializable {

	public byte[][] guard;
	public String name;
}
