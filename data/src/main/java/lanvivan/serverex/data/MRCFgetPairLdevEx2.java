/*
 * Adds a raw ArrayList, empty on construction, beside the inherited pairInf array, plus pool id
 * and used-pool long.
 */
package lanvivan.serverex.data;

import java.util.ArrayList;

public class MRCFgetPairLdevEx2 extends MRCFgetPairLdev {

	public ArrayList alPairInf = new ArrayList();
	public int iPoolId;
	public long lUsedPool;
}
