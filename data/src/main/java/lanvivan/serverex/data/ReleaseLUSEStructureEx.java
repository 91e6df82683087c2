/*
 * Serializable holder of two public ints, nDeviceCU and nDeviceLDEV.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ReleaseLUSEStructureEx implements Serializable {

	public int nDeviceCU;
	public int nDeviceLDEV;
}
