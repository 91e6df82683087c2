package lanvivan.serverex.data;

public class MRCFgetPairInfEx4 extends MRCFgetPairInf {

	public long lSvolPoolUsed;
}
