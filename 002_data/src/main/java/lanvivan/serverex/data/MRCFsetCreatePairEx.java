package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetCreatePairEx implements Serializable {

	public int iSetExt;
}
