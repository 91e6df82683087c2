package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One pair deletion entry: mirrorID, rcuSN, modelID, mode, range and volType, with pvol and svol.
 */
public class HURdelete1Pair implements Serializable {

	public int mirrorID;
	public int mode;
	public int modelID;
	public HUR1DataVol pvol;
	public int range;
	public String rcuSN;
	public HUR1DataVol svol;
	public int volType;
}
