/*
 * Serializable external port, WWN entry and LUN with an owner priority byte.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDAlternatePath implements Serializable {

	public byte byOwnerPrio;
	public int nExtLUN;
	public int nExtPortID;
	public int nExtWWNEntryID;
}
