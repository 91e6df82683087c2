/*
 * Serializable pool result: the pool ID and result, with a QSRetAddPoolVol result for each volume.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSRetAddPool implements Serializable {

	public int nPoolId;
	public int nPoolResult;
	public QSRetAddPoolVol[] retaddpoolvol;
}
