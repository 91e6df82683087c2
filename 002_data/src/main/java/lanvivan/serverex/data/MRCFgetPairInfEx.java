package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairInfEx implements Serializable {

	public int OptFlg;
}
