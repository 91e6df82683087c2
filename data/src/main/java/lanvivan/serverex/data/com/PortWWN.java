/*
 * Serializable pair of a port ID and WWN bytes; setBytes stores the caller's array itself, not a
 * copy.
 */
package lanvivan.serverex.data.com;

import java.io.Serializable;

/**
 * A WWN on a port.
 */
public class PortWWN implements Serializable {

	public int nPortID;
	public byte[] bWWN;

	public void setPortID(int portID) {
		this.nPortID = portID;
	}

	public void setBytes(byte[] wwn) {
		this.bWWN = wwn;
	}
}
