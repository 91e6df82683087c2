package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSuspendPairEx implements Serializable {

	public int iSetExt;
}
