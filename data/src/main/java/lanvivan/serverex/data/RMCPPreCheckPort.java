/*
 * Serializable list of port numbers with a separate NumofPort count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPPreCheckPort implements Serializable {

	public int NumofPort;
	public int[] PortNumber;
}
