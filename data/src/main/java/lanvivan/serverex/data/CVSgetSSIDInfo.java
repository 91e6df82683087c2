package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of a boundary value and a two-level int array of SSIDs.
 */
public class CVSgetSSIDInfo implements Serializable {

	public int nBoundary;
	public int[][] nSSID;
}
