package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable detail record for one pair, made only of public fields with no methods. It holds
 * the pvol and svol volumes with their capacity, cylinder and device text, the mirror and JNLGrp
 * numbers, pairSN and modelID, and many int values such as progress, priority and errLevel.
 */
public class HURget1PairDetail implements Serializable {

	public int agree;
	public int cfw;
	public String ct;
	public int ctGrp;
	public int ctValid;
	public int delta;
	public int errLevel;
	/**
	 * Kept as a String rather than a Date, like updateTime, so no parsing or time handling happens
	 * in this class.
	 */
	public String establishedTime;
	public int external;
	public int intermix;
	public int mirrorID;
	public int mjnlGrp;
	public int modelID;
	public String pairSN;
	public int pathType;
	public int priority;
	public int progress;
	public HUR1DataVol pvol;
	public int pvolCapacity;
	public int pvolCylinder;
	public String pvolDevice;
	public int queu;
	public int reverseResync;
	public int rjnlGrp;
	public int seqchk;
	public int status;
	public HUR1DataVol svol;
	public int svolCapacity;
	public int svolCylinder;
	public String svolDevice;
	public int svolWrt;
	public int svolWrtRcvd;
	public int timerKind;
	public String updateTime;
	public int volType;
}
