package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MRCFgetPairLdevEx2 implements Serializable {

	public ArrayList alPairInf;
	public int iPoolId;
	public long lUsedPool;
}
