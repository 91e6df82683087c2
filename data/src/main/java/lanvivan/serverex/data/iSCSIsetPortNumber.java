/*
 * Serializable request holding an array of per-port iSCSIsetPortNumberInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetPortNumber implements Serializable {

	public iSCSIsetPortNumberInfo[] iSCSIPortNumberInfo;
}
