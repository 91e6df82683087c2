/*
 * Serializable record pairing a CU and LDEV number with a retention term.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetRetentionTerm implements Serializable {

	public int cu;
	public int ldev;
	public int term;
}
