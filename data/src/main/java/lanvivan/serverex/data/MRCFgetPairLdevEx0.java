/*
 * Adds an int iFcRelation to MRCFgetPairLdev; a sibling of the Ex class, not a subclass.
 */
package lanvivan.serverex.data;

public class MRCFgetPairLdevEx0 extends MRCFgetPairLdev {

	public int iFcRelation;
}
