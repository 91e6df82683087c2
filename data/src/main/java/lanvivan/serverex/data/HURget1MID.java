package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable mirror record: mirrorID, modelID, pairSerialNumber, pairJNLGrp, status, ctGrp with
 * its hasCTGrp marker, and pvol and svol.
 */
public class HURget1MID implements Serializable {

	public int ctGrp;
	public int hasCTGrp;
	public int mirrorID;
	public int modelID;
	public int pairJNLGrp;
	public String pairSerialNumber;
	public HUR1DataVol pvol;
	public int status;
	public HUR1DataVol svol;
}
