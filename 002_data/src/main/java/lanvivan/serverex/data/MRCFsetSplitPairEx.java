package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSplitPairEx implements Serializable {

	public int iSetExt;
}
