/*
 * Serializable holder of four ints, the result of getRmcpUsageState.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetUsageState implements Serializable {

	public int HmonState;
	public int Interval;
	public int ResetCount;
	public int ReturnCode;
}
