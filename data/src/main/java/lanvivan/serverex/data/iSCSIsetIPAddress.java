/*
 * Serializable request holding an array of per-port iSCSIsetIPAddressInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetIPAddress implements Serializable {

	public iSCSIsetIPAddressInfo[] iSCSIIPAddInfo;
}
