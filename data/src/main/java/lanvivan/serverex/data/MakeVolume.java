/*
 * Serializable request of CVSCULDEVSizeInfoExClass entries with disk, logical parity and parity
 * group numbers, laid out like InitCVEx.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MakeVolume implements Serializable {

	public CVSCULDEVSizeInfoExClass[] cvsSizeInfoExclass;
	public int nSetDiskGroupNo;
	public int nSetLogicalParityGroupNo;
	public int nSetParityGroupNo;
}
