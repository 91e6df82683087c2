/*
 * Serializable list of per-CU pair summaries with a DateOfData string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllPair implements Serializable {

	public RMCPgetPairofCU[] CUPairInfo;
	public String DateOfData;
}
