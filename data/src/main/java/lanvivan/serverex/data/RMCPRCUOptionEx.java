/*
 * Serializable set of eight int RCU options. RMCPgetRCUOptionEx extends it, and the add, change
 * and get RCU records each hold one.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPRCUOptionEx implements Serializable {

	public int ESCONorFIBRE;
	public int FreezeOption;
	public int Kind;
	public int NumofMimPath;
	public int RCUIncident;
	public int RIOMIHTime;
	public int RtTime;
	public int VolSusRep;
}
