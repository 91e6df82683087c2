/*
 * Serializable SVol CU number and SVol LDEV number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDMigPairCULDEVInf implements Serializable {

	public int nSVolCUNo;
	public int nSVolLDEVNo;
}
