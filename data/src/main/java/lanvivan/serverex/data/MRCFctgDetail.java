/*
 * Serializable pair of ints, iCtgId and iCtgAtrb, held in arrays by MRCFctgInf.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFctgDetail implements Serializable {

	public int iCtgId;
	public int iCtgAtrb;
}
