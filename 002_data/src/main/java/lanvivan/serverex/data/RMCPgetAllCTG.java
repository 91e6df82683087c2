package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllCTG implements Serializable {

	public RMCPAsyncTuning[] AsyncTuning;
	public RMCPget1CTGEx[] CTGInf;
}
