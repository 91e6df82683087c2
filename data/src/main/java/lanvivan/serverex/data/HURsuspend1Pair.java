/*
 * One pair suspend entry: mirrorID, rcuSN, modelID, volType, range, svolWrite and mode, with pvol
 * and svol.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HURsuspend1Pair implements Serializable {

	public int mirrorID;
	public String rcuSN;
	public int modelID;
	public int volType;
	public int range;
	public int svolWrite;
	public int mode;
	public HUR1DataVol pvol;
	public HUR1DataVol svol;
}
