/*
 * Adds one int, OptFlg, to the inherited pair entry; Ex2 builds on this class.
 */
package lanvivan.serverex.data;

public class MRCFgetPairInfEx extends MRCFgetPairInf {

	public int OptFlg;
}
