package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairLdevEx implements Serializable {

	public int iVolStat;
}
