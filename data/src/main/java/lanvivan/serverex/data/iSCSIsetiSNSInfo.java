/*
 * Serializable iSNS settings for one port: a flag, address bytes and a port number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetiSNSInfo implements Serializable {

	public int nPortID;
	public int niSNS;
	public byte[] biSNSIPAddress;
	public int niSNSPortNumber;
}
