/*
 * Serializable request holding an array of per-port iSCSIsetKeepAliveTimerInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetKeepAliveTimer implements Serializable {

	public iSCSIsetKeepAliveTimerInfo[] iSCSIKeepAliveTimerInfo;
}
