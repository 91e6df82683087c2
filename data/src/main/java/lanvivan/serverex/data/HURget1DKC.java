package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable DKC record: pairSN, typeID, path-block watch threshold and time, and a pathID list
 * created empty.
 */
public class HURget1DKC implements Serializable {

	public String pairSN;
	public int pathBlockWatchThreshold;
	public int pathBlockWatchTime;
	public ArrayList pathID = new ArrayList();
	public int typeID;
}
