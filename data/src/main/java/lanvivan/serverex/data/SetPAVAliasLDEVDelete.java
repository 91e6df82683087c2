/*
 * Serializable holder of base and free CU and LDEV int pairs, with the same fields as
 * SetPAVAliasLDEVCreate.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPAVAliasLDEVDelete implements Serializable {

	public int nBaseCU;
	public int nBaseLDEV;
	public int nFreeCU;
	public int nFreeLDEV;
}
