/*
 * Serializable record of one pair's pVol and sVol CU and LDEV numbers, with a snapshot ID and a
 * pool ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSsetDelPair implements Serializable {

	public int pVolCu;
	public int pVolLdev;
	public int sVolCu;
	public int sVolLdev;
	public int iSnapshotId;
	public int iPoolId;
}
