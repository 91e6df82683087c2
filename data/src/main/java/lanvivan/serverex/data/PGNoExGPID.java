/*
 * Result of PGNoConverter.toExGPID, where IsExternal is 0, 1 or 2, with the group and PID numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PGNoExGPID implements Serializable {

	public int IsExternal;
	public int nExG;
	public int nPID;
}
