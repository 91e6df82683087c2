/*
 * Serializable summary of long pool and Pvol capacity and used totals, with one QSPoolInfo entry
 * for each pool.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSgetAllPoolVol implements Serializable {

	public long nPoolTotalCapa;
	public long nPoolTotalUsed;
	public long nPvolCapa;
	public long nPvolUsed;
	public QSPoolInfo[] poolinfo;
}
