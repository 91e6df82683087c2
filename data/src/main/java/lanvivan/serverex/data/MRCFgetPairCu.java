/*
 * Serializable CU number with its array of MRCFgetPairLdev entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairCu implements Serializable {

	public int cuID;
	public MRCFgetPairLdev[] pairLdev;
}
