/*
 * Serializable pair of ints: a fibre address value and a port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetFibreAddressEx implements Serializable {

	public int nFibreAddress;
	public int nPortID;
}
