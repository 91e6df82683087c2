/*
 * Serializable request of a mode and port numbers, with a separate NumofPort count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChangePort implements Serializable {

	public int Mode;
	public int NumofPort;
	public int[] PortNumber;
}
