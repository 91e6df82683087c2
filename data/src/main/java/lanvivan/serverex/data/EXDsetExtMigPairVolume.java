/*
 * Serializable SVol and TVol CU/LDEV numbers with a mode and an error code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDsetExtMigPairVolume implements Serializable {

	public int nErrCode;
	public int nMode;
	public int nSVolCUNo;
	public int nSVolLDEVNo;
	public int nTVolCUNo;
	public int nTVolLDEVNo;
}
