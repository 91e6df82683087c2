/*
 * Serializable history entry with SVol and TVol CU/LDEV numbers, a status, and nTime, which is a
 * String.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtMigHistory implements Serializable {

	public int nSVolCUNo;
	public int nSVolLDEVNo;
	public int nStatus;
	public int nTVolCUNo;
	public int nTVolLDEVNo;
	public String nTime;
}
