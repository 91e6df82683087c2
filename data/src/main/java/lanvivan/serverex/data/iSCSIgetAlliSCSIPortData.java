/*
 * Serializable settings of one iSCSI port, keyed by nPortID: addresses are byte arrays, the rest
 * int values. The iSCSIset...Info classes carry subsets of these same fields.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIgetAlliSCSIPortData implements Serializable {

	public byte[] bDNSServerAddress;
	public int nPortID;
	public int nIPVersion;
	public int nDHCP;
	public byte[] bIPAddress;
	public int nDNS;
	public int nPortNumber;
	public int nKeepAliveTimer;
	public int nMTU;
	public int niSNS;
	public int niSNSPortNumber;
	public byte[] bNetMaskAddress;
	public byte[] bGateWayAddress;
	public byte[] bMACAddress;
	public byte[] biSNSIPAddress;
}
