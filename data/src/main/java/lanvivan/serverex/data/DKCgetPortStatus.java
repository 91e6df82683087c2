/*
 * Serializable record of a port number with MP status and status codes.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetPortStatus implements Serializable {

	public int nMPStatus;
	public int nPortNumber;
	public int nStatus;
}
