/*
 * Serializable pVol entry with an attribute int and an MRCFgetPairInf array beside a separate
 * pairNum count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairLdev implements Serializable {

	public int pVolID;
	public MRCFgetPairInf[] pairInf;
	public int pairNum;
	public int volAtrb;
}
