/*
 * Serializable pair of ints: a fibre topology value and a port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetFibreTopologyEx implements Serializable {

	public int nFibreTopology;
	public int nPortID;
}
