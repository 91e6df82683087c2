package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairInfEx3 implements Serializable {

	public String szSnapshotTime;
}
