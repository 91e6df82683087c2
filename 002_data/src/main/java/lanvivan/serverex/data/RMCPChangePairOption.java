package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangePairOption implements Serializable {

	public RMCPChange1PairOption[] Change1PairOption;
	public int NumofPair;
}
