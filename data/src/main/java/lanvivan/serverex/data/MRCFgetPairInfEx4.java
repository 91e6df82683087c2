/*
 * Adds a long, lSvolPoolUsed, to the Ex3 entry, the deepest class of this chain.
 */
package lanvivan.serverex.data;

public class MRCFgetPairInfEx4 extends MRCFgetPairInfEx3 {

	public long lSvolPoolUsed;
}
