/*
 * Serializable pair of a port ID and its keep-alive timer value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetKeepAliveTimerInfo implements Serializable {

	public int nPortID;
	public int nKeepAliveTimer;
}
