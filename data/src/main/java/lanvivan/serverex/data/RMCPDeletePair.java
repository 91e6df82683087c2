package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeletePair implements Serializable {

	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public RMCPDelete1Pair[] Delete1Pair = new RMCPDelete1Pair[256];
	public int NumofPair;
}
