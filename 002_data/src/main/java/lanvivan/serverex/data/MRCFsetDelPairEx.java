package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetDelPairEx implements Serializable {

	public int iSetExt;
}
