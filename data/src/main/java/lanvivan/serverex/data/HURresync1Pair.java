package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One pair resync entry: copyStart, pathID, mirror, rcuSN and modelID, range, priority,
 * baseJnlStart, the stopBy flags, errLevel and cfw, with pvol and svol.
 */
public class HURresync1Pair implements Serializable {

	public int copyStart;
	public int pathID;
	public int mirrorID;
	public String rcuSN;
	public int modelID;
	public int range;
	public int priority;
	public int baseJnlStart;
	public int stopByOverflow;
	public int stopByMJnlFail;
	public int stopByRJnlFail;
	public int errLevel;
	public int cfw;
	public HUR1DataVol pvol;
	public HUR1DataVol svol;
}
