/*
 * Serializable pair of a port ID and its MTU value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetMTUInfo implements Serializable {

	public int nPortID;
	public int nMTU;
}
