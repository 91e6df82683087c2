/*
 * Serializable wrapper around one port ID, used by the on-demand group arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodPortInfo implements Serializable {

	public int nPortID;
}
