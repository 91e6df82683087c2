/*
 * Serializable pair of a port ID and its port number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetPortNumberInfo implements Serializable {

	public int nPortID;
	public int nPortNumber;
}
