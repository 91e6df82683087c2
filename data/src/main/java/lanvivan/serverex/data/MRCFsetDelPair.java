/*
 * Serializable pVol and sVol CU and LDEV numbers; MRCFsetDelPairEx extends this class.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetDelPair implements Serializable {

	public int pVolCu;
	public int pVolLdev;
	public int sVolCu;
	public int sVolLdev;
}
