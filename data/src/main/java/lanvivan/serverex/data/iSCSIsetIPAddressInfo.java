/*
 * Serializable IP settings for one port, the same fields as in iSCSIgetAlliSCSIPortData, with
 * addresses as byte arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetIPAddressInfo implements Serializable {

	public byte[] bDNSServerAddress;
	public int nPortID;
	public int nIPVersion;
	public int nDHCP;
	public byte[] bIPAddress;
	public int nDNS;
	public byte[] bNetMaskAddress;
	public byte[] bGateWayAddress;
}
