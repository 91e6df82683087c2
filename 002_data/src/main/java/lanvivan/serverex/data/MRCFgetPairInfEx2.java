package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairInfEx2 implements Serializable {

	public int splitGrp;
}
