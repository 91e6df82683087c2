/*
 * Public-field record for one target; HostList holds RJUAHostInf in order, which RJUADefPanel
 * numbers from 1.
 */
package lanvivan.client.ua.data;

import java.util.ArrayList;

/**
 * 認証のターゲット(ホストグループ・iSCSI ターゲット)と、そのホスト(RJUAHostInf)の一覧。
 */
public class RJUATargetInf {
	public int			iPortID;
	public int			iTargetID;
	public String		sTargetName;
	public String		sUserName;
	public String		sSecret;
	public int			iUAswitch;		//認証スイッチ(1:有効)
	public String		sUAswitch;
	public int			ICON;
	public int			iNoColor;
	public int			iTreeColor;
	public int			iUserColor;
	public ArrayList	HostList = new ArrayList();
}
