/*
 * Serializable request holding only a Dummy int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPStartPair implements Serializable {

	public int Dummy;
}
