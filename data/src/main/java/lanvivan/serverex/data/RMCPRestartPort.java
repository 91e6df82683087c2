/*
 * Same port list and count as RMCPPreCheckPort, declared separately.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPRestartPort implements Serializable {

	public int NumofPort;
	public int[] PortNumber;
}
