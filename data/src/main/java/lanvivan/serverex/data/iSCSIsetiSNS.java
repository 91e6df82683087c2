/*
 * Serializable request holding an array of per-port iSCSIsetiSNSInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetiSNS implements Serializable {

	public iSCSIsetiSNSInfo[] iSCSIiSNSInfo;
}
