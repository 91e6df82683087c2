/*
 * Serializable holder of a command-device int plus a CU and LDEV number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetCommandDevEx implements Serializable {

	public int nCommandDev;
	public int nDeviceCU;
	public int nDeviceLDEV;
}
