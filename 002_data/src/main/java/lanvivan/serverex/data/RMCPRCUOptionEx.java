package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPRCUOptionEx implements Serializable {

	public int ESCONorFIBRE;
	public Object FreezeOption;
	public int Kind;
	public Object NumofMimPath;
	public int RCUIncident;
	public Object RIOMIHTime;
	public int RtTime;
	public int VolSusRep;
}
