package lanvivan.serverex.data;

public class MRCFgetPairInfEx2 extends MRCFgetPairInf {

	public int splitGrp;
}
