/*
 * Serializable record of one pool: its ID, kind, status, grain size, threshold, and long capacity
 * and used values. It also holds the QSPoolVolInfo entries of its volumes.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSPoolInfo implements Serializable {

	public long nPoolCapa;
	public int nPoolGrainSize;
	public int nPoolId;
	public int nPoolKind;
	public int nPoolStatus;
	public int nPoolThreshold;
	public long nPoolUsed;
	public QSPoolVolInfo[] poolvolinfo;
}
