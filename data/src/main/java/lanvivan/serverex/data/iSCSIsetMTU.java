/*
 * Serializable request holding an array of per-port iSCSIsetMTUInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetMTU implements Serializable {

	public iSCSIsetMTUInfo[] iSCSIMTUInfo;
}
