/*
 * Serializable result for one volume: its CU, LDEV and result code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSRetAddPoolVol implements Serializable {

	public int nCU;
	public int nLDEV;
	public int nPoolVolResult;
}
