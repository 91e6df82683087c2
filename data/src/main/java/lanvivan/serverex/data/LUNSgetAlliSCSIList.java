/*
 * Serializable per-port list of LUNSiSCSINameClass entries together with the port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSgetAlliSCSIList implements Serializable {

	public LUNSiSCSINameClass[] iSCSINameClass;
	public int nPortID;
}
