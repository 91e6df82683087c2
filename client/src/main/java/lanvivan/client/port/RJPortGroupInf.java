/*
 * Plain public-field holder for one port group: its number, name, display values, PCB mode,
 * package type and its own list of RJPortModeInf.
 */
package lanvivan.client.port;

import java.util.ArrayList;

/**
 * ポート画面のポートグループ(同じ PCB モードを持つポートのまとまり)。
 */
public class RJPortGroupInf {
	public int			PortGroupNo;
	public String		PortGroupName;
	public int			PortGroupIcon;
	public int			PortGroupColor;
	public int			PortGroupPCBMode;
	public int			PortGroupPakageType;
	public ArrayList	PortArray = new ArrayList();		//RJPortModeInf
}
