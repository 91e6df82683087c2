/*
 * Adds an int iVolStat to the inherited MRCFgetPairLdev entry.
 */
package lanvivan.serverex.data;

public class MRCFgetPairLdevEx extends MRCFgetPairLdev {

	public int iVolStat;
}
