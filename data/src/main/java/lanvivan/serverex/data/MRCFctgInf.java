/*
 * Serializable array of MRCFctgDetail entries with a separately stored int count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFctgInf implements Serializable {

	public MRCFctgDetail[] ctgDetail;
	public int iCtgNum;
}
