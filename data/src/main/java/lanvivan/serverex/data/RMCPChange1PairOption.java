/*
 * Serializable change of one pair's Option, addressed by CU, LDEV and PLU.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChange1PairOption implements Serializable {

	public int CUNo;
	public int LDEVNo;
	public int Option;
	public RMCPHorcLU PLU;
}
