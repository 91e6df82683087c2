package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSupendPair implements Serializable {

	public int NumofPair;
	public Object Suspend1Pair;
}
