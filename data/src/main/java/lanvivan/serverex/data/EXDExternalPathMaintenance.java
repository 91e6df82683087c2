/*
 * Serializable path maintenance flag for one external port, WWN entry and LUN, with two group IDs
 * and an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDExternalPathMaintenance implements Serializable {

	public int nError;
	public int nExGroupID;
	public int nExtLUN;
	public int nExtPGroupID;
	public int nExtPortID;
	public int nExtWWNEntryID;
	public int nPathMainteFlag;
}
