/*
 * Serializable holder of a command-device-sec int plus a CU and LDEV number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetCommandDevSecEx implements Serializable {

	public int nCommandDevSec;
	public int nDeviceCU;
	public int nDeviceLDEV;
}
