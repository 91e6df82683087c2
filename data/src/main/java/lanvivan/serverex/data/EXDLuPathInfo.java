/*
 * Serializable external path entry: port, WWN entry, LUN, owner priority and path status.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDLuPathInfo implements Serializable {

	public int byExtPathStatus;
	public byte byOwnerPrio;
	public int nExtLUN;
	public int nExtPortID;
	public int nExtWWNEntryID;
}
