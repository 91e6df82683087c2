package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeletePair implements Serializable {

	public RMCPDelete1Pair[] Delete1Pair;
	public int NumofPair;
}
