/*
 * Serializable pair of a CU number and an LDEV number, nothing more.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CULDEVClass implements Serializable {

	public int nDeviceCU;
	public int nDeviceLDEV;
}
