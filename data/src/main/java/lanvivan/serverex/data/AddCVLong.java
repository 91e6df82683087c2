/*
 * Serializable set of public fields: a size with its unit, CU and LDEV numbers, three group
 * numbers and an emulation type, with no logic.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddCVLong implements Serializable {

	public long lSetCustomizedVolumeUserSize;
	public int nSetCustomizedVolumeCU;
	public int nSetCustomizedVolumeLDEV;
	public int nSetDiskGroupNo;
	public int nSetLogicalParityGroupNo;
	public int nSetParityGroupNo;
	public int nUnit;
	public String strSetEmulationType;
}
