/*
 * Serializable status int keyed by a CU and LDEV number pair.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLDEVStatus implements Serializable {

	public int nLDEVStatus;
	public int nLogicalDeviceCU;
	public int nLogicalDeviceLDEV;
}
