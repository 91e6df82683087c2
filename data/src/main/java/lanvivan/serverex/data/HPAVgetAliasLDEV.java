/*
 * Serializable result pairing nBaseCU with an array of HPAVgetAliasLDEVInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetAliasLDEV implements Serializable {

	public HPAVgetAliasLDEVInfo[] AliasLDEVClass;
	public int nBaseCU;
}
