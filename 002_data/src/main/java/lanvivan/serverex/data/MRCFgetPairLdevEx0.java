package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairLdevEx0 implements Serializable {

	public int iFcRelation;
}
