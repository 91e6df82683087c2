package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangePairOption implements Serializable {

	/** Room for one batch of the pair panel (256 pairs), which fills it from index 0; NumofPair tells how many. */
	public RMCPChange1PairOption[] Change1PairOption = new RMCPChange1PairOption[256];
	public int NumofPair;
}
