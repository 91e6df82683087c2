package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddPair implements Serializable {

	public Object[] Add1Pair;
	public int NumofPair;
}
