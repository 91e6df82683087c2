/*
 * Serializable batch of RMCPChange1CTGOption entries with a separate NumofCTG count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangeCTGOption implements Serializable {

	public RMCPChange1CTGOption[] Change1CTG;
	public int NumofCTG;
}
