/*
 * Serializable pair entry with copy pace, progress and status; the SVol and TVol CU/LDEV numbers
 * are Integer objects, so they may be null.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMigPairVolume implements Serializable {

	public int nCopyPace;
	public int nCopyProg;
	public int nCopyStatus;
	public Integer nSVolCUNo;
	public Integer nSVolLDEVNo;
	public Integer nTVolCUNo;
	public Integer nTVolLDEVNo;
}
