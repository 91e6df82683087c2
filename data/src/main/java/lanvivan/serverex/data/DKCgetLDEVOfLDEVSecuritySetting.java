/*
 * Serializable group of DKCLDEVInfo entries with DG, logical PG and PG numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetLDEVOfLDEVSecuritySetting implements Serializable {

	public DKCLDEVInfo[] LDEVInfo;
	public int nDG;
	public int nLogicalPG;
	public int nPG;
}
