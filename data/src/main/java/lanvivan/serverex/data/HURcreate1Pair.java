package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One pair creation entry. It holds the pvol and svol volumes, the mJnlGrp and rJnlGrp numbers,
 * the mirror, path, rcuSN and modelID, and then copy mode, priority, error level and the stopBy
 * flags.
 */
public class HURcreate1Pair implements Serializable {

	public int baseJnlStart;
	public int cfw;
	public int copyMode;
	public int copyStart;
	public int ctGroup;
	public int errLevel;
	public int mJnlGrp;
	public int mirrorID;
	public int modelID;
	public int pathID;
	public int priority;
	public HUR1DataVol pvol;
	public int rJnlGrp;
	public String rcuSN;
	public int stopByMJnlFail;
	public int stopByOverflow;
	public int stopByRJnlFail;
	public HUR1DataVol svol;
	public int tracks;
}
