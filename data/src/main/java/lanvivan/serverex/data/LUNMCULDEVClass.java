/*
 * Serializable CU and LDEV number pair that setCULDEVData fills in one call; MakeLUSEStructureEx
 * holds an array of them.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMCULDEVClass implements Serializable {

	public int nDeviceCU;
	public int nDeviceLDEV;

	public void setCULDEVData(int cu, int ldev) {
		nDeviceCU = cu;
		nDeviceLDEV = ldev;
	}
}
