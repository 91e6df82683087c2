package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPResumePair implements Serializable {

	public int NumofPair;
	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public RMCPResume1Pair[] Resume1Pair = new RMCPResume1Pair[256];
}
