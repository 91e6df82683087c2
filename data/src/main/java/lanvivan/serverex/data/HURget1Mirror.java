package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable mirror record with mirrorID, modelID, pairSN, ctGrp and the mjnlGrp and rjnlGrp
 * numbers.
 */
public class HURget1Mirror implements Serializable {

	public int ctGrp;
	public int mirrorID;
	public int mjnlGrp;
	public int modelID;
	public String pairSN;
	public int rjnlGrp;
}
