package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One pair change entry with mirrorID, rcuSN, modelID, errLevel and cfw, plus the pvol and svol
 * volumes.
 */
public class HURchange1PairOption implements Serializable {

	public int mirrorID;
	public String rcuSN;
	public int modelID;
	public int errLevel;
	public int cfw;
	public HUR1DataVol pvol;
	public HUR1DataVol svol;
}
