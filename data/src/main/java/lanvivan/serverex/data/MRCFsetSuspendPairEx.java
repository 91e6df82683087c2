/*
 * Serializable iSetExt with pVol and sVol CU and LDEV numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSuspendPairEx implements Serializable {

	public int iSetExt;
	public int pVolCu;
	public int pVolLdev;
	public int sVolCu;
	public int sVolLdev;
}
