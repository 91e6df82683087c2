/*
 * Plain data holder for one CHA on the port screen. The two getters return the held lists
 * themselves, so anything added through them changes this object.
 */
package lanvivan.client.port;

import java.util.ArrayList;

/**
 * ポート画面の CHA(チャネルアダプタ)情報。ポート(RJPortModeInf)とポートグループ
 * (RJPortGroupInf)の一覧を持つ。
 */
public class RJPortCHAInf {
	public int			CHANo;
	public String		CHAName;
	public int			CHAIcon;
	public int			CHAColor;
	public byte[]		PCBMode;
	public int			PakageType;
	public String		NASOSSetting;
	public int			NASOSStatus;
	public ArrayList	PortArray = new ArrayList();		//RJPortModeInf
	public ArrayList	PortGroupArray = new ArrayList();	//RJPortGroupInf

	public ArrayList getPortList() {
		return PortArray;
	}

	public ArrayList getPortGroupList() {
		return PortGroupArray;
	}
}
