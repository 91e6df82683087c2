/*
 * Adds splitGrp to the Ex entry; Ex3 extends this class in turn.
 */
package lanvivan.serverex.data;

public class MRCFgetPairInfEx2 extends MRCFgetPairInfEx {

	public int splitGrp;
}
