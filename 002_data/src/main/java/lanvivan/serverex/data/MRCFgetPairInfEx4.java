package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairInfEx4 implements Serializable {

	public long lSvolPoolUsed;
}
