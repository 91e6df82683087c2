/*
 * Serializable entry of port, group, LUN, CU and LDEV numbers, with its RMCPgetUsageInfEx values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetLogDataEx implements Serializable {

	public int PortId;
	public int GrpId;
	public int LunId;
	public int Cu;
	public int Ldev;
	public RMCPgetUsageInfEx UsageInf;
}
