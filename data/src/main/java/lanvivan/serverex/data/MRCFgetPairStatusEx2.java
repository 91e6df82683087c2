/*
 * Adds a size ratio int, a long size, and a nested Ex0 instance in qsRsc.
 */
package lanvivan.serverex.data;

public class MRCFgetPairStatusEx2 extends MRCFgetPairStatusEx0 {

	public int iSysSizeRatio;
	public long lSysSize;
	public MRCFgetPairStatusEx0 qsRsc;
}
