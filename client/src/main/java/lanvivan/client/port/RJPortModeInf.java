/*
 * Plain public-field record for one port, filled and read directly; RJPortPanel takes the name,
 * type, speed, fibre address, fabric, connection, attribute and WWN for its table and mode rows.
 * Fibre values and iSCSI values are kept in separate groups, and most shown values are paired with
 * an int colour.
 */
package lanvivan.client.port;

/**
 * ポート画面の1ポートの表示値。xxxColor は各値の表示色(編集不可・変更済みなど)。
 */
public class RJPortModeInf {
	public int		PortID;
	public String	PortName;
	public String	PortType;
	public int		PortColor;
	public int		SLPR;
	public String	Attribute;
	public String	WWN;
	// ファイバ
	public String	FibreAdr;
	public int		FibreAdrColor;
	public String	Fabric;
	public int		FabricColor;
	public String	Connection;
	public int		ConnectionColor;
	public String	HostSpeed;
	public int		HostSpeedColor;
	// iSCSI
	public int		IPVersion;
	public int		DHCP;
	public String	IPAddress;
	public int		IPAddressColor;
	public String	NetMask;
	public int		NetMaskColor;
	public String	Gateway;
	public int		GatewayColor;
	public int		DNS;
	public byte[]	DNSServer;
	public String	MacAddress;
	public String	PortNumber;
	public int		PortNumberColor;
	public String	KeepAliveTimer;
	public int		KeepAliveTimerColor;
	public String	iSNSServer;
	public int		iSNSServerColor;
	public String	iSNSIPAddress;
	public int		iSNSIPAddressColor;
	public String	iSNSPortNo;
	public int		iSNSPortNoColor;
	public boolean	iSNSRegistrationFlg;
}
