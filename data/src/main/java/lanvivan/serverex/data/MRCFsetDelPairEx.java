/*
 * Adds iSetExt to MRCFsetDelPair; as a subtype it fits in MRCFsetDelPairMain's array.
 */
package lanvivan.serverex.data;

public class MRCFsetDelPairEx extends MRCFsetDelPair {

	public int iSetExt;
}
