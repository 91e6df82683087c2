package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPResumePair implements Serializable {

	public int NumofPair;
	public RMCPResume1Pair[] Resume1Pair;
}
