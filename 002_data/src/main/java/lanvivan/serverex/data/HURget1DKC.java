package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1DKC implements Serializable {

	public String pairSN;
	public int pathBlockWatchThreshold;
	public int pathBlockWatchTime;
	public int pathID;
	public int typeID;
}
