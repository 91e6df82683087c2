/*
 * Adds four int table counts, all and remainder, for pair and diff tables.
 */
package lanvivan.serverex.data;

public class MRCFgetPairStatusEx0 extends MRCFgetPairStatus {

	public int iAllDiffTblNum;
	public int iAllPairTblNum;
	public int iRemainderDiffTblNum;
	public int iRemainderPairTblNum;
}
