/*
 * Serializable list of CTG numbers with a separate NumofCTG count; RMCPDeleteCTGEx adds an Option.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeleteCTG implements Serializable {

	public int[] CTGNo;
	public int NumofCTG;
}
