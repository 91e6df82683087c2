package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangePairOption implements Serializable {

	public Object Change1PairOption;
	public int NumofPair;
}
