package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetDelPairMain implements Serializable {

	public Object dePair;
	public int iKind;
}
