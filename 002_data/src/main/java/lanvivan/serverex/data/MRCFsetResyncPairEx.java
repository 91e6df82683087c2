package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetResyncPairEx implements Serializable {

	public int iSetExt;
}
