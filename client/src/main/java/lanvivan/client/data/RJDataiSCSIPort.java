/*
 * Copies one iSCSI port record from iSCSIgetAlliSCSIPortData into fields for display. There are no
 * setters, so the values stay as they were when the object was built. The byte-array fields hold
 * the record's own arrays, not copies, so the record and this object share them.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

/**
 * iSCSI ポートの設定(IPアドレス・ポート番号・キープアライブタイマー・MTU・iSNS)。
 */
public class RJDataiSCSIPort {
	int		nIPVersion;			//IPバージョン(0:IPv4 1:IPv6)
	int		nDHCP;				//DHCP(0:無効 1:有効)
	byte[]	bIPAddress;
	byte[]	bNetMaskAddress;
	byte[]	bGateWayAddress;
	int		nDNS;
	byte[]	bDNSServerAddress;
	byte[]	bMACAddress;
	int		nPortNumber;
	int		nKeepAliveTimer;
	int		nMTU;
	int		m_iSNS;				//iSNSサーバ(0:無効 1:有効)
	byte[]	m_iSNSIPAddress;
	int		m_iSNSPortNumber;

	public RJDataiSCSIPort(iSCSIgetAlliSCSIPortData inf) {
		nIPVersion = inf.nIPVersion;
		nDHCP = inf.nDHCP;
		// Address lengths are whatever the record supplies; nothing here checks them against
		// nIPVersion.
		bIPAddress = inf.bIPAddress;
		bNetMaskAddress = inf.bNetMaskAddress;
		bGateWayAddress = inf.bGateWayAddress;
		nDNS = inf.nDNS;
		bDNSServerAddress = inf.bDNSServerAddress;
		bMACAddress = inf.bMACAddress;
		nPortNumber = inf.nPortNumber;
		nKeepAliveTimer = inf.nKeepAliveTimer;
		nMTU = inf.nMTU;
		// The iSNS fields keep the m_ prefix, and it carries into their getter names, such as
		// getM_iSNS.
		m_iSNS = inf.niSNS;
		m_iSNSIPAddress = inf.biSNSIPAddress;
		m_iSNSPortNumber = inf.niSNSPortNumber;
	}

	public int getnIPVersion() { return nIPVersion; }
	public int getnDHCP() { return nDHCP; }
	public byte[] getbIPAddress() { return bIPAddress; }
	public byte[] getbNetMaskAddress() { return bNetMaskAddress; }
	public byte[] getbGateWayAddress() { return bGateWayAddress; }
	public int getnDNS() { return nDNS; }
	public byte[] getbDNSServerAddress() { return bDNSServerAddress; }
	public byte[] getbMACAddress() { return bMACAddress; }
	public int getnPortNumber() { return nPortNumber; }
	public int getnKeepAliveTimer() { return nKeepAliveTimer; }
	public int getM_iSNS() { return m_iSNS; }
	public byte[] getM_iSNSIPAddress() { return m_iSNSIPAddress; }
	public int getM_iSNSPortNumber() { return m_iSNSPortNumber; }
}
