/*
 * Serializable holder of an LDEV size with its unit, the CU and LDEV numbers and an emulation
 * type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSCULDEVSizeInfoExClass implements Serializable {

	public long lLDEVSize;
	public int nSetCustomizedVolumeCU;
	public int nSetCustomizedVolumeLDEV;
	public int nUnit;
	public String strSetEmulationType;
}
