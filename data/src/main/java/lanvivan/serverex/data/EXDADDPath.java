/*
 * Serializable EXDAlternatePath array with byAltpthbmps, an error code and two group IDs.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDADDPath implements Serializable {

	public EXDAlternatePath[] AlternatePath;
	public int byAltpthbmps;
	public int nError;
	public int nExGroupID;
	public int nExtPGroupID;
}
