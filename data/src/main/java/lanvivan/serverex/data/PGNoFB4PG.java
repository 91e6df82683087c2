/*
 * Result of PGNoConverter.toFB4PG, the internal FB4 and PG numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PGNoFB4PG implements Serializable {

	public int nFB4;
	public int nPG;
}
