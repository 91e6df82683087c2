package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1DKCEx implements Serializable {

	public int forward;
	public String pairSN;
	public int pathBlockWatchThreshold;
	public int pathBlockWatchTime;
	public int typeID;
}
