/*
 * Serializable pair summaries for one CU, with its CU number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetPairofCU implements Serializable {

	public RMCPget1PairSummary[] PairSummary;
	public int CUNo;
}
