package lanvivan.serverex.data;

import java.io.Serializable;

public class HURget1PairDetail implements Serializable {

	public int agree;
	public int cfw;
	public String ct;
	public int ctGrp;
	public int ctValid;
	public boolean delta;
	public int errLevel;
	public Object establishedTime;
	public int external;
	public int intermix;
	public int mirrorID;
	public int mjnlGrp;
	public int modelID;
	public String pairSN;
	public int pathType;
	public int priority;
	public int progress;
	public Object pvol;
	public int pvolCapacity;
	public Object pvolCylinder;
	public Object pvolDevice;
	public int queu;
	public Object reverseResync;
	public int rjnlGrp;
	public int seqchk;
	public boolean status;
	public Object svol;
	public int svolCapacity;
	public Object svolCylinder;
	public Object svolDevice;
	public int svolWrt;
	public int svolWrtRcvd;
	public int timerKind;
	public Object updateTime;
	public int volType;
}
