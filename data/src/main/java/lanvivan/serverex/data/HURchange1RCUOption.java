package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One RCU change entry: forward, modelID, rcuSN and path-block watch threshold and time.
 */
public class HURchange1RCUOption implements Serializable {

	public int forward;
	public int modelID;
	public int pathBlockWatchThreshold;
	public int pathBlockWatchTime;
	public String rcuSN;
}
