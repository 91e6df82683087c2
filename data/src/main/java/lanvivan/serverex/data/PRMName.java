/*
 * Serializable tree of SLPR names, each holding the CLPR names under it, searched by CLPR ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMName implements Serializable {

	public PRMSLPRName[] prmSLPRName;

	/**
	 * Scans each SLPR in array order and, within it, each CLPR, returning the name of the first
	 * CLPR whose nID equals clprID. Example: if SLPR 0 holds IDs 1 and 2 and SLPR 1 also holds 2,
	 * clprID 2 returns SLPR 0's name. A null prmSLPRName or prmCLPRName array throws
	 * NullPointerException.
	 */
	public String getCLPRName(int clprID) {
		for (int i = 0; i < prmSLPRName.length; i++) {
			for (int j = 0; j < prmSLPRName[i].prmCLPRName.length; j++) {
				if (prmSLPRName[i].prmCLPRName[j].nID == clprID) {
					return prmSLPRName[i].prmCLPRName[j].strName;
				}
			}
		}
		// Reached only when no CLPR in any SLPR has a matching ID, including when the arrays are
		// empty.
		return null;
	}
}
