/*
 * Serializable record of an error code with ExGroup and ExtPGroup IDs.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSReleseVvol implements Serializable {

	public int nError;
	public int nExGroupID;
	public int nExtPGroupID;
}
