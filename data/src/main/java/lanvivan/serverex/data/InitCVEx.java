/*
 * Serializable request shape: an array of CVSCULDEVClass entries plus disk group, logical parity
 * group and parity group numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class InitCVEx implements Serializable {

	public CVSCULDEVClass[] cvsculdevclass;
	public int nSetDiskGroupNo;
	public int nSetLogicalParityGroupNo;
	public int nSetParityGroupNo;
}
