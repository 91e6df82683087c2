/*
 * Serializable pair of a CLPR ID and its name, matched on nID by PRMName.getCLPRName.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMCLPRName implements Serializable {

	public int nID;
	public String strName;
}
