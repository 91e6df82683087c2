/*
 * Serializable node of PRMName: an SLPR ID and name with the PRMCLPRName entries under it.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMSLPRName implements Serializable {

	public int nID;
	public PRMCLPRName[] prmCLPRName;
	public String strName;
}
