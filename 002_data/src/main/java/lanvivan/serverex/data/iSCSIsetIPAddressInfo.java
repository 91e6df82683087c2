package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetIPAddressInfo implements Serializable {

	public int nPortID;
	public int nIPVersion;
	public int nDHCP;
	public byte[] bIPAddress;
	public int nDNS;
	public byte[] bDNSServerAddress;
	public byte[] bNetMaskAddress;
	public byte[] bGateWayAddress;
}
