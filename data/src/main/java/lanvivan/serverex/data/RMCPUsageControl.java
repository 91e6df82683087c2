/*
 * Serializable usage request of action, interval, option, reserve value and user ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPUsageControl implements Serializable {

	public int Action;
	public int Interval;
	public int Option;
	public int Reserve;
	public String UserID;
}
