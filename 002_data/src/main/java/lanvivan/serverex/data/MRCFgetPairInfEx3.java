package lanvivan.serverex.data;

public class MRCFgetPairInfEx3 extends MRCFgetPairInf {

	public String szSnapshotTime;
}
