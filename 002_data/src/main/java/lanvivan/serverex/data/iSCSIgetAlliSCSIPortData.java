package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIgetAlliSCSIPortData implements Serializable {

	public int nPortID;
	public int nIPVersion;
	public int nDHCP;
	public byte bIPAddress;
	public boolean bNetMaskAddress;
	public boolean bGateWayAddress;
	public int nDNS;
	public boolean bDNSServerAddress;
	public boolean bMACAddress;
	public int nPortNumber;
	public int nKeepAliveTimer;
	public int nMTU;
	public int niSNS;
	public int biSNSIPAddress;
	public int niSNSPortNumber;
}
