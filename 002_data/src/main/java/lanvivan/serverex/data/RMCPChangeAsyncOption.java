package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangeAsyncOption implements Serializable {

	public RMCPgetAsyncTuning AsyncTuning;
	public int CLPR;
	public int HRCorHORC;
}
