package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllCTG implements Serializable {

	public Object AsyncTuning;
	public Object CTGInf;
}
