/*
 * Serializable record of a port ID and its access mode.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMPortAddress implements Serializable {

	public int nAccessMode;
	public int nPortID;
}
