package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAddPair implements Serializable {

	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public Object[] Add1Pair = new Object[256];
	public int NumofPair;
}
