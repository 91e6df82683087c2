/*
 * Serializable disk maintenance flag for two group IDs, with an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDExternalDiskMaintenance implements Serializable {

	public int nDiskMainteFlag;
	public int nError;
	public int nExGroupID;
	public int nExtPGroupID;
}
