package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetiSNSInfo implements Serializable {

	public int nPortID;
	public int niSNS;
	public int biSNSIPAddress;
	public int niSNSPortNumber;
}
