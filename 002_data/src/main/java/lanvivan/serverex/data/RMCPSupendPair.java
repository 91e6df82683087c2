package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSupendPair implements Serializable {

	public int NumofPair;
	public RMCPSupend1Pair[] Suspend1Pair;
}
