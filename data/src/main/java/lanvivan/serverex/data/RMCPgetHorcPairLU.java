/*
 * Same port, group and LUN fields as RMCPHorcLU, declared as an unrelated type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetHorcPairLU implements Serializable {

	public int GroupNo;
	public int LUN;
	public int PortNo;
}
