/*
 * Serializable holder of a two-level byte array of guards, null until assigned.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDgetLdevGuard implements Serializable {

	public byte[][] guard;
}
