/*
 * Serializable top level of the pair tree: an MRCFgetPairCu array, a maximum pair count and a
 * setParam int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairStatus implements Serializable {

	public int maxPairNum;
	public MRCFgetPairCu[] pairCu;
	public int setParam;
}
