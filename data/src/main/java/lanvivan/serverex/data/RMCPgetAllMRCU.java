/*
 * Serializable set of per-CU MCU and RCU entries, plus the free-CU RCU entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllMRCU implements Serializable {

	public RMCPgetMRCUofCU[] CUPath;
	public RMCPgetMRCUofFreeCU FreeCUPath;
}
