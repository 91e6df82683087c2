package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSupendPair implements Serializable {

	public int NumofPair;
	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public RMCPSupend1Pair[] Suspend1Pair = new RMCPSupend1Pair[256];
}
