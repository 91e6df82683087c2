package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPCUofCUOption implements Serializable {

	public int SusScpTime;
	public int RCUServiceSim;
	public int HostSupport;
}
