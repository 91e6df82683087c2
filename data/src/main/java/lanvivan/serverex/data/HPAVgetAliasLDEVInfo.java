/*
 * Serializable entry holding nBaseLDEV with nAliasLDEVArray and its nAliasLDEVArrayCurrent
 * counterpart.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetAliasLDEVInfo implements Serializable {

	public int[] nAliasLDEVArray;
	public int nBaseLDEV;
	public int[] nAliasLDEVArrayCurrent;
}
