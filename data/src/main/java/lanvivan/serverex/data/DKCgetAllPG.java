/*
 * Serializable holder of a PRMDiskAddress array plus DG and PG numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetAllPG implements Serializable {

	public PRMDiskAddress[] connectedPG;
	public int nDG;
	public int nPG;
}
