/*
 * Port record whose constructor copies only ID, name and type from RJDataPortInf; other numbers
 * start at zero, FCSInf is new and TargetList empty until filled elsewhere.
 */
package lanvivan.client.ua.data;

import java.util.ArrayList;

import lanvivan.client.data.RJDataPortInf;

/**
 * 認証を設定するポート。ターゲット(RJUATargetInf)の一覧と、ファイバポートの FC-SP 設定を持つ。
 */
public class RJUAPortInf {
	public int			iPortID;
	public String		sPortName;
	public String		sPkgType;			//"iSCSI" または "Fibre"
	public int			iTimeOut;
	public int			iIntVal;
	public int			iFrequency;
	public String		sDefUserName;
	public String		sDefSecret;
	public int			iColor;
	public RJUAFCSInf	FCSInf = new RJUAFCSInf();
	public ArrayList	TargetList = new ArrayList();

	public RJUAPortInf(RJDataPortInf port) {
		iPortID = port.getPortID();
		sPortName = port.getPortName();
		sPkgType = port.getPortType();
	}
}
